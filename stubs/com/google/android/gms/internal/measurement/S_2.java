// Stand-in for the analytics SDK's client task (bundle or listener).
package com.google.android.gms.internal.measurement;

public class S_2 implements Runnable {
    public S_2() {}
    public S_2(com.google.android.gms.internal.measurement.g0_2 client, Object arg, int kind) { }
    public void run() { }
}
