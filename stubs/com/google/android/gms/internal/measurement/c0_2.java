// Stand-in for the analytics SDK's event-listener wrapper (zzfd).
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public c0_2() {}
    public Object listener;
    public c0_2(Object listener) { this.listener = listener; }
}
