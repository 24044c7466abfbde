// Stand-in for the ad SDK's signal loader (lock b, started c, future a, request e, webview f, h/i).
package com.google.android.gms.internal.ads;

public class Nm {
    public Object b = new Object();
    public boolean c;
    public com.google.android.gms.internal.ads.Ld a;
    public com.google.android.gms.internal.ads.oc e;
    public com.google.android.gms.internal.ads.lt f;
    public Object h;
    public Object i;
    public app.concurrent.FutureResult c(com.google.android.gms.internal.ads.oc request) { return null; }
}
