// Stand-in for the analytics SDK's proto builder (event params).
package com.google.android.gms.internal.measurement;

public class F0_2 {
    public Object b;
    public void e() { }
    public void h(com.google.android.gms.internal.measurement.I0_2 param) { }
    public Object c() { return null; }
}
