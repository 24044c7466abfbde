// Stand-in for the analytics SDK's service client (zzjs): runtime b, service e.
package com.google.android.gms.measurement.internal;

public class ServiceClient {
    public Object b;
    public com.google.android.gms.measurement.internal.MeasurementService e;
    public void G() { }
}
