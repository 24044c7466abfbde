package app.alarm.editor

import android.app.TimePickerDialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import app.layout.TaskClickListener
import app.util.SoundPickerListener
import com.bumptech.glide.e_2
import com.bumptech.glide.h_2
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeModel
import converters.ValueConverter
import databinding.AlarmEditorBinding
import extensions.prefs

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
/**
 * One listener serves three controls, selected by mode: 0 opens a time picker for the alarm, 1
 * opens the sound chooser, and any other value toggles vibration.
 */
class AlarmEditClickListener(
    val owner: AlarmEditor,
    val binding: AlarmEditorBinding,
    val mode: Int,
) : View.OnClickListener {

    /**
     * This constructor always builds the vibration-toggle variant (mode 2).
     */
    constructor(binding: AlarmEditorBinding, owner: AlarmEditor) : this(owner, binding, 2)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val activity = owner.activity
                val isMaterial = activity.prefs().useMaterialTimePicker
                val alarm = owner.alarm

                // A preference chooses between the Material picker fragment and the platform
                // TimePickerDialog. Both start from the alarm's stored time.
                if (isMaterial) {
                    val is24Hour = DateFormat.is24HourFormat(activity)
                    // e takes the hour, f the minute
                    val model = TimeModel(if (is24Hour) 1 else 0).also {
                        it.f(0)
                        it.e(0)
                        // timeInMinutes splits into an hour and a minute; for example, 450 gives
                        // hour 7 and minute 30.
                        it.e(alarm.timeInMinutes / 60)
                        it.f(alarm.timeInMinutes % 60)
                    }
                    val fragment = MaterialTimePicker()
                    val bundle = Bundle()
                    // The fragment reads its setup from these bundle keys. The model carries the
                    // initial time and the clock format.
                    bundle.putParcelable("TIME_PICKER_TIME_MODEL", model)
                    bundle.putInt("TIME_PICKER_INPUT_MODE", 0)
                    bundle.putInt("TIME_PICKER_TITLE_RES", 0)
                    bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
                    bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
                    bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
                    fragment.L(bundle)
                    // The picker's result is routed through TaskClickListener with mode 10.
                    fragment.A0.add(TaskClickListener(owner, 10, fragment))
                    fragment.S(activity.supportFragmentManager, "")
                } else {
                    val context = binding.root.context
                    // The dialog theme depends on the dark flag, the system night mode, and
                    // whether themeValue converts to -1.
                    val theme = if (e_2.h(context).isDark) {
                        val nm = context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_YES
                        if (nm != 0) {
                            2132017520
                        } else {
                            2132017513
                        }
                    } else if (ValueConverter.toInt(e_2.h(context).themeValue) == -1) {
                        2132017515
                    } else {
                        2132017514
                    }
                    TimePickerDialog(
                        context,
                        theme,
                        owner.timeSetRouter,
                        alarm.timeInMinutes / 60,
                        alarm.timeInMinutes % 60,
                        DateFormat.is24HourFormat(activity),
                    ).show()
                }
            }

            1 -> {
                val initialUri = owner.alarm.soundUri
                val playPreview = AlarmSoundCallback(owner, 0)
                val openPicker = SoundPickerListener(owner, 8, binding)
                val activity = owner.activity
                h_2(activity, initialUri, playPreview, openPicker)
            }

            else -> {
                // The switch is toggled first, so isChecked already holds the new state that the
                // alarm stores.
                binding.vibrate.toggle()
                owner.alarm.vibrate = binding.vibrate.isChecked
            }
        }
    }
}
