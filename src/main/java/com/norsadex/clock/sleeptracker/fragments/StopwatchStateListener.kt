/*
 * Moves tracking events onto the fragment's UI thread with runOnUiThread: state changes go in a
 * TaskRunner with code 22 and ticks in a StopwatchUpdateRunnable; when no activity is attached,
 * the event is dropped.
 */
package com.norsadex.clock.sleeptracker.fragments

import app.ads.TaskRunner
import app.tracker.StopwatchState
import app.tracker.TrackingListener

// Listener for stopwatch tracking events
class StopwatchStateListener(private val fragment: StopwatchFragment) : TrackingListener {
    override fun onStateChanged(state: StopwatchState) {
        fragment.activity?.runOnUiThread(TaskRunner(fragment, 22, state))
    }

    override fun onTick(elapsedTime: Long, lapTime: Long, showHours: Boolean) {
        fragment.activity?.runOnUiThread(StopwatchUpdateRunnable(fragment, elapsedTime, lapTime, showHours))
    }
}
