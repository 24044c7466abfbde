// Stand-in for the analytics SDK's client task (log event).
package com.google.android.gms.internal.measurement;

public class a0_2 implements Runnable {
    public a0_2() {}
    public a0_2(com.google.android.gms.internal.measurement.g0_2 client, String first, String second, android.os.Bundle bundle, boolean flag) { }
    public void run() { }
}
