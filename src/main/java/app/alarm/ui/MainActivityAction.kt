package app.alarm.ui

import utils.AlarmUtils
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.bumptech.glide.AppUtils

/**
 * kind 0 runs AppUtils.openNotificationSettings and any other value handles an empty list.
 */
class MainActivityAction(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AppUtils.openNotificationSettings(activity)
            else -> AlarmUtils.onEmptyList(activity)
        }
    }
}
