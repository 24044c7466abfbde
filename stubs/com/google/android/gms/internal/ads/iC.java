// Stand-in for the ad SDK's init source.
package com.google.android.gms.internal.ads;

public class iC {
    public Object d() { return null; }
}
