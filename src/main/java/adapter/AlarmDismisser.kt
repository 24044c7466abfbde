package adapter

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.AppUtils
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity

/**
 * Ends a ringing alarm once its mission is solved: removes the app's notifications and tells the
 * ringing screen (which stops its sound and closes) and the alarm list (which reloads).
 */
object AlarmDismisser {
    /**
     * Both receivers match on this action string, so changing it here alone leaves them unreached.
     */
    const val ACTION_ALARM_DISMISSED = "com.alarm.alarmclock.ACTION_ALARM_DISMISSED"

    @JvmStatic
    fun cancelall(context: Context) {
        // Cancels every notification the app has posted, not only this alarm's.
        AppUtils.notificationManager(context).cancelAll()
        // This is a local broadcast, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_ALARM_DISMISSED))
    }

    /** The same, for the screen that is ringing now; false when no alarm is ringing. */
    @JvmStatic
    val cancelAllNotification: Boolean
        get() = AlarmPreviewActivity.ringingContext?.let { cancelall(it); true } ?: false
}
