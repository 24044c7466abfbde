// Stand-in for the ad SDK's webview holder.
package com.google.android.gms.internal.ads;

public class WebViewHolder {
    public void M(boolean value) { }
    public Object n() { return null; }
}
