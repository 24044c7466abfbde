// Stand-in for the analytics SDK's consent state (zzhb).
package com.google.android.gms.measurement.internal;

public class ConsentState {
    public boolean f(com.google.android.gms.measurement.internal.ConsentStorage storage) { return false; }
    public static com.google.android.gms.measurement.internal.ConsentState b(int source, String settings) { return null; }
}
