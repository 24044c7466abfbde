// Stand-in for the ad SDK's cached signals (time a, signals b).
package com.google.android.gms.internal.ads;

public class CachedSignals {
    public CachedSignals() {}
    public long a;
    public Object b;
    public CachedSignals(com.google.android.gms.internal.ads.DeviceSignals signals) { this.a = System.currentTimeMillis(); this.b = signals; }
}
