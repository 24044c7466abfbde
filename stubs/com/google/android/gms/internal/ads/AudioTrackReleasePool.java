// Stand-in for the ad SDK's audio-track release pool.
package com.google.android.gms.internal.ads;

public class AudioTrackReleasePool {
    public static Object a0 = new Object();
    public static int c0;
    public static java.util.concurrent.ExecutorService b0;
}
