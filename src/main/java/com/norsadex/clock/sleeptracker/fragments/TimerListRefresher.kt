/*
 * Takes a loaded timer list and posts it, with the force flag, to the UI thread as a
 * TimerListUpdater. Nothing happens once the fragment has no activity.
 */
package com.norsadex.clock.sleeptracker.fragments

import com.norsadex.clock.sleeptracker.models.Timer

internal class TimerListRefresher(val fragment: EditTimerFragment,
                                  val forceRefresh: Boolean) : Function1<List<Timer>, Unit> {
    override fun invoke(timers: List<Timer>) {
        fragment.activity?.runOnUiThread(
            TimerListUpdater(fragment, timers, forceRefresh))
    }
}
