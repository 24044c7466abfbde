// Stand-in for the ad SDK's provider adapter.
package com.google.android.gms.internal.ads;

public class dr {
    public dr() {}
    public dr(Object a, int kind) { }
}
