// Stand-in for the ad SDK's combined signals.
package com.google.android.gms.internal.ads;

public class CombinedSignals {
    public CombinedSignals() {}
    public CombinedSignals(com.google.android.gms.internal.ads.SignalsConfig config, Object b, Object a) { }
}
