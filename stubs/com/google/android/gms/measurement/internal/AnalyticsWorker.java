// Stand-in for the analytics SDK's worker (zzga).
package com.google.android.gms.measurement.internal;

public class AnalyticsWorker {
    public void E(Runnable task) { }
    public void A() { }
}
