// Stand-in for the analytics SDK's runtime (zzgd): storage h, log i, worker j, utils l, names m, properties p.
package com.google.android.gms.measurement.internal;

public class c0_2 {
    public com.google.android.gms.measurement.internal.O_2 h;
    public com.google.android.gms.measurement.internal.H_2 i;
    public com.google.android.gms.measurement.internal.b0_2 j;
    public com.google.android.gms.measurement.internal.h1_2 l;
    public com.google.android.gms.measurement.internal.NameFormatter m;
    public com.google.android.gms.measurement.internal.B0_2 p;
    public static void g(Object component) { }
    public static void h(Object component) { }
    public static void i(Object component) { }
}
