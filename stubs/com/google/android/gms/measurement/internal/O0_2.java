// Stand-in for the analytics SDK's service client (zzjs): runtime b, service e.
package com.google.android.gms.measurement.internal;

public class O0_2 {
    public Object b;
    public com.google.android.gms.measurement.internal.B_2 e;
    public void G() { }
}
