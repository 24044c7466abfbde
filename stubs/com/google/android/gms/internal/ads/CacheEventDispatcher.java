// Stand-in for the ad SDK's cache event dispatcher.
package com.google.android.gms.internal.ads;

public class CacheEventDispatcher {
    public static void i(com.google.android.gms.internal.ads.CacheEventDispatcher target, java.util.Map event) { }
}
