package app.dialogs

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.alarm.editor.DialogDismissListener
import app.alarm.editor.RadioChoiceListener
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils

/**
 * Lets the user pick one of the given alarms (radio button id = alarm id). OK reports the checked
 * alarm (RadioChoiceListener 0), closing the dialog otherwise reports null (DialogDismissListener
 * 1); the caller hears once.
 */
class AlarmPickerDialog(val activity: Activity, val alarms: ArrayList<Alarm>, onPicked: (Alarm?) -> Unit) {
    class Binding(val radioGroup: RadioGroup)

    private var answered = false
    /**
     * Pressing OK also dismisses the dialog, so both listeners fire. This guard keeps the first
     * answer, the picked alarm.
     */
    val callback: (Alarm?) -> Unit = { alarm ->
        if (!answered) {
            answered = true
            onPicked(alarm)
        }
    }
    val binding = Binding(RadioGroup(activity))

    init {
        alarms.forEach { alarm ->
            binding.radioGroup.addView(RadioButton(activity).apply {
                // The checked radio id leads back to the alarm, so alarm ids must be distinct and
                // never -1, which RadioGroup uses for no selection.
                id = alarm.id
                // An empty label is dropped, so a row reads "7:30", not "7:30" followed by a
                // trailing gap.
                text = listOf(AlarmUtils.formatAlarmTime(activity, alarm.timeInMinutes * 60, false).toString(), alarm.label)
                    .filter { it.isNotEmpty() }.joinToString("  ")
            })
        }
        AlertDialog.Builder(activity)
            .setView(binding.radioGroup)
            .setPositiveButton(android.R.string.ok, RadioChoiceListener(0, this))
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener(DialogDismissListener(1, this))
            .show()
    }
}
