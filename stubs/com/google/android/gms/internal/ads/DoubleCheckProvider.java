// Stand-in for the ad SDK's double-check provider.
package com.google.android.gms.internal.ads;

public class DoubleCheckProvider {
    public static com.google.android.gms.internal.ads.DoubleCheckProvider b(Object provider) { return null; }
}
