/*
 * Keeps a stopwatch service's foreground notification in step with the stopwatch. Each tick may
 * rewrite the notification title with the formatted elapsed time and post it under a fixed id,
 * throttled by the shared lastUpdateTime. A STOPPED state takes the service out of the foreground
 * and stops it.
 */
package app.alarm.services

import app.tracker.StopwatchState
import app.tracker.TrackingListener
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.services.StopwatchService
import com.google.android.gms.internal.measurement.DisplayUtils
import androidx.core.app.ServiceCompat as ForegroundServices
import notifications.NotificationBuilder

class StopwatchTickListener(val service: StopwatchService) : TrackingListener {

    /**
     * Time of the last posted refresh. It starts at zero, so the first unsuppressed tick always
     * passes the throttle.
     */
    var lastUpdateTime = 0L

    override fun onStateChanged(state: StopwatchState) {
        if (state == StopwatchState.STOPPED) {
            ForegroundServices.stopForeground(service, 1)
            service.stopSelf()
        }
    }

    override fun onTick(elapsedTimeMillis: Long, lapTimeMillis: Long, isEnabled: Boolean) {
        // Refresh the notification at most once every 500 ms
        if (!service.isUpdateSuppressed && System.currentTimeMillis() - lastUpdateTime > 500) {
            // Stamped on refresh. After a refresh at 600, a tick at 1000 (gap 400) is skipped; the
            // first tick past 1100 refreshes again.
            lastUpdateTime = System.currentTimeMillis()

            val formattedTime = DisplayUtils.formatTimerTime(elapsedTimeMillis)
            service.notificationBuilder.contentTitle = NotificationBuilder.limitText(formattedTime)

            val text = service.getString(R.string.running_stopwatch)
            service.notificationBuilder.contentText = NotificationBuilder.limitText(text)

            val notificationManager = service.notificationManager
            notificationManager.notify(10001, service.notificationBuilder.build())
        }
    }
}
