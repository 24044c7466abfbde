// Stand-in for the ad SDK's logger.
package com.google.android.gms.ads.internal.util;

public class AdsLog {
    public static void verbose(String message) { android.util.Log.v("Ads", message); }
    public static void warn(String message, Throwable error) { android.util.Log.w("Ads", message, error); }
    public static void info(String message) { android.util.Log.i("Ads", message); }
    public static void error(String message, Throwable error) { android.util.Log.e("Ads", message, error); }
}
