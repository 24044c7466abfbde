// Stand-in for the analytics SDK's EES runtime.
package com.google.android.gms.internal.measurement;

public class EesRuntime {
    public com.google.android.gms.internal.measurement.EesEventState c;
    public boolean b(com.google.android.gms.internal.measurement.EesEvent event) throws com.google.android.gms.internal.measurement.zzd { return false; }
}
