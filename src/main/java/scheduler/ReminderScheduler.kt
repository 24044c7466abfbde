package scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.norsadex.clock.sleeptracker.Reminder.ReminderReceiver

/**
 * Reminder scheduler: one AlarmManager alarm per reminder id, delivered to ReminderReceiver with
 * the extras it reads. A repeating reminder (interval > 0) is repeated by the AlarmManager itself.
 */
object ReminderScheduler {

    @JvmStatic
    fun schedule(context: Context, id: Int, title: String, triggerAtMillis: Long, vibration: Boolean, interval: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = pendingIntent(context, id, title, vibration)
        var triggerAt = triggerAtMillis
        val now = System.currentTimeMillis()
        if (interval > 0) {
            // A start in the past moves on to its next occurrence.
            if (triggerAt < now) triggerAt += ((now - triggerAt) / interval + 1) * interval
            // From Android 4.4 setRepeating is inexact, so deliveries may drift from the interval.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, pendingIntent)
        } else if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    /** Cancels the pending alarm of a deleted reminder. */
    @JvmStatic
    fun cancel(context: Context, id: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The null title and false vibration do not matter, since PendingIntent matching ignores
        // extras.
        alarmManager.cancel(pendingIntent(context, id, null, false))
    }

    private fun pendingIntent(context: Context, id: Int, title: String?, vibration: Boolean): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
            .putExtra("reminderId", id)
            .putExtra("title", title)
            .putExtra("vibration", vibration)
        // The request code is the reminder id, so each id has one alarm. Scheduling again replaces
        // its extras through FLAG_UPDATE_CURRENT.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
