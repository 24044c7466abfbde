// Stand-in for the analytics SDK's EES runtime.
package com.google.android.gms.internal.measurement;

public class F_2 {
    public com.google.android.gms.internal.measurement.c_2 c;
    public boolean b(com.google.android.gms.internal.measurement.b_2 event) throws com.google.android.gms.internal.measurement.zzd { return false; }
}
