package app.regex

import app.timer.TimerHelper

/**
 * A timer-store job for a background thread. Mode 2 deletes timer timerId, then runs onDone (which
 * posts the list refresh).
 */
class TimerStoreAction(
    val timerId: Int,
    val mode: Int,
    val store: TimerHelper,
    val onDone: () -> Any?
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 2 does nothing, and onDone is then not called.
        when (mode) {
            2 -> {
                store.deleteTimerNow(timerId)
                onDone()
            }
        }
    }
}
