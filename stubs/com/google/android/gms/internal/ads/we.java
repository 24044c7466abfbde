// Stand-in for the ad SDK's cache event dispatcher.
package com.google.android.gms.internal.ads;

public class we {
    public static void i(com.google.android.gms.internal.ads.we target, java.util.Map event) { }
}
