// Stand-in for the analytics SDK's client task (log event).
package com.google.android.gms.internal.measurement;

public class LogEventClientTask implements Runnable {
    public LogEventClientTask() {}
    public LogEventClientTask(com.google.android.gms.internal.measurement.MeasurementClient client, String first, String second, android.os.Bundle bundle, boolean flag) { }
    public void run() { }
}
