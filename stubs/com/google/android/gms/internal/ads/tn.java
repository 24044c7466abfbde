// Stand-in for the ad SDK's combined signals.
package com.google.android.gms.internal.ads;

public class tn {
    public tn() {}
    public tn(com.google.android.gms.internal.ads.xn config, Object b, Object a) { }
}
