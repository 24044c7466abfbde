/*
 * Receives results from the timer's sound dialog. Mode 0 applies a chosen sound to the editor, and
 * other modes set up the buttons of the shown AlertDialog.
 */
package app.alarm.editor

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.layout.TaskClickListener
import app.model.AlarmSound
import androidx.core.content.ContextCompat as ColorCompat

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class TimerSoundCallback(
    val owner: TimerEditor,
    val mode: Int,
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val selectedTone = value as AlarmSound?
                if (selectedTone != null) {
                    owner.applySound(selectedTone)
                }
            }

            else -> {
                val alertDialog = value as AlertDialog
                // The new listener replaces the default one, so the dialog no longer closes by
                // itself on this tap. Both button colors are resolved against the activity.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(TaskClickListener(owner, 12, alertDialog))
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(ColorCompat.getColor(owner.activity, 2131099690))
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(ColorCompat.getColor(owner.activity, 2131099799))
            }
        }
    }
}
