package com.norsadex.clock.sleeptracker.activities

import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import app.alarm.ui.AlarmActionTask
import app.alarm.ui.TimerListCallback
import app.alarm.ui.TimerToggleCallback
import com.commons.clocktimee.activities.BaseActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import app.tracker.TimeUtils
import tasks.TaskRunner
import utils.AlarmUtils
import java.util.Calendar

/**
 * Takes other apps' clock requests. ACTION_SET_ALARM (hour, minutes, message, days) creates,
 * stores and schedules an alarm as the alarm editor saves one; ACTION_SET_TIMER (length in
 * seconds, message) starts a matching idle timer or a new one, once notifications are allowed.
 * A request without a time opens the matching tab instead. The screen shows nothing of its own.
 */
class IntentHandlerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent?.action) {
            AlarmClock.ACTION_SET_ALARM -> setNewAlarm()
            AlarmClock.ACTION_SET_TIMER -> setNewTimer()
            else -> finish()
        }
    }

    private fun setNewAlarm() {
        // A request without a time can't make an alarm, so it only opens the alarms tab.
        if (!intent.hasExtra(AlarmClock.EXTRA_HOUR)) {
            openTab(1)
            return
        }
        val hour = intent.getIntExtra(AlarmClock.EXTRA_HOUR, 0)
        val minutes = intent.getIntExtra(AlarmClock.EXTRA_MINUTES, 0)
        // Example: hour 7, minutes 30 gives 450.
        val timeInMinutes = hour * 60 + minutes
        val label = intent.getStringExtra(AlarmClock.EXTRA_MESSAGE) ?: ""
        // Week days come as Calendar.SUNDAY..SATURDAY; the app's bit 0 is Monday. No day makes a
        // one-off alarm: -1 for later today, -2 for tomorrow, as the editor saves it.
        var days = 0
        // Example: Monday (2) maps to bit 0, Sunday (1) to bit 6, and Wednesday (4) to bit 2, so
        // [2, 4] gives 1 | 4 = 5.
        intent.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS)?.forEach { days = days or (1 shl ((it + 5) % 7)) }
        // A time equal to the current minute counts as passed, so it rings tomorrow.
        if (days == 0) days = if (timeInMinutes > TimeUtils.getMinutesOfDay()) -1 else -2
        val alarm = AlarmUtils.createAlarm(this, timeInMinutes, days, label)
        alarm.isEnabled = true
        // Without the extra, the alarm keeps the default that createAlarm gave it.
        alarm.vibrate = intent.getBooleanExtra(AlarmClock.EXTRA_VIBRATE, alarm.vibrate)
        // Stored off the main thread; startAlarm then runs on the main thread and the screen closes.
        TaskRunner.run(AlarmActionTask(0, this, alarm))
    }

    /** Schedules the stored alarm and redraws the widgets. */
    fun startAlarm(alarm: Alarm) {
        AlarmUtils.scheduleAlarm(this, alarm, true)
        AlarmUtils.notifyChanged(this)
    }

    private fun setNewTimer() {
        val seconds = intent.getIntExtra(AlarmClock.EXTRA_LENGTH, 0)
        // A missing or non-positive length opens the timers tab instead of starting a zero-length
        // timer.
        if (seconds <= 0) {
            openTab(3)
            return
        }
        val name = intent.getStringExtra(AlarmClock.EXTRA_MESSAGE) ?: ""
        // Only timers of the same length and label may be reused.
        AlarmUtils.timerHelper(this).getAllTimers { timers ->
            val matching = timers.filter { it.seconds == seconds && it.label == name }
            // TimerListCallback touches the activity, so it runs on the main thread whatever
            // thread the query answers on.
            runOnUiThread { TimerListCallback(this, name, seconds, true).invoke(matching) }
        }
    }

    /** Starts the timer once notifications are allowed; TimerToggleCallback saves it running. */
    fun startTimer(timer: Timer) {
        handleNotificationPermission(TimerToggleCallback(this, timer))
    }

    private fun openTab(tab: Int) {
        startActivity(Intent(this, MainActivity::class.java).putExtra("open_tab", tab))
        finish()
    }

    companion object {
        /**
         * Builds a new timer from the timer defaults with the requested length and label, and
         * starts it. createNew is the reuse flag TimerListCallback was given; a new timer is made
         * here either way.
         */
        @JvmStatic
        fun createAndStartNewTimer(activity: IntentHandlerActivity, name: String, seconds: Int, createNew: Boolean) {
            // Clearing id keeps the copy from being the stored defaults' row, so it is saved as a
            // new timer.
            val timer = AlarmUtils.loadTimer(activity).copy(
                id = null,
                seconds = seconds,
                state = TimerState.Idle,
                label = name,
                createdAt = System.currentTimeMillis()
            )
            activity.startTimer(timer)
        }
    }
}
