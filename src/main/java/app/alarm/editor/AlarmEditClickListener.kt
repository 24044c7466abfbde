/*
 * Handles taps in the alarm editor. The mode fixed at construction chooses between editing the
 * alarm time, choosing its sound and toggling vibration. Each branch reads or writes the alarm
 * held by the owning AlarmEditor, and picker results come back through other listeners rather than
 * through onClick.
 */
package app.alarm.editor

import android.app.TimePickerDialog
import android.content.res.Configuration
import android.text.format.DateFormat
import android.view.View
import app.layout.TaskClickListener
import app.util.DispatchLambda as SoundPickerListener
import com.bumptech.glide.AppUtils
import com.bumptech.glide.AlarmSoundDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import converters.ValueConverter
import views.AlarmEditorBinding
import extensions.prefs

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class AlarmEditClickListener(
    val owner: AlarmEditor,
    val binding: AlarmEditorBinding,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Reversed argument order selects mode 2, the vibration toggle.
     */
    constructor(binding: AlarmEditorBinding, owner: AlarmEditor) : this(owner, binding, 2)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val activity = owner.activity
                val isMaterial = activity.prefs().useMaterialTimePicker
                val alarm = owner.alarm

                if (isMaterial) {
                    val is24Hour = DateFormat.is24HourFormat(activity)
                    // The stored time is in minutes since midnight, so 450 gives hour 7 and minute
                    // 30 for the picker.
                    val fragment = MaterialTimePicker.Builder()
                        .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                        .setHour(alarm.timeInMinutes / 60)
                        .setMinute(alarm.timeInMinutes % 60)
                        .build()
                    // The chosen time is not read here; the listener attached to the positive
                    // button handles it.
                    fragment.addOnPositiveButtonClickListener(TaskClickListener(owner, 10, fragment))
                    fragment.show(activity.supportFragmentManager, "")
                } else {
                    val context = binding.root.context
                    // With the dark config the theme depends on whether the system night bit is
                    // set. Otherwise a themeValue that converts to -1 gets its own theme resource,
                    // and any other value gets the last one.
                    val theme = if (AppUtils.getConfig(context).isDark) {
                        val nm = context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_YES
                        if (nm != 0) {
                            2132017520
                        } else {
                            2132017513
                        }
                    } else if (ValueConverter.toInt(AppUtils.getConfig(context).themeValue) == -1) {
                        2132017515
                    } else {
                        2132017514
                    }
                    // Picked times are delivered through the owner's timeSetRouter rather than
                    // returned here.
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
                // The dialog opens on the alarm's current sound URI, and the callback built above
                // stores the final pick.
                AlarmSoundDialog(activity, initialUri, playPreview, openPicker)
            }

            else -> {
                // Toggling first and then reading isChecked keeps the alarm's flag equal to what
                // the switch shows.
                binding.vibrate.toggle()
                owner.alarm.vibrate = binding.vibrate.isChecked
            }
        }
    }
}
