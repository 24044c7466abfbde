// Stand-in for the analytics SDK's client task (event with a bundle).
package com.google.android.gms.internal.measurement;

public class BundleClientTask implements Runnable {
    public BundleClientTask() {}
    public BundleClientTask(com.google.android.gms.internal.measurement.MeasurementClient client, String first, String second, android.os.Bundle bundle, int kind) { }
    public void run() { }
}
