// Stand-in for the analytics SDK's serializer (zzlj).
package com.google.android.gms.measurement.internal;

public class J {
    public void Z(com.google.android.gms.internal.measurement.I0_2 param, Object value) { }
    public static java.util.HashMap Y(android.os.Bundle bundle, boolean flag) { return null; }
    public static com.google.android.gms.measurement.internal.q_2 S(com.google.android.gms.internal.measurement.b_2 event) { return null; }
}
