// Stand-in for the ad SDK's flag holder (a = cache time).
package com.google.android.gms.internal.ads;

public class CacheTimeFlag {
    public static com.google.android.gms.internal.ads.CacheTimeFlag a = new com.google.android.gms.internal.ads.CacheTimeFlag();
    public Object r() { return 0L; }
}
