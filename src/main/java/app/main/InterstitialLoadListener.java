/*
 * Stores the most recently loaded interstitial ad in the shared static AppHelper.interstitialAd
 * and clears it to null when a load fails, so later readers see either a current ad or none.
 */
package app.main;

import android.util.Log;

import com.google.firebase.AppHelper;

public final class InterstitialLoadListener extends ads.InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast throws ClassCastException if the loaded object is not an ads.InterstitialAd.
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) loaded;
        Log.d("AdInterstitial", "interstitialAd: " + interstitialAd);
        AppHelper.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadAdError error) {
        Log.d("AdInterstitial", "onAdFailedToLoad: " + error.message);
        AppHelper.interstitialAd = null;
    }
}
