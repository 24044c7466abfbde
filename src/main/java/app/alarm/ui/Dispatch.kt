package app.alarm.ui

import android.app.Activity

/**
 * A dialog action that closes the screen behind it (kind 1: the external timer request, when the
 * notification permission stays denied).
 */
class Dispatch(val activity: Activity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Ends the screen the dialog sits over, for every kind.
        activity.finish()
        return Unit
    }
}
