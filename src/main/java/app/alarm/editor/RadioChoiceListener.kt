/*
 * Handles the confirm button of three dialogs, chosen by mode: picking an alarm, accepting a
 * warning and picking an alarm sound. For the two pickers the checked radio button id is matched
 * against item ids, and the matching item is passed to the dialog's callback, or null when none
 * matches.
 */
package app.alarm.editor

import android.content.DialogInterface
import android.widget.RadioGroup
import app.dialogs.AlarmPickerDialog
import app.model.AlarmSound
import com.bumptech.glide.AlarmSoundDialog
import app.dialogs.AlarmWarningDialog

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UNCHECKED_CAST", "DEPRECATION_ERROR"
)
class RadioChoiceListener(
    val mode: Int,
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                target as AlarmPickerDialog
                val checkedId =
                    target.binding.radioGroup.checkedRadioButtonId
                // Radio button ids must equal alarm ids. With nothing checked the id is -1, and
                // find yields null unless some alarm uses that id.
                target.callback(target.alarms.find { it.id == checkedId })
            }

            1 -> {
                target as AlarmWarningDialog
                // The dialog is dismissed before onConfirm runs; if dialog is null, only onConfirm
                // runs.
                target.dialog?.dismiss()
                target.onConfirm()
            }

            else -> {
                target as AlarmSoundDialog
                val picker = target.binding
                // The stored callback is cast to take an AlarmSound or null.
                val callback = target.onAlarmPicked as (AlarmSound?) -> Unit
                // A checked id of -1 means nothing in the preset group is checked, so the custom
                // group is read. Preset ids are looked up in systemSounds and custom ids in yourSounds.
                if ((picker.presetGroup as RadioGroup).checkedRadioButtonId != -1) {
                    val checkedId = (picker.presetGroup as RadioGroup).checkedRadioButtonId
                    callback(
                        (target.systemSounds as ArrayList<AlarmSound>).find {
                                alarmSound ->
                            alarmSound.id == checkedId
                        },
                    )
                } else {
                    val checkedId = (picker.customGroup as RadioGroup).checkedRadioButtonId
                    callback(
                        (target.yourSounds as ArrayList<AlarmSound>).find {
                                alarmSound ->
                            alarmSound.id == checkedId
                        },
                    )
                }
            }
        }
    }
}
