// Stand-in for the ad SDK's signal loader (lock b, started c, future a, request e, webview f, h/i).
package com.google.android.gms.internal.ads;

public class SignalLoader {
    public Object b = new Object();
    public boolean c;
    public com.google.android.gms.internal.ads.SettableFuture a;
    public com.google.android.gms.internal.ads.SignalRequest e;
    public com.google.android.gms.internal.ads.WebViewHolder f;
    public Object h;
    public Object i;
    public app.concurrent.FutureResult c(com.google.android.gms.internal.ads.SignalRequest request) { return null; }
}
