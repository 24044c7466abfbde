package app.alarm.ui

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import app.ads.AdEventCallback
import aderror.AdLoadError as LoadError
import app.ads.interstitial.InterstitialAd
import adcallback.BaseAdLoadCallback as LoadCallback
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.google.firebase.AppHelper

class InterstitialLoadCallback(val activity: MainActivity, val dialog: Dialog) : LoadCallback() {
    override fun onAdFailedToLoad(p1: LoadError) {
        // On failure the ad reference is cleared and the loading dialog is dismissed so it does
        // not stay open, unless the activity and its window are already gone.
        activity.interstitialAd = null
        if (!activity.isFinishing && !activity.isDestroyed) dialog.dismiss()
    }

    override fun onAdLoaded(p1: Any) {
        activity.interstitialAd = p1 as InterstitialAd
        AppHelper.interstitialShowing = true
        if (!activity.isFinishing && !activity.isDestroyed) dialog.dismiss()
        // The ad is shown only while the activity is at least started and not finishing or
        // destroyed.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !activity.isFinishing && !activity.isDestroyed) activity.interstitialAd!!.show(activity)
        // The content callback is set even when the ad is not shown.
        activity.interstitialAd!!.setContentCallback(AdEventCallback(activity, 2, dialog))
    }
}
