// Stand-in for the ad SDK's loader runnable.
package com.google.android.gms.internal.ads;

public class LoaderRunnable implements Runnable {
    public LoaderRunnable() {}
    public LoaderRunnable(int kind, Object target) { }
    public void run() { }
}
