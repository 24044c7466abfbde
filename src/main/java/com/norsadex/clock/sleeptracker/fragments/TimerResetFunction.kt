/*
 * A zero-argument callback that re-runs EditTimerFragment.refreshTimers for its fragment.
 */
package com.norsadex.clock.sleeptracker.fragments

class TimerResetFunction(
    private val fragment: EditTimerFragment

) : Function0<Unit> {
    override fun invoke() {
        EditTimerFragment.refreshTimers(fragment)
    }
}
