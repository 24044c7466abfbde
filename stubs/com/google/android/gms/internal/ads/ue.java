// Stand-in for the ad SDK's network response runnable.
package com.google.android.gms.internal.ads;

public class ue implements Runnable {
    public ue() {}
    public ue(Object owner, int code, java.io.IOException error, byte[] body, java.util.Map headers) { }
    public void run() { }
}
