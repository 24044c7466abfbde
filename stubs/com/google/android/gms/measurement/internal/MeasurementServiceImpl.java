// Stand-in for the analytics SDK's service implementation (zzgv): engine a.
package com.google.android.gms.measurement.internal;

public class MeasurementServiceImpl {
    public com.google.android.gms.measurement.internal.AnalyticsEngine a;
    public void Q(com.google.android.gms.measurement.internal.AnalyticsEvent event, com.google.android.gms.measurement.internal.AppMetadata app) { }
}
