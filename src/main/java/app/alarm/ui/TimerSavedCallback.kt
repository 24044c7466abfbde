package app.alarm.ui

import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.models.Timer

/**
 * Runs after an external-request timer was stored running (kind 2: notifications allowed; kind 3:
 * saved from the permission-denied dialog): the timer takes its row id, its countdown starts and
 * the request screen closes.
 */
class TimerSavedCallback(val activity: IntentHandlerActivity, val timer: Timer, val kind: Int) : (Long) -> Any? {
    override fun invoke(id: Long): Any? {
        // The row id is narrowed to Int, so an id above Int.MAX_VALUE would wrap.
        timer.id = id.toInt()
        // Posting the update and finishing both go to the UI thread, whatever thread reports the
        // save.
        activity.runOnUiThread {
            TimerToggleCallback.postTimerUpdate(timer)
            activity.finish()
        }
        return Unit
    }
}
