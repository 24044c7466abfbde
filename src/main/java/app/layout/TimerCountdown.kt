package app.layout

import android.os.CountDownTimer
import app.tracker.TrackingSession
import com.norsadex.clock.sleeptracker.Mission.RewritePreviewActivity
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.fragments.StopwatchFragment

/**
 * Countdown shared by several screens; kind selects what a tick does with target.
 * Kind 0 (StopwatchFragment): while the stopwatch runs, the progress ring fills once a minute,
 * redrawn every 100 ms; it keeps going until cancelled.
 * Kind 2 (RewritePreviewActivity): the time left for the shown text, as the progress bar; when it
 * runs out a practice goes back to the settings, a ringing alarm gets a new text and a new countdown.
 */
class TimerCountdown(val target: Any, val millisInFuture: Long, val kind: Int) :
    CountDownTimer(millisInFuture, if (kind == 0) 100L else 1000L) {

    /**
     * Runs a day-long countdown that onFinish restarts, so the stopwatch ring never stops on its
     * own.
     */
    constructor(fragment: StopwatchFragment) : this(fragment, DAY_MS, 0)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // The ring shows how far the current minute has run. For example, an elapsed value
                // of 90,000 gives (90,000 % 60,000) * 100 / 60,000 = 50.
                val elapsed = TrackingSession.elapsedTenths * 10L
                (target as StopwatchFragment).updateProgress((elapsed % MINUTE_MS) * 100.0 / MINUTE_MS, 100.0)
            }
            // Long division truncates, so 14,500 ms left of 30,000 gives 48. maxOf keeps a zero
            // duration from dividing by zero.
            2 -> (target as RewritePreviewActivity).binding.progressBar.progress =
                (100 * millisUntilFinished / maxOf(1L, millisInFuture)).toInt()
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> start()
            2 -> {
                val activity = target as RewritePreviewActivity
                // The last tick usually comes before zero, so the bar is cleared here.
                activity.binding.progressBar.progress = 0
                // When isalarmpreview is false the screen is closed. Otherwise a new text at the
                // current difficulty is shown and the countdown starts again.
                if (!MainActivity.isalarmpreview) {
                    activity.onBackPressed()
                } else {
                    activity.updateCaptcha(activity.currentDifficulty)
                    activity.startTimer()
                }
            }
        }
    }

    companion object {
        private const val MINUTE_MS = 60_000L
        private const val DAY_MS = 86_400_000L
    }
}
