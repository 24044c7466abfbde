// Stand-in for the ad SDK's cache-service proxy (obtain parcel Q, one-way call A2).
package com.google.android.gms.internal.ads;

public class CacheServiceProxy {
    public android.os.Parcel Q() { return android.os.Parcel.obtain(); }
    public void A2(android.os.Parcel parcel, int code) { parcel.recycle(); }
}
