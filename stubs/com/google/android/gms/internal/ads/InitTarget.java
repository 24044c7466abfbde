// Stand-in for the ad SDK's init target.
package com.google.android.gms.internal.ads;

public class InitTarget {
    public void a(Object value, com.google.android.gms.internal.ads.InitSourceMarker source) throws com.google.android.gms.internal.ads.zzhcd { }
}
