// Stand-in for the analytics SDK's EES event (name, timestamp, params).
package com.google.android.gms.internal.measurement;

public class EesEvent {
    public EesEvent() {}
    public String a;
    public long b;
    public java.util.Map c;
    public EesEvent(String name, long timestamp, java.util.Map params) { a = name; b = timestamp; c = params; }
}
