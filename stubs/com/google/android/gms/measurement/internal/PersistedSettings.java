// Stand-in for the analytics SDK's persisted settings (zzfi): consent C(), stored app instance id g.
package com.google.android.gms.measurement.internal;

public class PersistedSettings {
    public com.google.android.gms.measurement.internal.PersistedSettings g;
    public com.google.android.gms.measurement.internal.ConsentState C() { return null; }
    public void h(String value) { }
}
