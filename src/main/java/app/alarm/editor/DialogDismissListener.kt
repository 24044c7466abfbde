/*
 * Routes dialog dismissals by mode. Mode 0 finishes the alarm editor, mode 1 tells an
 * AlarmPickerDialog that nothing was picked, and any other mode stops the sound dialog's preview
 * player if one exists.
 */
package app.alarm.editor

import android.content.DialogInterface
import android.media.MediaPlayer
import app.dialogs.AlarmPickerDialog
import com.bumptech.glide.AlarmSoundDialog

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class DialogDismissListener(
    val mode: Int,
    val owner: Any,
) : DialogInterface.OnDismissListener {
    /**
     * owner must match the type that the mode expects, or the cast throws ClassCastException.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                (owner as AlarmEditor).onDone()
            }

            1 -> {
                (owner as AlarmPickerDialog).callback(null)
            }

            else -> {
                ((owner as AlarmSoundDialog).previewPlayer as MediaPlayer?)?.stop()
            }
        }
    }
}
