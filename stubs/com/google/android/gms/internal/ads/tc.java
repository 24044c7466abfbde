// Stand-in for the ad SDK's cached signals (time a, signals b).
package com.google.android.gms.internal.ads;

public class tc {
    public tc() {}
    public long a;
    public Object b;
    public tc(com.google.android.gms.internal.ads.rc signals) { this.a = System.currentTimeMillis(); this.b = signals; }
}
