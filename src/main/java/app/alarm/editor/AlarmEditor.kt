package app.alarm.editor

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.alarm.ui.TimeSetRouter
import app.timers.adapter.AlarmClickListener
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.gms.internal.measurement.DisplayUtils
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils
import views.AlarmEditorBinding

/**
 * The alarm editor as a dialog over the editor layout: time (AlarmEditClickListener 0), sound
 * (1), vibration (2), repeat days (AlarmClickListener TOGGLE_DAY), label; Save goes through
 * TaskClickListener 11 and SaveAlarmCallback, which report the stored id to onSaved.
 */
class AlarmEditor(val activity: BaseActivity, val alarm: Alarm, val callback: (Int) -> Unit) {
    val binding: AlarmEditorBinding = AlarmEditorBinding.inflate(activity.layoutInflater)
    val textColor: Int = DisplayUtils.getTextColor(activity)
    val timeSetRouter = TimeSetRouter(1, this)

    init {
        // formatAlarmTime takes seconds, so the minutes are multiplied by 60. For example, 450
        // minutes (7:30) becomes 27000.
        binding.alarmTime.text = AlarmUtils.formatAlarmTime(activity, alarm.timeInMinutes * 60, true)
        binding.alarmTime.setOnClickListener(AlarmEditClickListener(this, binding, 0))
        binding.alarmSound.text = alarm.soundTitle
        binding.soundHolder.setOnClickListener(AlarmEditClickListener(this, binding, 1))
        binding.vibrateSwitch.isChecked = alarm.vibrate
        // The vibration listener takes no kind number. The other two listeners take an explicit
        // kind.
        binding.vibrateHolder.setOnClickListener(AlarmEditClickListener(binding, this))
        binding.editAlarm.text = alarm.label
        binding.timePicker.visibility = android.view.View.GONE
        val letters = activity.resources.getStringArray(R.array.week_days_letters)
        // Days 0 to 6 map to bits 1, 2, 4 … 64. For example, days = 5 (0b101) selects day 0 and
        // day 2.
        for (day in 0..6) {
            val dayBit = 1 shl day
            // attachToRoot is false, so the chip is added exactly once, by addView below, after it
            // is styled.
            val chip = activity.layoutInflater.inflate(R.layout.item_day_of_month, binding.alarmDaysHolder, false) as TextView
            chip.text = letters[day]
            // Zero or negative days mean the alarm doesn't repeat, and then no chip starts
            // selected.
            val selected = alarm.days > 0 && alarm.days and dayBit != 0
            chip.setBackgroundResource(if (selected) R.drawable.bg_week_select else R.drawable.circle_border)
            chip.setTextColor(if (selected) DisplayUtils.getBackgroundColor(activity) else textColor)
            chip.setOnClickListener(AlarmClickListener(this, dayBit, chip, binding))
            binding.alarmDaysHolder.addView(chip)
        }
        // Fills the repeat text before the dialog shows.
        refresh()
        // The buttons start with null listeners. Anything that wires them must run after show(),
        // because the buttons exist only from then on.
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener(DialogDismissListener(0, this))
            .show()
        AlarmSoundCallback(this, 1).invoke(dialog)
    }

    /** Redraws the repeat text: the days, or today / tomorrow for a one-off alarm. */
    fun refresh() {
        // A positive days value is a repeating alarm. Anything else is a one-off, shown as today
        // or tomorrow.
        binding.alarmDays.text = if (alarm.days > 0) {
            AlarmUtils.getSelectedDaysString(activity, alarm.days)
        } else {
            // Both values are minutes of the day. An alarm strictly later than now reads today;
            // one at the same minute or earlier reads tomorrow. For example, 420 at 480 reads
            // tomorrow.
            activity.getString(if (alarm.timeInMinutes > app.tracker.TimeUtils.getMinutesOfDay()) R.string.today else R.string.tomorrow)
        }
    }

    fun onDaysChanged() = refresh()

    /** The alarm was stored under id: it is scheduled and handed to the caller. */
    fun onSaved(id: Int) {
        // The id is set before scheduling, so the scheduled alarm carries its stored id.
        alarm.id = id
        AlarmUtils.scheduleAlarm(activity, alarm, true)
        callback(id)
    }

    /** The dialog closed: any sound preview stops. */
    fun onDone() {
        AlarmUtils.playSound(activity, "")
    }
}
