// Stand-in for the ad SDK's parcel helper (writes a request).
package com.google.android.gms.internal.ads;

public class ParcelHelper {
    public static void c(android.os.Parcel parcel, Object value) { parcel.writeValue(value instanceof android.os.Parcelable ? value : null); }
}
