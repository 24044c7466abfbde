// Stand-in for the analytics SDK's engine (zzlh): config a, store c, serializer g_2.
package com.google.android.gms.measurement.internal;

public class AnalyticsEngine {
    public com.google.android.gms.measurement.internal.ConfigStore a;
    public com.google.android.gms.measurement.internal.AnalyticsStore c;
    public com.google.android.gms.measurement.internal.AnalyticsSerializer g_2;
    public static void H(Object component) { }
    public com.google.android.gms.measurement.internal.AnalyticsLog a() { return null; }
    public void b() { }
    public Object c() { return null; }
    public com.google.android.gms.measurement.internal.ConsentState M(String appId) { return null; }
    public com.google.android.gms.measurement.internal.AnalyticsEngine I(com.google.android.gms.measurement.internal.AppMetadata app) { return null; }
    public String J() { return null; }
    public com.google.android.gms.measurement.internal.AnalyticsUtils P() { return null; }
    public void m(com.google.android.gms.measurement.internal.ConditionalUserProperty conditional, com.google.android.gms.measurement.internal.AppMetadata app) { }
    public void p(com.google.android.gms.measurement.internal.ConditionalUserProperty conditional, com.google.android.gms.measurement.internal.AppMetadata app) { }
    public void n(Object property, com.google.android.gms.measurement.internal.AppMetadata app) { }
    public void r(com.google.android.gms.measurement.internal.UserProperty property, com.google.android.gms.measurement.internal.AppMetadata app) { }
    public void h(com.google.android.gms.measurement.internal.AnalyticsEvent event, String appId) { }
}
