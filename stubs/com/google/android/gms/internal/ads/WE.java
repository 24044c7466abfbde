// Stand-in for the ad SDK's double-check provider.
package com.google.android.gms.internal.ads;

public class WE {
    public static com.google.android.gms.internal.ads.WE b(Object provider) { return null; }
}
