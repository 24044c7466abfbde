/*
 * Handles two taps in the timer editor, with the constructor's argument order setting the mode.
 * Passing binding first toggles vibration, and passing owner first opens the sound dialog. Both
 * branches change the timer held by the owning TimerEditor.
 */
package app.alarm.editor

import android.view.View
import app.util.DispatchLambda as SoundPickerListener
import buffers.DialogTimerEditorBinding
import com.bumptech.glide.AlarmSoundDialog

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class TimerClickListener : View.OnClickListener {
    val mode: Int
    val binding: DialogTimerEditorBinding
    val owner: TimerEditor

    constructor(binding: DialogTimerEditorBinding, owner: TimerEditor) {
        mode = 0
        this.binding = binding
        this.owner = owner
    }

    constructor(owner: TimerEditor, binding: DialogTimerEditorBinding) {
        mode = 1
        this.owner = owner
        this.binding = binding
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                binding.vibrate.toggle()

                val isChecked = binding.vibrate.isChecked
                owner.timer.vibrate = isChecked

                // Every vibration change also clears channelId to null.
                owner.timer.channelId = null
            }

            else -> {
                val currentUri = owner.timer.soundUri
                // The dialog opens on the timer's current sound URI, and TimerSoundCallback in
                // mode 0 applies the pick through the editor.
                val callback = TimerSoundCallback(owner, 0)
                val pickerListener = SoundPickerListener(owner, 9, binding)
                AlarmSoundDialog(
                    owner.activity,
                    currentUri,
                    callback,
                    pickerListener
                )
            }
        }
    }
}
