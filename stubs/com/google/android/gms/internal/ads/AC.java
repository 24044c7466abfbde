// Stand-in for the ad SDK's init source marker.
package com.google.android.gms.internal.ads;

public class AC {
    public static com.google.android.gms.internal.ads.AC b = new com.google.android.gms.internal.ads.AC();
}
