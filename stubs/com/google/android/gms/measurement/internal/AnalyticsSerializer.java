// Stand-in for the analytics SDK's serializer (zzlj).
package com.google.android.gms.measurement.internal;

public class AnalyticsSerializer {
    public void Z(com.google.android.gms.internal.measurement.EventParamProtoBuilder param, Object value) { }
    public static java.util.HashMap Y(android.os.Bundle bundle, boolean flag) { return null; }
    public static com.google.android.gms.measurement.internal.AnalyticsEvent S(com.google.android.gms.internal.measurement.EesEvent event) { return null; }
}
