/*
 * Picks one of three actions on MainActivity by kind. Kind 0 hands off to
 * MainActivity.handleDelayedTask. Kind 1 clears the activity's interstitial reference and the
 * shared showing flag. Any other kind clears the shared AppHelper ad, resets the flag and opens
 * SettingsMainActivity.
 */
package app.alarm.ui

import android.content.Intent
import android.util.Log
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.activities.SettingsMainActivity
import com.google.firebase.AppHelper

class MainActivityRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MainActivity.handleDelayedTask(activity)
            1 -> {
                Log.e("AppOpenAdManager", "SHOW INTERR: ---------------->>>")
                activity.interstitialAd = null
                AppHelper.interstitialShowing = false
            }
            else -> {
                AppHelper.interstitialAd = null
                AppHelper.interstitialShowing = false
                activity.startActivity(Intent(activity, SettingsMainActivity::class.java))
            }
        }
    }
}
