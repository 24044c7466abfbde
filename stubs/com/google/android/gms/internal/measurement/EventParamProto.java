// Stand-in for the analytics SDK's proto message (one param).
package com.google.android.gms.internal.measurement;

public class EventParamProto {
    public static com.google.android.gms.internal.measurement.EventParamProtoBuilder u() { return null; }
}
