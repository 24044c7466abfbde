// Stand-in for the analytics SDK's event (zzaw): name a, params b, origin c, time d.
package com.google.android.gms.measurement.internal;

public class AnalyticsEvent {
    public AnalyticsEvent() {}
    public String a;
    public com.google.android.gms.measurement.internal.EventParams b;
    public String c;
    public long d;
    public AnalyticsEvent(String a, com.google.android.gms.measurement.internal.EventParams b, String c, long d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
