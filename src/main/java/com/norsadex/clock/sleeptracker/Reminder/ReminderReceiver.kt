/*
 * Turns a broadcast into a high-priority reminder notification. It reads reminderId, title and the
 * vibration flag from the extras, then registers "reminder_channel" with vibration on or off. It
 * builds a notification whose tap opens ReminderActivity and posts it under reminderId.
 */
package com.norsadex.clock.sleeptracker.Reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.ReminderActivity
import androidx.core.app.NotificationCompat

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives 0, so every such broadcast shares notification ID 0 and request
        // code 0.
        val reminderId = intent.getIntExtra("reminderId", 0)
        val title = intent.getStringExtra("title")
        val vibrate = intent.getBooleanExtra("vibration", false)

        // NotificationChannel needs API 26 or higher. Creating a channel whose ID already exists
        // does not change its vibration settings, so the first creation fixes them.
        val notificationChannel = NotificationChannel(
            "reminder_channel",
            "Reminder Notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = "Channel for reminder notifications"
        if (vibrate) {
            notificationChannel.enableVibration(true)
            // The pattern is 0 ms delay, then 1000 on, 500 off, 1000 on.
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
        } else {
            notificationChannel.enableVibration(false)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)


        // Using reminderId as the request code keeps the PendingIntents for different reminders
        // distinct; FLAG_IMMUTABLE declares mutability as API 31+ requires.
        val pendingIntent = PendingIntent.getActivity(
            context,
            reminderId,
            Intent(context, ReminderActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.d("TRACE124", "reminderId:---------------------- $reminderId")
        Log.d("TRACE124", "title:---------------------- $title")
        Log.d("TRACE124", "pendingIntent:---------------------- $pendingIntent")

        // Priority, defaults and setVibrate only take effect below API 26; from 26 on, the
        // channel's settings apply.
        val builder = NotificationCompat.Builder(context, "reminder_channel")
            .setSmallIcon(R.drawable.alarmclock)
            .setContentTitle("Reminder")
            .setContentText(title)

            .setPriority(Notification.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)

            .setContentIntent(pendingIntent)

            .setAutoCancel(true)
        if (vibrate) {
            builder.setVibrate(longArrayOf(0, 1000, 500, 1000))
        } else {
            // null clears any vibration pattern on the builder.
            builder.setVibrate(null)
        }


        val notification = builder.build()
        Log.d("TRACE124", "Notifying with ID: $reminderId")

        // Posting with an ID that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(reminderId, notification)


    }

}
