package com.norsadex.clock.sleeptracker.fragments

import android.util.Log
import app.tracker.TrackingSession
import com.google.android.gms.internal.measurement.c1_2

// Runnable to handle stopwatch updates
class StopwatchUpdateRunnable(
    private val fragment: StopwatchFragment,
    private val elapsedTime: Long,
    private val lapTime: Long,
    private val showHours: Boolean
) : Runnable {
    /**
     * The total time is always shown. The lap row is updated only when laps exist and lapTime is
     * not -1, the value sent on pause.
     */
    override fun run() {
        Log.d("WATCH2", "onUpdate:---------- ")
        val binding = fragment.binding
        binding.timeView.text = c1_2.j(elapsedTime, showHours)
        if (!TrackingSession.laps.isEmpty()) {
            if (lapTime != -1L) {
                val adapter =
                    fragment.stopwatchAdapter
                // If either view is null, that line is skipped.
                adapter.titleView?.text = c1_2.j(lapTime, false)
                adapter.subtitleView?.text = c1_2.j(elapsedTime, false)
                // The front entry is the running lap, so sort and share read what its row shows.
                TrackingSession.laps.first().also { it.lapTime = lapTime; it.elapsedTime = elapsedTime }
            }
        }
    }
}
