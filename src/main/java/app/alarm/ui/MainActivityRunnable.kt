package app.alarm.ui

import android.content.Intent
import android.util.Log
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.activities.SettingsMainActivity
import com.google.firebase.b_2

/**
 * kind picks the action: 0 runs the delayed task, 1 clears the shown interstitial, anything else
 * opens settings.
 */
class MainActivityRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MainActivity.handleDelayedTask(activity)
            1 -> {
                Log.e("AppOpenAdManager", "SHOW INTERR: ---------------->>>")
                // The ad reference is dropped and the flag cleared, so the same interstitial is
                // not shown twice.
                activity.interstitialAd = null
                b_2.g_2 = false
            }
            else -> {
                b_2.h = null
                b_2.g_2 = false
                activity.startActivity(Intent(activity, SettingsMainActivity::class.java))
            }
        }
    }
}
