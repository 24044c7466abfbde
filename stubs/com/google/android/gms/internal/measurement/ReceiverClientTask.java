// Stand-in for the analytics SDK's client task (answers into a receiver).
package com.google.android.gms.internal.measurement;

public class ReceiverClientTask implements Runnable {
    public ReceiverClientTask() {}
    public ReceiverClientTask(com.google.android.gms.internal.measurement.MeasurementClient client, com.google.android.gms.internal.measurement.BundleReceiver receiver, int kind) { }
    public void run() { }
}
