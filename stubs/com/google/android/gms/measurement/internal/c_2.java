// Stand-in for the analytics SDK's conditional user property (zzac): its property c.
package com.google.android.gms.measurement.internal;

public class c_2 {
    public com.google.android.gms.measurement.internal.e1_2 c;
}
