// Stand-in for the analytics SDK's client task (one string).
package com.google.android.gms.internal.measurement;

public class StringClientTask implements Runnable {
    public StringClientTask() {}
    public StringClientTask(com.google.android.gms.internal.measurement.MeasurementClient client, String value, int kind) { }
    public void run() { }
}
