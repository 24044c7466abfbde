// Stand-in for the ad SDK's loader runnable.
package com.google.android.gms.internal.ads;

public class hk implements Runnable {
    public hk() {}
    public hk(int kind, Object target) { }
    public void run() { }
}
