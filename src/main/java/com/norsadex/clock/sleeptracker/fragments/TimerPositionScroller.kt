/*
 * Finds the position of the timer with the given id. When that position differs from
 * selectedIndex, it posts a TimerIndexRunnable on the UI thread. A missing id gives -1, the same
 * value selectedIndex holds, so nothing is posted.
 */
package com.norsadex.clock.sleeptracker.fragments

import com.norsadex.clock.sleeptracker.models.Timer
import runnables.TimerIndexRunnable

internal class TimerPositionScroller(val fragment: EditTimerFragment,
                                     val timerId: Int) : Function1<List<Timer>, Unit> {
    override fun invoke(timers: List<Timer>) {
        val timerIndex = timers.indexOfFirst { timer -> timer.id == timerId }

        if (timerIndex != fragment.selectedIndex)
            fragment.activity?.runOnUiThread(TimerIndexRunnable(fragment, timerIndex, 2));
    }
}
