/*
 * Handles a permission result for starting a timer. It copies the timer into a Running state. On
 * grant it saves that copy through the timer helper with TimerSavedCallback kind 2. On denial it
 * builds Cj with a permission-denied message, AlarmActionTask kind 1 and Dispatch. The companion
 * posts EventBus events for a started timer and a refresh.
 */
package app.alarm.ui

import utils.AlarmUtils
import org.greenrobot.eventbus.EventBus
import events.RefreshTimersEvent as TimerRefreshEvent
import events.TimerSettings as TimerStartEvent
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.google.android.gms.internal.ads.Cj
import java.util.concurrent.TimeUnit

class TimerToggleCallback(val activity: IntentHandlerActivity, val timer: Timer) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Both Running values are the full duration in milliseconds; for example, 90 seconds gives
        // 90000 for each.
        val timer =
            timer.copy(state = TimerState.Running(TimeUnit.SECONDS.toMillis(timer.seconds.toLong()), TimeUnit.SECONDS.toMillis(timer.seconds.toLong())))
        if (p1) AlarmUtils.timerHelper(activity).saveTimer(timer, TimerSavedCallback(activity, timer, 2))
        else Cj(activity, R.string.alert_permission_denied, AlarmActionTask(1, activity, timer), Dispatch(activity, 1))
    }

    companion object {
        @JvmStatic
        fun postTimerUpdate(timer: Timer) {
            // timer.id!! throws for a timer with no id. The start event is posted before the
            // refresh event.
            EventBus.getDefault().post(TimerStartEvent(timer.id!!, TimeUnit.SECONDS.toMillis(timer.seconds.toLong())))
            EventBus.getDefault().post(TimerRefreshEvent)
        }
    }
}
