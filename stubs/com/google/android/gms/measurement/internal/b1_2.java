// Stand-in for the analytics SDK's engine task (b = the engine).
package com.google.android.gms.measurement.internal;

public class b1_2 {
    public com.google.android.gms.measurement.internal.d1_2 b;
}
