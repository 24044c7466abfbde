// Stand-in for the ad SDK's init target.
package com.google.android.gms.internal.ads;

public class e4_2 {
    public void a(Object value, com.google.android.gms.internal.ads.AC source) throws com.google.android.gms.internal.ads.zzhcd { }
}
