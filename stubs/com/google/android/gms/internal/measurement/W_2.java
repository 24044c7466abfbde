// Stand-in for the analytics SDK's client task (answers into a receiver).
package com.google.android.gms.internal.measurement;

public class W_2 implements Runnable {
    public W_2() {}
    public W_2(com.google.android.gms.internal.measurement.g0_2 client, com.google.android.gms.internal.measurement.E_2 receiver, int kind) { }
    public void run() { }
}
