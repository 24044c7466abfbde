/*
 * Applies one stopwatch tick on the UI thread. The main time view is always updated, following
 * showHours. The lap rows and the front running lap change only when laps exist and lapTime is not
 * the -1 sent on pause.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.util.Log
import app.tracker.TrackingSession
import com.google.android.gms.internal.measurement.DisplayUtils

// Runnable to handle stopwatch updates
class StopwatchUpdateRunnable(
    private val fragment: StopwatchFragment,
    private val elapsedTime: Long,
    private val lapTime: Long,
    private val showHours: Boolean
) : Runnable {
    override fun run() {
        Log.d("WATCH2", "onUpdate:---------- ")
        val binding = fragment.binding
        binding.timeView.text = DisplayUtils.formatStopwatchTime(elapsedTime, showHours)
        if (!TrackingSession.laps.isEmpty()) {
            if (lapTime != -1L) {
                val adapter =
                    fragment.stopwatchAdapter
                // titleView and subtitleView may be null, and a null row is skipped.
                adapter.titleView?.text = DisplayUtils.formatStopwatchTime(lapTime, false)
                adapter.subtitleView?.text = DisplayUtils.formatStopwatchTime(elapsedTime, false)
                // The front entry is the running lap, so sort and share read what its row shows.
                TrackingSession.laps.first().also { it.lapTime = lapTime; it.elapsedTime = elapsedTime }
            }
        }
    }
}
