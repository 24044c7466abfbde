// Stand-in for the analytics SDK's proto builder (one param).
package com.google.android.gms.internal.measurement;

public class EventParamProtoBuilder {
    public void g(String name) { }
}
