/*
 * Given the timer list, starts the first idle timer when createNew is true. When no timer is idle
 * or createNew is false, it calls IntentHandlerActivity.createAndStartNewTimer with the name,
 * seconds and flag.
 */
package app.alarm.ui

import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState

class TimerListCallback(val activity: IntentHandlerActivity, val name: String, val seconds: Int, val createNew: Boolean) : (List<Timer>) -> Unit {
    override fun invoke(p1: List<Timer>) {
        val timer = p1.firstOrNull { it.state is TimerState.Idle }
        if (timer == null || !createNew  || (timer.state !is TimerState.Idle && (timer.state !is TimerState.Finished || timer.oneShot))) {
            IntentHandlerActivity.createAndStartNewTimer(activity, name, seconds, createNew)
        } else {
            activity.startTimer(timer)
        }
    }
}
