package app.timers.adapter

import app.alarm.ui.LazyInitializer
import org.greenrobot.eventbus.EventBus
import events.TimerRef
import events.TimerSettings
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.google.android.gms.internal.ads.Cj
import java.util.concurrent.TimeUnit

/**
 * Runs with the result of the notification permission request. When granted, it posts an event
 * chosen by the timer's current state.
 */
class PermissionResultCallback(val timer: Timer, val owner: TimerAdapter) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // Idle and Finished restart from the full duration converted to milliseconds, so 90 s
            // becomes 90,000 ms. Paused resumes from its stored tick, keeping its full duration.
            // Running posts TimerRef with its tick instead of TimerSettings. timer.id must be
            // non-null.
            when (timer.state) {
                is TimerState.Idle -> EventBus.getDefault().post(
                    TimerSettings(
                        timer.id!!,
                        TimeUnit.SECONDS.toMillis(timer.seconds.toLong())
                    )
                )
                is TimerState.Paused -> EventBus.getDefault().post(
                    TimerSettings(
                        timer.id!!,
                        (timer.state as TimerState.Paused).tick,
                        (timer.state as TimerState.Paused).duration
                    )
                )
                is TimerState.Running -> EventBus.getDefault().post(
                    TimerRef(
                        timer.id!!,
                        (timer.state as TimerState.Running).tick
                    )
                )
                is TimerState.Finished -> EventBus.getDefault().post(
                    TimerSettings(
                        timer.id!!,
                        TimeUnit.SECONDS.toMillis(timer.seconds.toLong())
                    )
                )
            }
        } else {
            // Created only for its side effects; the instance is not kept
            Cj(owner.activity, LazyInitializer(5, owner))
        }
    }
}
