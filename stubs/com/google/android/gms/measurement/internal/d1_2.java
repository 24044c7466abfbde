// Stand-in for the analytics SDK's engine (zzlh): config a, store c, serializer g_2.
package com.google.android.gms.measurement.internal;

public class d1_2 {
    public com.google.android.gms.measurement.internal.X_2 a;
    public com.google.android.gms.measurement.internal.j_2 c;
    public com.google.android.gms.measurement.internal.J g_2;
    public static void H(Object component) { }
    public com.google.android.gms.measurement.internal.H_2 a() { return null; }
    public void b() { }
    public Object c() { return null; }
    public com.google.android.gms.measurement.internal.m0_2 M(String appId) { return null; }
    public com.google.android.gms.measurement.internal.d1_2 I(com.google.android.gms.measurement.internal.j1_2 app) { return null; }
    public String J() { return null; }
    public com.google.android.gms.measurement.internal.h1_2 P() { return null; }
    public void m(com.google.android.gms.measurement.internal.c_2 conditional, com.google.android.gms.measurement.internal.j1_2 app) { }
    public void p(com.google.android.gms.measurement.internal.c_2 conditional, com.google.android.gms.measurement.internal.j1_2 app) { }
    public void n(Object property, com.google.android.gms.measurement.internal.j1_2 app) { }
    public void r(com.google.android.gms.measurement.internal.e1_2 property, com.google.android.gms.measurement.internal.j1_2 app) { }
    public void h(com.google.android.gms.measurement.internal.q_2 event, String appId) { }
}
