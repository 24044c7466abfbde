// Stand-in for the ad SDK's util singleton (J = offline-ping scheduler for a context).
package com.google.android.gms.ads.internal.util;

public class I_2 {
    public static com.google.android.gms.ads.internal.util.D_2 l;
    public static com.google.android.gms.ads.internal.util.s_2 J(android.content.Context context) { return null; }
}
