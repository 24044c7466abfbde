// Stand-in for the analytics SDK's proto builder (event params).
package com.google.android.gms.internal.measurement;

public class EventParamsProtoBuilder {
    public Object b;
    public void e() { }
    public void h(com.google.android.gms.internal.measurement.EventParamProtoBuilder param) { }
    public Object c() { return null; }
}
