// Stand-in for the analytics SDK's utilities (zzlp).
package com.google.android.gms.measurement.internal;

public class AnalyticsUtils {
    public Object A(Object value, String name) { return null; }
    public void N(android.os.Bundle bundle, String key, Object value) { }
    public void U(String value, com.google.android.gms.internal.measurement.MeasurementResultReceiver receiver) { }
    public void P(com.google.android.gms.internal.measurement.MeasurementResultReceiver receiver, java.util.ArrayList list) { }
    public static java.util.ArrayList F(java.util.List list) { return null; }
    public com.google.android.gms.measurement.internal.AnalyticsEvent D0(String name, android.os.Bundle params, String origin, long time, boolean flag) { return null; }
}
