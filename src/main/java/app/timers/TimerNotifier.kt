/*
 * Handles a finished timer, given the Timer loaded for the event. It prepares the sound, recreates
 * a notification channel whose sound and vibration match the timer, optionally starts a looping
 * MediaPlayer and posts an insistent notification keyed by the timer id. The timer is then marked
 * Finished, and a TaskRunner with action 0 is scheduled to stop the alert after the configured
 * reminder time. The channel id is saved back to the timer, so later runs reuse it.
 */
package app.timers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.net.toUri
import app.ads.TaskRunner
import app.tracker.LongSink
import callbacks.LongCallback
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.google.android.gms.internal.measurement.DisplayUtils
import events.TimerEvent
import notifications.AudioAttributesHelper
import notifications.NotificationBuilder
import platform.SdkInfo
import utils.AlarmUtils
import utils.AudioFocusListener
import utils.TimerSoundRunnable

class TimerNotifier(val app: App, val event: TimerEvent) :
    LongCallback {
    override fun invoke(p1: Any?) {
        val timer = p1 as Timer
        val preview = AlarmUtils.getTimerPendingIntent(app, event.timerId)
        var soundUri = timer.soundUri
        // SILENT becomes an empty string, which later counts as silent. Any other URI is granted
        // read access for com.android.systemui, and a failed grant is ignored.
        if (soundUri == "SILENT") {
            soundUri = ""
        }
        else {
            try {
                val uri = soundUri.toUri()
                app.grantUriPermission("com.android.systemui", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) {
            }
        }
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A new id has the form simple_timer_channel_<uri>_<millis>, so two timers with the same
        // sound still get separate channels.
        val uniqueChannelId = timer.channelId ?: "simple_timer_channel_${soundUri}_${System.currentTimeMillis()}"

        // The id is written back with LongSink as callback, so the next finish of this timer
        // reuses the same channel id.
        val updatedTimer = timer.copy(channelId = uniqueChannelId)
        AlarmUtils.getTimerHelper(app).updateTimer(updatedTimer, LongSink)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setLegacyStreamType(AudioManager.STREAM_ALARM).setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .build()

        SdkInfo.level

        try {
            // Any channel with this id is deleted first, with failures ignored, and then recreated
            // with the timer's current sound and vibration settings.
            notificationManager.deleteNotificationChannel(uniqueChannelId)
        } catch (e: Exception) {
        }
        val channel = android.app.NotificationChannel(uniqueChannelId, app.getString(R.string.timer), android.app.NotificationManager.IMPORTANCE_HIGH)
            .apply {
                setBypassDnd(true)
                enableLights(true)
                lightColor = DisplayUtils.getPrimaryColor(app)
                setSound(soundUri.toUri(), audioAttributes)
                // With vibration off, the pattern is a single zero and vibration is disabled on
                // the channel.
                if (!timer.vibrate) {
                    vibrationPattern = longArrayOf(0)
                }
                enableVibration(timer.vibrate)
            }

        notificationManager.createNotificationChannel(channel)

        val channelId = uniqueChannelId
        val timerLabel = if (timer.label.isEmpty()) app.getString(R.string.timer) else timer.label
        // Empty or null counts as silent; SILENT was already mapped to empty above.
        val isSilent = soundUri.isNullOrEmpty() || soundUri == "SILENT"

        if (!isSilent) {
            try {
                // The sound loops and the player is kept in AlarmUtils.mediaPlayer, which releases
                // an earlier timer's player. If creation fails, this is only logged and the
                // notification still posts.
                val mp = MediaPlayer.create(app, soundUri.toUri())
                mp.isLooping = true
                mp.start()
                AlarmUtils.mediaPlayer?.release()
                AlarmUtils.mediaPlayer = mp
            } catch (e: Exception) {
                Log.e("Notification", "Error initializing MediaPlayer: ${e.message}")
            }
        }
        com.google.firebase.AppHelper.sentOutsideApp = 1
        val pendingIntent = PendingIntent.getActivity(app, 9995, Intent(app, AlarmPreviewActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationBuilder(app, channelId).apply {
            contentTitle = NotificationBuilder.limitText(timerLabel)
            contentText = NotificationBuilder.limitText(app.getString(R.string.timer_stopped))
            notificationTemplate.icon = R.drawable.notification_icon
            contentIntent = preview
            priority = 1
            setDefaults(4)
            category = "event"
            setFlag(Notification.FLAG_AUTO_CANCEL, true)

            notificationChannelId = channelId
            // timer.id!! throws if the timer has no id; the action's intent stops this timer by
            // that id.
            addAction(R.drawable.ic_cancel_vector, app.getString(R.string.remove_mis_col), AlarmUtils.getStopTimerPendingIntent(app, timer.id!!))
            // Only when there is sound: the URI and audio attributes go on the notification, and
            // audio focus is requested with the alarm attributes built above. A failure here is
            // only logged, and the notification still builds.
            if (!isSilent) {
                try {
                    notificationTemplate.sound = soundUri.toUri()
                    notificationTemplate.audioStreamType = 4
                    notificationTemplate.audioAttributes = AudioAttributesHelper.build(
                        AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 4)
                    )
                    val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.requestAudioFocus(
                        AudioFocusRequest.Builder(3).setAudioAttributes(audioAttributes)
                            .setOnAudioFocusChangeListener(AudioFocusListener()).build()
                    )
                } catch (e: Exception) {
                    Log.e("Notification", "Audio focus request failed: ${e.message}")
                }
            }
            visibility = 1
            // The pattern is no delay, 500 ms on, 500 ms off.
            if (timer.vibrate) notificationTemplate.vibrate = longArrayOf(0,500,500)
        }.build()
        // FLAG_INSISTENT repeats the notification sound until the notification is cancelled or the
        // notification shade is opened.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT

        if (AlarmUtils.mediaPlayer != null){
            // This is posted only when a player exists, and TimerSoundRunnable(0) runs 9000 ms later
            // on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(TimerSoundRunnable(0),  9000)
        }
        // The timer id is used as the notification id, so a later notify for the same timer
        // replaces this one.
        notificationManager.notify(event.timerId, notification)

        app.updateTimerState(event.timerId, TimerState.Finished)
        // The preference holds seconds; for example, the default of 60 gives 60000 ms.
        val repeatTime = (AlarmUtils.getConfig(app).prefs as SharedPreferences).getInt("timer_max_reminder_secs", 60) * 1000L

        // TaskRunner action 0 calls AlarmUtils.stopTimerAlert for this event's timer once
        // repeatTime has passed.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunner(app, 0, event), repeatTime)
    }
}
