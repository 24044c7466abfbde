/*
 * A Runnable that hands a new timer list to the fragment's adapter. Once the list is committed, it
 * scrolls the RecyclerView to a pending index or to the end.
 */
package com.norsadex.clock.sleeptracker.fragments

import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.views.MyRecyclerView

class TimerListUpdater(
    private val fragment: EditTimerFragment,
    private val timers: List<Timer>,
    private val scrollToEnd: Boolean
) : Runnable {
    override fun run() {
        fragment.timerAdapter!!.submitList(timers) {
            fragment.view?.post {
                // The pending index is used once: after the scroll it is set back to
                // selectedIndex. The scroll is skipped when the index is past the item count.
                if (fragment.pendingIndex != fragment.selectedIndex && fragment.timerAdapter!!.itemCount > fragment.pendingIndex) {
                    (fragment.binding.value as MyRecyclerView).scrollToPosition(fragment.pendingIndex)
                    fragment.pendingIndex = fragment.selectedIndex
                } else if (scrollToEnd) {
                    (fragment.binding.value as MyRecyclerView).scrollToPosition(timers.lastIndex)
                }
            }
        }
    }
}
