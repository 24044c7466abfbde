/*
 * Runs a timer lookup by id and passes the result to the callback.
 */
package app.tracker

import app.timer.TimerHelper
import com.norsadex.clock.sleeptracker.models.Timer

class TimerLookupAction(
    private val callback: (Timer?) -> Any?,
    private val timerHolder: TimerHelper,
    private val timerId: Int,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Variant 0 throws NullPointerException when no timer has that id; other variants pass
            // null through.
            0 -> { val timer = timerHolder.dao.getTimerById(timerId)!!; callback.invoke(timer) }
            else -> { val timer = timerHolder.dao.getTimerById(timerId); callback.invoke(timer) }
        }
    }
}
