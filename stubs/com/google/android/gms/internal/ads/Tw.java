// Stand-in for the media library's Util (shrunk name): null-safe equality.
package com.google.android.gms.internal.ads;

public final class Tw {
    public static boolean c(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
