/*
 * Receives results from the alarm sound dialog. Mode 0 takes the chosen sound, and any other mode
 * takes the shown AlertDialog and wires its confirm button.
 */
package app.alarm.editor

import android.content.DialogInterface
import app.model.AlarmSound
import app.layout.TaskClickListener
import androidx.appcompat.app.AlertDialog

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class AlarmSoundCallback(
    val owner: AlarmEditor,
    val mode: Int,
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val alarmSound = value as AlarmSound?
                if (alarmSound != null) {
                    val title = alarmSound.title
                    owner.alarm.soundTitle = title
                    owner.alarm.soundUri = alarmSound.uri
                    owner.binding.soundTitle.text = title
                }
            }

            else -> {
                val alertDialog = value as AlertDialog
                // getButton returns null until the dialog is shown. Setting this click listener
                // also replaces the default one, so the button no longer dismisses the dialog by
                // itself.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(TaskClickListener(owner, 11, alertDialog))
            }
        }
    }
}
