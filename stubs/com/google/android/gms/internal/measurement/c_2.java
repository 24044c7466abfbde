// Stand-in for the analytics SDK's EES event state (original, current, created events).
package com.google.android.gms.internal.measurement;

public class c_2 {
    public com.google.android.gms.internal.measurement.b_2 a;
    public com.google.android.gms.internal.measurement.b_2 b;
    public java.util.ArrayList c = new java.util.ArrayList();
}
