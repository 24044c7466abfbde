/*
 * Handles the stopwatch buttons, and the action code fixed for each instance picks the behaviour.
 * Code 0 asks for notification permission before a start or pause, 1 resets, 2 to 4 change lap
 * sorting, and any other code records a lap or shares the lap list. Every branch works on the
 * shared TrackingSession counters and lap list, then redraws through the fragment's binding or
 * refreshLaps.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.content.Intent
import android.util.Log
import android.view.View
import com.norsadex.clock.sleeptracker.models.Lap
import app.tracker.StopwatchState
import app.tracker.TrackingSession
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.firebase.AppHelper

class StopwatchClickListener(
    private val fragment: StopwatchFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (fragment.activity as BaseActivity).handleNotificationPermission(
                    StopwatchToggleCallback(fragment, 1)
                )
            }
            1 -> {
                val binding = fragment.binding
                binding.lapLayout.visibility = View.GONE
                // Reset zeroes every session counter and clears the lap list, so the next start
                // counts from zero and lap ids begin again.
                TrackingSession.timer.cancel()
                TrackingSession.setStateAndNotify(StopwatchState.STOPPED)
                TrackingSession.currentRunTenths = 0
                TrackingSession.elapsedTenths = 0
                // nextLapId holds the next lap id, so it restarts at 1.
                TrackingSession.nextLapId = 1
                TrackingSession.lapTenths = 0
                TrackingSession.laps.clear()
                fragment.refreshLaps()
                if (binding.progressIndicator.progress > 0.0) {
                    // Only a non-zero indicator is reset, to 0 out of 100.
                    binding.progressIndicator.setProgress(0.0, 100.0)
                }
                binding.stopwatchReset.visibility = View.INVISIBLE
                binding.stopwatchLap.visibility = View.INVISIBLE
                binding.timeView.text = DisplayUtils.formatStopwatchTime(0L, false)
            }
            2 -> {
                fragment.toggleLapSortOrder(1)
            }
            3 -> {
                fragment.toggleLapSortOrder(2)
            }
            4 -> {
                fragment.toggleLapSortOrder(4)
            }
            else -> {
                val binding = fragment.binding
                binding.lapLayout.visibility = View.VISIBLE
                // Laps are recorded only while running; when paused or stopped, this button shares
                // the lap list instead.
                if (TrackingSession.state == StopwatchState.RUNNING) {
                    if (TrackingSession.laps.isEmpty()) {
                        Log.d("TRACE105", "lap:--------iffff--------- ")
                        // Laps are kept newest first at index 0. nextLapId++ stores the current id and
                        // then advances it.
                        TrackingSession.laps.add(
                            0,
                            Lap(
                                TrackingSession.nextLapId++,
                                TrackingSession.lapTenths * 10L,
                                TrackingSession.elapsedTenths * 10L
                            )
                        )
                        TrackingSession.lapTenths = 0
                        // The recorded lap keeps its times; a new front entry is the running lap.
                        TrackingSession.laps.add(0, Lap(TrackingSession.nextLapId++, 0L, TrackingSession.elapsedTenths * 10L))
                        // On a first press with elapsedTenths 300 and lapTenths 300, laps become
                        // [Lap(2, 0, 3000), Lap(1, 3000, 3000)] and nextLapId becomes 3; these
                        // lines then set the running lap's times again from the counters.
                        val firstElement =
                            TrackingSession.laps.first()
                        Log.d("TRACE105", "lap:--------first111111--------- ")
                        firstElement.lapTime = TrackingSession.lapTenths * 10L
                        firstElement.elapsedTime = TrackingSession.elapsedTenths * 10L
                    } else {
                        Log.d("TRACE105", "lap:--------elseeee--------- ")
                        // Later presses freeze the front running lap at the current counters, then
                        // insert a copy of it with a new id in front; that copy becomes the
                        // running lap, and a later tick overwrites its times.
                        val firstElement =
                            TrackingSession.laps.first()
                        Log.d("TRACE105", "lap:--------first222222222222--------- ")
                        firstElement.lapTime = TrackingSession.lapTenths * 10L
                        firstElement.elapsedTime = TrackingSession.elapsedTenths * 10L
                        TrackingSession.laps.add(
                            0,
                            Lap(
                                TrackingSession.nextLapId++,
                                firstElement.lapTime,
                                firstElement.elapsedTime
                            )
                        )
                        TrackingSession.lapTenths = 0
                    }
                    // Both lap branches return here, so the share code below runs only when the
                    // stopwatch is not running.
                    fragment.refreshLaps()
                    return
                }
                val builder = StringBuilder()
                Log.d("TRACE88", "onCreateView://////////// ${TrackingSession.laps.size}")
                Log.d("TRACE88", "onCreateView:**************** ${TrackingSession.laps}")
                val laps = TrackingSession.laps
                AppHelper.sentOutsideApp = 1
                val adapter = fragment.stopwatchAdapter
                Log.d("TRACE88", "onCreateView:**************** $laps")
                // Two or more laps are reversed to oldest first, so [3, 2, 1] is shared as 1, 2,
                // 3; the front running lap is included.
                if (laps.size <= 1) {
                    TrackingSession.laps.toList()
                } else {
                    TrackingSession.laps.toMutableList().apply { reverse() }
                }.forEach { item ->
                    builder.append("Lap ID: ${item.lapId}\n")
                    builder.append("Lap Time: ${DisplayUtils.formatStopwatchTime(item.lapTime, false)}\n")
                }
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // trim drops the newline after the last entry.
                    putExtra(Intent.EXTRA_TEXT,builder.toString().trim())
                    type = "text/plain"
                }

                val chooser = Intent.createChooser(shareIntent, "Share Lap Details")
                adapter.activity.startActivity(chooser)
                return
            }


        }
    }
}
