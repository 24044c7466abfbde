// Stand-in for the analytics SDK's service implementation (zzgv): engine a.
package com.google.android.gms.measurement.internal;

public class h0_2 {
    public com.google.android.gms.measurement.internal.d1_2 a;
    public void Q(com.google.android.gms.measurement.internal.q_2 event, com.google.android.gms.measurement.internal.j1_2 app) { }
}
