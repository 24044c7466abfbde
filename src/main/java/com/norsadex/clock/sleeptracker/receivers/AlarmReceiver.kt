package com.norsadex.clock.sleeptracker.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.alarm.ui.AlarmActionTask
import com.bumptech.glide.AppUtils
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.SnoozeReminderActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils

/**
 * Fired by AlarmManager at an alarm's time (or at the end of a snooze): shows the alarm
 * notification, opens the ringing screen, and sets the alarm's next ring (a repeating alarm) or
 * switches a one-off alarm off.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val alarm = AlarmUtils.getDbHelper(context).getAlarmWithId(intent.getIntExtra(ALARM_ID, -1)) ?: return
        val isSnooze = intent.action == ACTION_SNOOZE
        if (!isSnooze && !alarm.isEnabled) return

        showAlarmNotification(context, alarm)
        if (!isSnooze) {
            if (alarm.days > 0) {
                AlarmUtils.scheduleAlarm(context, alarm, false)
            } else {
                AlarmActionTask(alarm, 5, context).invoke()
            }
        }
        try {
            context.startActivity(ringingIntent(context, alarm))
        } catch (e: Exception) {
            // Background activity starts can be refused; the full-screen notification still opens it.
        }
    }

    companion object {
        const val ALARM_ID = "alarm_id"
        const val ACTION_ALARM = "com.norsadex.clock.sleeptracker.ACTION_ALARM"
        const val ACTION_SNOOZE = "com.norsadex.clock.sleeptracker.ACTION_SNOOZE"
        const val CHANNEL_ID = "alarm_channel"

        private fun ringingIntent(context: Context, alarm: Alarm) =
            Intent(context, AlarmPreviewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                .putExtra("ID", alarm.id)

        /** The alarm's notification (id = alarm id): opens the ringing screen, with a snooze action. */
        @JvmStatic
        fun showAlarmNotification(context: Context, alarm: Alarm) {
            val manager = AppUtils.notificationManager(context)
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(null, null)
                manager.createNotificationChannel(channel)
            }
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val open = PendingIntent.getActivity(context, alarm.id, ringingIntent(context, alarm), flags)
            val snooze = PendingIntent.getActivity(
                context, alarm.id,
                Intent(context, SnoozeReminderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("ID", alarm.id),
                flags
            )
            val time = AlarmUtils.formatAlarmTime(context, alarm.timeInMinutes * 60, false)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_alarm_notification)
                .setContentTitle(alarm.label.ifEmpty { context.getString(R.string.alarm) })
                .setContentText(time)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(open)
                .setFullScreenIntent(open, true)
                .addAction(0, context.getString(R.string.snooze), snooze)
                .build()
            manager.notify(alarm.id, notification)
        }
    }
}
