package app.alarm.ui

import utils.AlarmUtils
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.bumptech.glide.e_2

/**
 * kind 0 runs e_2.D and any other value handles an empty list.
 */
class MainActivityAction(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> e_2.D(activity)
            else -> AlarmUtils.onEmptyList(activity)
        }
    }
}
