// Stand-in for the ad SDK's overlay util holder (the overlay).
package com.google.android.gms.ads.internal.util;

public class AdOverlayHolder {
    public Object overlay;

    public AdOverlayHolder() {
    }

    public AdOverlayHolder(android.content.Context context) {
    }

    /** The update that turns the SDK's debug logging on. */
    public common.Updater debugLoggingUpdater() {
        return () -> {
            synchronized (adsutil.AdDebugState.lock) {
                adsutil.AdDebugState.isEnabled = true;
            }
        };
    }
}
