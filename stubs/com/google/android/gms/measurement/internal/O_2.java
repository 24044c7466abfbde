// Stand-in for the analytics SDK's persisted settings (zzfi): consent C(), stored app instance id g.
package com.google.android.gms.measurement.internal;

public class O_2 {
    public com.google.android.gms.measurement.internal.O_2 g;
    public com.google.android.gms.measurement.internal.m0_2 C() { return null; }
    public void h(String value) { }
}
