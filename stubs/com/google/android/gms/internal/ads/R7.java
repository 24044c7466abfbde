// Stand-in for the ad SDK's flag holder (a = cache time).
package com.google.android.gms.internal.ads;

public class R7 {
    public static com.google.android.gms.internal.ads.R7 a = new com.google.android.gms.internal.ads.R7();
    public Object r() { return 0L; }
}
