// Stand-in for the analytics SDK's runtime (zzgd): storage h, log i, worker j, utils l, names m, properties p.
package com.google.android.gms.measurement.internal;

public class AnalyticsRuntime {
    public com.google.android.gms.measurement.internal.PersistedSettings h;
    public com.google.android.gms.measurement.internal.AnalyticsLog i;
    public com.google.android.gms.measurement.internal.AnalyticsWorker j;
    public com.google.android.gms.measurement.internal.AnalyticsUtils l;
    public com.google.android.gms.measurement.internal.NameFormatter m;
    public com.google.android.gms.measurement.internal.AnalyticsProperties p;
    public static void g(Object component) { }
    public static void h(Object component) { }
    public static void i(Object component) { }
}
