// Stand-in for the ad SDK's app-open ad (AppOpenAd). No ad server is reachable here: a load ends,
// on the main thread, in the callback's onAdFailedToLoad (no fill), so no instance ever exists.
package com.google.android.gms.ads.appopen;

import adcallback.BaseAdLoadCallback;
import aderror.AdLoadError;
import ads.AdRequestCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import fullscreen.FullScreenAdCallback;

public abstract class AppOpenAd {
    /** Holds the full-screen content callback that show reports to. */
    public static final class FullScreenContent {
        public FullScreenAdCallback callback;
    }

    public final FullScreenContent fullScreenContent = new FullScreenContent();

    public static void load(Context context, AdRequestCallback request, BaseAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadError(3, "No fill.")));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
