// Stand-in for the ad SDK's overlay util holder (d = the overlay).
package com.google.android.gms.ads.internal.util;

public class t_2 {
    public Object d;

    public t_2() {
    }

    public t_2(android.content.Context context) {
    }

    /** The update that turns the SDK's debug logging on. */
    public common.Updater v() {
        return () -> {
            synchronized (adsutil.AdDebugState.lock) {
                adsutil.AdDebugState.isEnabled = true;
            }
        };
    }
}
