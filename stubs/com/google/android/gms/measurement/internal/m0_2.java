// Stand-in for the analytics SDK's consent state (zzhb).
package com.google.android.gms.measurement.internal;

public class m0_2 {
    public boolean f(com.google.android.gms.measurement.internal.l0_2 storage) { return false; }
    public static com.google.android.gms.measurement.internal.m0_2 b(int source, String settings) { return null; }
}
