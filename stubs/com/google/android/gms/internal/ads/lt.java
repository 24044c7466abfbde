// Stand-in for the ad SDK's webview holder.
package com.google.android.gms.internal.ads;

public class lt {
    public void M(boolean value) { }
    public Object n() { return null; }
}
