// Stand-in for the analytics SDK's network component (runtime b).
package com.google.android.gms.measurement.internal;

public class D0_2 {
    public Object b;
}
