// Stand-in for the analytics SDK's event (zzaw): name a, params b, origin c, time d.
package com.google.android.gms.measurement.internal;

public class q_2 {
    public q_2() {}
    public String a;
    public com.google.android.gms.measurement.internal.p_2 b;
    public String c;
    public long d;
    public q_2(String a, com.google.android.gms.measurement.internal.p_2 b, String c, long d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
