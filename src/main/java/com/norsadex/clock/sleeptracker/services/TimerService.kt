package com.norsadex.clock.sleeptracker.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.alarm.services.TimerFinishedEvent
import app.alarm.services.TimerStateHandler
import com.norsadex.clock.sleeptracker.R
import events.RefreshTimersEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.AlarmUtils

/**
 * Started when the app goes to the background with a timer running: a foreground notification
 * (id 10000) shows the first running timer's remaining time, refreshed whenever the timers change
 * (each countdown tick writes its state). With no running timer left it leaves the foreground.
 */
class TimerService : Service() {
    var isStopped = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isStopped = false
        updateNotification()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshTimersEvent) {
        if (!isStopped) updateNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerFinishedEvent) {
        if (!isStopped) updateNotification()
    }

    private fun updateNotification() {
        AlarmUtils.getTimerStore(this).getAllTimers(TimerStateHandler(this))
    }

    /** The running-timer notification: the remaining time as title; a tap opens that timer. */
    fun buildNotification(timerId: Int, formattedDuration: String, contentText: String): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.timer_notification_channel), NotificationManager.IMPORTANCE_LOW)
                    .apply { setSound(null, null) }
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(formattedDuration)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(AlarmUtils.getTimerPendingIntent(this, timerId))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "timer_service_channel"
    }
}
