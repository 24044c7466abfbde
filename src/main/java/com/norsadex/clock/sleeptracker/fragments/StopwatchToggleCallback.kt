/*
 * Handles a result value for the stopwatch. Switch id 0 takes an Int as a lap sort code. Any other
 * id takes a Boolean: true starts or pauses the shared TrackingSession, and false raises the
 * permission-denied alert.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.os.SystemClock
import app.alarm.ui.LazyInitializer
import app.tracker.StopwatchState
import app.tracker.TrackingSession
import app.tracker.TrackingTask
import com.norsadex.clock.sleeptracker.R
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.gms.internal.ads.Cj
import java.util.Timer

class StopwatchToggleCallback(private val fragment: StopwatchFragment,
    private val switchId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                if (value is Int) {
                    fragment.toggleLapSortOrder(value)
                }
            }
            else -> {
                if (value as Boolean) {
                    if (TrackingSession.state != StopwatchState.RUNNING) {
                        TrackingSession.setStateAndNotify(StopwatchState.RUNNING)
                        val timer = Timer().apply {
                            // TrackingTask runs every 10 ms from now on the Timer's own thread,
                            // and startTime anchors the pause calculation.
                            scheduleAtFixedRate(TrackingTask(), 0, 10)
                        }
                        TrackingSession.timer = timer
                        TrackingSession.startTime = SystemClock.uptimeMillis()
                        return
                    }
                    TrackingSession.setStateAndNotify(StopwatchState.PAUSED)
                    // Elapsed time is the uptime span of this run plus the tenths counted before
                    // it: startTime 5000, now 8000, elapsedTenths 450 and currentRunTenths 300
                    // give 3000 + 1500 = 4500.
                    val elapsedOffset = (TrackingSession.elapsedTenths - TrackingSession.currentRunTenths) * 10L
                    val elapsedTime = (SystemClock.uptimeMillis() - TrackingSession.startTime) + elapsedOffset
                    TrackingSession.timer.cancel()
                    TrackingSession.currentRunTenths = 0
                    TrackingSession.elapsedTenths--
                    for (listener in TrackingSession.updateListeners) {
                        // lapTime -1 tells StopwatchUpdateRunnable to update only the main time
                        // view.
                        listener.onTick(elapsedTime, -1L, true)
                    }
                    return
                }
                Cj(
                    fragment.activity as BaseActivity,
                    R.string.alert_permission_denied,
                    LazyInitializer(11, fragment),
                    null
                )
            }
        }
    }


}
