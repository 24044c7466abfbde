// Stand-in for the analytics SDK's client task (event with a bundle).
package com.google.android.gms.internal.measurement;

public class T_2 implements Runnable {
    public T_2() {}
    public T_2(com.google.android.gms.internal.measurement.g0_2 client, String first, String second, android.os.Bundle bundle, int kind) { }
    public void run() { }
}
