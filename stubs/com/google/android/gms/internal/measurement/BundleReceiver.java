// Stand-in for the analytics SDK's bundle receiver (zzcs): waits for a bundle, reads a typed value from it.
package com.google.android.gms.internal.measurement;

public class BundleReceiver {
    public android.os.Bundle result;
    /**
     * Returns result at once and ignores timeoutMs; the library's receiver waits up to that long
     * for a bundle.
     */
    public android.os.Bundle Q(long timeoutMs) { return result; }
    public static Object y1(android.os.Bundle bundle, Class type) { if (bundle == null) return null; Object v = bundle.get("r"); return type.isInstance(v) ? v : null; }
}
