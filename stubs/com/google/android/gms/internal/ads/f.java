// Stand-in for the ad SDK's merged runnable.
package com.google.android.gms.internal.ads;

public class f implements Runnable {
    public f() {}
    public f(int kind, Object target) { }
    public void run() { }
}
