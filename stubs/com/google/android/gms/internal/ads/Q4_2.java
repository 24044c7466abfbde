// Stand-in for the ad SDK's signal-source holder (b = the source).
package com.google.android.gms.internal.ads;

public class Q4_2 {
    public com.google.android.gms.internal.ads.Q4_2 b;
    public Object e(android.content.Context context) { return null; }
}
