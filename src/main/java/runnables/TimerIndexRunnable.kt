package runnables

import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment

/**
 * Kind 2: scrolls the timer list to [index] once it is next shown: the index is kept as the
 * fragment's pending position and the list reloads.
 */
class TimerIndexRunnable(val fragment: EditTimerFragment, val index: Int, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 2 does nothing.
        when (kind) {
            2 -> {
                // The index is set before the reload, so the refreshed list can read it.
                fragment.pendingIndex = index
                EditTimerFragment.refreshTimers(fragment)
            }
        }
    }
}
