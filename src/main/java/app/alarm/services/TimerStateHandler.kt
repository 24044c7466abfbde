/*
 * Reacts to each new timer list by keeping only the running timers. The first running timer's tick
 * and a message go to a runnable posted on the main thread. When none run, the service is flagged
 * stopped and leaves the foreground.
 */
package app.alarm.services

import android.os.Handler
import android.os.Looper
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.norsadex.clock.sleeptracker.services.TimerService
import com.google.android.gms.internal.measurement.DisplayUtils
import app.tasks.DispatchRunnable as TimerTickRunnable

class TimerStateHandler(val service: TimerService) : Function1<List<Timer>, Unit> {

    override fun invoke(timers: List<Timer>) {
        val list = ArrayList<Timer>()
        for (element in timers) {
            if (element.state is TimerState.Running) {
                list.add(element)
            }
        }

        if (list.isNotEmpty()) {
            val timer = list.first()
            val state = timer.state as TimerState.Running
            val formattedTime = DisplayUtils.formatTimerTime(state.tick)
            val label = timer.label
            // A label on the first running timer gives the singular message even when several
            // timers run. Otherwise the plural form counts them; three unlabelled running timers
            // pass 3.
            val message: String = if (label.length > 0) {
                service.getString(R.string.timer_running_singular, label)
            } else {
                service.resources.getQuantityString(R.plurals.timer_running_plural, list.size, list.size)
            }

            Handler(Looper.getMainLooper()).post(TimerTickRunnable(service, formattedTime, message, timer, 1))
        } else {
            service.isStopped = true
            service.stopForeground(true)
        }
    }
}
