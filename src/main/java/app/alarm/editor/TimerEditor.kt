package app.alarm.editor

import androidx.appcompat.app.AlertDialog
import app.alarm.ui.ViewClickRouter
import app.model.AlarmSound
import app.sleep.DurationFormatter
import buffers.DialogTimerEditorBinding
import com.commons.clocktimee.activities.BaseActivity
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState

/**
 * The timer editor as a dialog (layout dialog_timer_editor): duration (ViewClickRouter 3),
 * vibration and sound (TimerClickListener), label; Save goes through TaskClickListener 12 and
 * hands the stored id to callback.
 */
class TimerEditor(val activity: BaseActivity, val timer: Timer, val callback: (Long) -> Unit) {
    val binding: DialogTimerEditorBinding = DialogTimerEditorBinding.inflate(activity.layoutInflater)

    init {
        binding.durationText.text = durationText()
        binding.durationText.setOnClickListener(ViewClickRouter(3, this))
        binding.vibrate.isChecked = timer.vibrate
        binding.vibrateHolder.setOnClickListener(TimerClickListener(binding, this))
        binding.soundTitle.text = timer.soundTitle
        binding.soundHolder.setOnClickListener(TimerClickListener(this, binding))
        binding.editTimer.setText(timer.label)
        // The buttons start with null listeners and are wired after show(), when they exist.
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        TimerSoundCallback(this, 1).invoke(dialog)
    }

    private fun durationText() = DurationFormatter.format(timer.seconds, true)

    /** A sound was picked in the sound dialog. */
    fun applySound(sound: AlarmSound) = updateAlarmSound(sound)

    /**
     * Changes only the editor's timer. Nothing here stores it.
     */
    fun updateAlarmSound(sound: AlarmSound) {
        timer.soundTitle = sound.title
        timer.soundUri = sound.uri
        // The channel id is reset whenever the sound changes. Keep these three fields changed
        // together.
        timer.channelId = null
        binding.soundTitle.text = sound.title
    }

    /** The duration changed: the timer starts over from it. */
    fun setTimerRemainingMsAfterReset() {
        // The state becomes Idle on every duration change, whatever it was before.
        timer.state = TimerState.Idle
        binding.durationText.text = durationText()
    }
}
