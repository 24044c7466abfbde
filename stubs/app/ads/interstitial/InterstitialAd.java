// Stand-in for the ad SDK's interstitial ad (InterstitialAd). No ad server is reachable here: a load
// ends, on the main thread, in the callback's onAdFailedToLoad (no fill), so no instance ever exists.
package app.ads.interstitial;

import adcallback.BaseAdLoadCallback;
import aderror.AdLoadError;
import ads.AdRequestCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import fullscreen.FullScreenAdCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequestCallback request, BaseAdLoadCallback callback) {
        // No null or main-thread checks here, unlike the SDK's load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadError(3, "No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setContentCallback(FullScreenAdCallback callback);
}
