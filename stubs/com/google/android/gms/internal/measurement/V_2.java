// Stand-in for the analytics SDK's client task (one string).
package com.google.android.gms.internal.measurement;

public class V_2 implements Runnable {
    public V_2() {}
    public V_2(com.google.android.gms.internal.measurement.g0_2 client, String value, int kind) { }
    public void run() { }
}
