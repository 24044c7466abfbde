package app.ads

import adcallback.BaseAdLoadCallback
import aderror.AdLoadError
import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd

class AdLoadCallback(
    val adState: LifecycleListenerSet
) : BaseAdLoadCallback() {
    /**
     * The cast throws unless the loaded ad is an AppOpenAd, and then the loading flag is never cleared.
     */
    override fun onAdLoaded(ad: Any?) {
        adState.listeners = ad as AppOpenAd
        adState.isStarted = false
        Log.d("BHUMSSSS", "onAdLoaded:///// ")
    }

    /**
     * Only the loading flag is reset on failure, so any ad stored earlier stays in adState.
     */
    override fun onAdFailedToLoad(adError: AdLoadError) {
        adState.isStarted = false
        Log.d("BHUMSSSS", "onAdFailedToLoad: ${adError.message}")
    }
}
