// Stand-in for the ad SDK's provider constant.
package com.google.android.gms.internal.ads;

public class GC {
    public static Object L = new Object();

    /** Writes a message under the given tag to the debug log. */
    public static void q(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
