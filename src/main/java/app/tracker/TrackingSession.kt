/*
 * Holds process-wide stopwatch state in a singleton: the run state, the lap list, tenth-of-second
 * counters and the listeners told about changes. Starting schedules a java.util.Timer task every
 * 10 ms and notifies the listeners of the new state.
 */
package app.tracker

import android.content.Context
import android.os.SystemClock
import com.norsadex.clock.sleeptracker.models.Lap
import java.util.concurrent.CopyOnWriteArraySet

object TrackingSession {
    @JvmField
    var timer = java.util.Timer()

    var nextLapId = 1

    @JvmField
    var state: StopwatchState = StopwatchState.STOPPED

    /** The recorded laps, newest first. */
    val laps = ArrayList<Lap>()

    var startTime = 0L
    @JvmField
    var elapsedTenths = 0
    @JvmField
    var lapTenths = 0
    @JvmField
    var currentRunTenths = 0

    @JvmField
    val updateListeners = CopyOnWriteArraySet<TrackingListener>()

    fun addListener(updateListener: TrackingListener) {
        updateListeners.add(updateListener)
        // A new listener immediately gets the current counters, each multiplied by 10 (an
        // elapsedTenths of 42 arrives as 420), and then the current state, so it need not wait for
        // the next tick.
        updateListener.onTick(
            elapsedTenths * 10L,
            lapTenths * 10L,
            false
        )
        updateListener.onStateChanged(state)
    }


    fun removeListener(updateListener: TrackingListener) {
        updateListeners.remove(updateListener)
    }

    /** Starts counting from the stopped state (the toggle_stopwatch request). */
    fun preStartStopwatch(context: Context) {
        // Returns early when already running, so a repeated request does not schedule a second
        // timer.
        if (state == StopwatchState.RUNNING) return
        setStateAndNotify(StopwatchState.RUNNING)
        timer = java.util.Timer().apply { scheduleAtFixedRate(TrackingTask(), 0, 10) }
        startTime = SystemClock.uptimeMillis()
    }

    fun setStateAndNotify(newState: StopwatchState) {
        state = newState
        updateListeners.forEach { it.onStateChanged(newState) }
    }

}
