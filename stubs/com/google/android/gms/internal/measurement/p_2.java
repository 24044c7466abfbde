// Stand-in for the analytics SDK's script call (name a, args b).
package com.google.android.gms.internal.measurement;

public class p_2 extends com.google.android.gms.internal.measurement.o_2 {
    public String a;
    public java.util.ArrayList b = new java.util.ArrayList();
}
