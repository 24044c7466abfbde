// Stand-in for the media library's Util: null-safe equality.
package com.google.android.gms.internal.ads;

public final class MediaUtil {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
