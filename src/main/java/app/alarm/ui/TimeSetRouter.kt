/*
 * Sends a time-picker result either to the reminder screen or into the alarm being edited.
 */
package app.alarm.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.alarm.editor.AlarmEditor
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import utils.AlarmUtils

class TimeSetRouter(
    val kind: Int,
    val target: Any
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(picker: TimePicker, hourOfDay: Int, minute: Int) {
        when (kind) {
            0 -> (target as AddReminderActivity).onTimeSet(picker, hourOfDay, minute)
            else -> {
                val alarm = (target as AlarmEditor).alarm
                // The time is stored as minutes past midnight, so 7:30 becomes 450. formatTime
                // takes seconds, so it receives 450 × 60 = 27000.
                alarm.timeInMinutes = hourOfDay * 60 + minute
                val textView = (target as AlarmEditor).binding.timeText
                textView.text = AlarmUtils.formatTime((target as AlarmEditor).activity, alarm.timeInMinutes * 60, true)
                (target as AlarmEditor).refresh()
            }
        }
    }
}
