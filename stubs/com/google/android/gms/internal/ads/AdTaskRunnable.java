// Stand-in for the ad SDK's merged runnable.
package com.google.android.gms.internal.ads;

public class AdTaskRunnable implements Runnable {
    public AdTaskRunnable() {}
    public AdTaskRunnable(int kind, Object target) { }
    public void run() { }
}
