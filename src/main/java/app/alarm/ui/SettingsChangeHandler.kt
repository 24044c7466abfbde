/*
 * Stores a value picked in the settings dialogs and then refreshes the matching summary text. Kind
 * selects the setting: the alarm limit, the snooze length or the timer limit.
 */
package app.alarm.ui

import android.content.SharedPreferences
import com.norsadex.clock.sleeptracker.activities.SettingsMainActivity as SettingsActivity
import utils.AlarmUtils

// Stores a value picked on the settings screen; kind selects which setting.
class SettingsChangeHandler(
    val activity: SettingsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val sec = (value as Number).toInt()
                val config = AlarmUtils.getConfig(activity)
                (config.c as SharedPreferences).edit()
                    .putInt("alarm_max_reminder_secs", if (sec == 0) 5 * 60 else sec)
                    .apply()
                activity.updateAlarmMaxReminderText()
            }
            1 -> {
                val minutes = (value as Number).toInt()
                // The value is divided by 60 and truncated, so 300 becomes 5 and 90 becomes 1.
                AlarmUtils.getConfig(activity).setSnoozeMinutes(minutes / 60)
                activity.updateSnoozeText()
            }
            else -> {
                val sec = (value as Number).toInt()
                val config = AlarmUtils.getConfig(activity)
                (config.c as SharedPreferences).edit()
                    .putInt("timer_max_reminder_secs", if (sec == 0) 60 else sec)
                    .apply()
                activity.updateTimerMaxReminderText()
            }
        }
        return Unit
    }
}
