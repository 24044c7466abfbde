// Stand-in for the ad SDK's init source.
package com.google.android.gms.internal.ads;

public class InitSource {
    public Object d() { return null; }
}
