// Stand-in for the ad SDK's instance factory.
package com.google.android.gms.internal.ads;

public class YE {
    public static com.google.android.gms.internal.ads.YE a(Object instance) { return null; }
    public static com.google.android.gms.internal.ads.YE b(Object instance) { return null; }
}
