// Stand-in for the ad SDK's init source marker.
package com.google.android.gms.internal.ads;

public class InitSourceMarker {
    public static com.google.android.gms.internal.ads.InitSourceMarker b = new com.google.android.gms.internal.ads.InitSourceMarker();
}
