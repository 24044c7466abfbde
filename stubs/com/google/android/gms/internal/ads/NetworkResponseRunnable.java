// Stand-in for the ad SDK's network response runnable.
package com.google.android.gms.internal.ads;

public class NetworkResponseRunnable implements Runnable {
    public NetworkResponseRunnable() {}
    public NetworkResponseRunnable(Object owner, int code, java.io.IOException error, byte[] body, java.util.Map headers) { }
    public void run() { }
}
