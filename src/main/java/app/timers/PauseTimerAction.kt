/*
 * Pauses a running timer from the Timer passed to invoke. Its stored state becomes Paused with the
 * running duration and tick, and then any CountDownTimer kept in app.timers for that id is
 * cancelled; other states are only logged.
 */
package app.timers

import android.os.CountDownTimer
import android.util.Log
import callbacks.LongCallback
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import events.TimerRef

class PauseTimerAction(val app: App, val pauseTarget: TimerRef) :
    LongCallback{
    override fun invoke(p1: Any?) {
        val timer = p1 as Timer
        if (timer.state is TimerState.Running) {
            val currentState = (timer.state as TimerState.Running)

            // The new state is keyed by pauseTarget's id, not by the id of the passed timer.
            app.updateTimerState(pauseTarget.timerId, TimerState.Paused(currentState.duration, currentState.tick))

            (app.timers[pauseTarget.timerId] as CountDownTimer?)?.cancel()
        } else {
            Log.d("BHUMII121", "Pause: Timer is not in a running state. Current state: ${timer.state}")
        }
    }
}
