// Stand-in for the analytics SDK's proto message (event params).
package com.google.android.gms.internal.measurement;

public class EventParamsProto {
    public static com.google.android.gms.internal.measurement.EventParamsProtoBuilder u() { return null; }
    public static void F(long value, com.google.android.gms.internal.measurement.EventParamsProto message) { }
    public byte[] c() { return new byte[0]; }
}
