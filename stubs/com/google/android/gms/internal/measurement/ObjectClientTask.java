// Stand-in for the analytics SDK's client task (bundle or listener).
package com.google.android.gms.internal.measurement;

public class ObjectClientTask implements Runnable {
    public ObjectClientTask() {}
    public ObjectClientTask(com.google.android.gms.internal.measurement.MeasurementClient client, Object arg, int kind) { }
    public void run() { }
}
