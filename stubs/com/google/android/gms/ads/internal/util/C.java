// Stand-in for the ad SDK's logger.
package com.google.android.gms.ads.internal.util;

public class C {
    public static void k(String message) { android.util.Log.v("Ads", message); }
    public static void l(String message, Throwable error) { android.util.Log.w("Ads", message, error); }
}
