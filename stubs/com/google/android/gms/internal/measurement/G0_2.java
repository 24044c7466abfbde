// Stand-in for the analytics SDK's proto message (event params).
package com.google.android.gms.internal.measurement;

public class G0_2 {
    public static com.google.android.gms.internal.measurement.F0_2 u() { return null; }
    public static void F(long value, com.google.android.gms.internal.measurement.G0_2 message) { }
    public byte[] c() { return new byte[0]; }
}
