// Stand-in for the ad SDK's util singleton (its component, and the offline-ping scheduler for a context).
package com.google.android.gms.ads.internal.util;

public class AdUtil {
    public static com.google.android.gms.ads.internal.util.AdUtilComponent component;
    public static com.google.android.gms.ads.internal.util.OfflinePingScheduler getOfflinePingScheduler(android.content.Context context) { return null; }
}
