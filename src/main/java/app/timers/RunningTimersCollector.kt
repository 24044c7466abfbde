/*
 * From a list of timers, posts a TimerSettings event with id, tick and duration for each Running
 * timer that has no entry in app.timers; timers already tracked there, or not running, are
 * skipped.
 */
package app.timers

import org.greenrobot.eventbus.EventBus
import callbacks.LongCallback
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import events.TimerSettings

class RunningTimersCollector(val app: App) : LongCallback {
    override fun invoke(p1: Any?) {
        (p1 as List<Timer>).filter { it.state is TimerState.Running }.forEach { timer ->
            if (app.timers[timer.id] == null) {
                // timer.id!! throws if a running timer has no id.
                EventBus.getDefault().post(TimerSettings(timer.id!!, (timer.state as TimerState.Running).tick, (timer.state as TimerState.Running).duration))
            }
        }
    }
}
