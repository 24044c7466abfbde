// Stand-in for the analytics SDK's proto message (one param).
package com.google.android.gms.internal.measurement;

public class J0_2 {
    public static com.google.android.gms.internal.measurement.I0_2 u() { return null; }
}
