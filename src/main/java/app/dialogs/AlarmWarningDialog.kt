package app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.alarm.editor.RadioChoiceListener
import com.norsadex.clock.sleeptracker.R

/**
 * The one-time warning shown before the first alarm is switched on or saved: alarms only ring
 * when the app may post notifications and is not stopped. OK runs onConfirm's action.
 */
class AlarmWarningDialog(val activity: Activity, val callback: () -> Any?) {
    var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.alarm)
            .setMessage(R.string.alarm_warning)
            .setPositiveButton(android.R.string.ok, RadioChoiceListener(1, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * callback's return value is ignored.
     */
    fun onConfirm() {
        callback()
    }
}
