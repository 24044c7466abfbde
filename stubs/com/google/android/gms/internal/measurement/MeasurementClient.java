// Stand-in for the analytics SDK's measurement client (zzff): event-listener list, service binder, task queue.
package com.google.android.gms.internal.measurement;

public class MeasurementClient {
    public String a = "FA";
    public java.util.List e = new java.util.ArrayList();
    public com.google.android.gms.internal.measurement.MeasurementClient i;
    public void registerOnMeasurementEventListener(Object listener) throws android.os.RemoteException { }
    public void b(Runnable task) { }
    public java.util.List f(String origin, String name) { return null; }
    public java.util.Map g(String origin, String name, boolean includeInternal) { return null; }
    public long d() { return 0; }
    public int c(String name) { return 0; }
}
