package app.timer

import android.content.Context
import app.alarm.ui.AlarmActionTask
import app.timers.ReminderDao
import app.timers.adapter.AlarmWarningListener
import com.norsadex.clock.sleeptracker.databases.AppDatabase
import com.norsadex.clock.sleeptracker.models.Timer
import java.util.concurrent.Executors

/**
 * The timer store: reads and writes the timers table off the main thread (one worker, so writes
 * land in the order they were asked for) and calls the callbacks on that thread.
 */
class TimerHelper(val context: Context) {
    val dao: ReminderDao = AppDatabase.getInstance(context).timerDao()

    /** Loads every timer, oldest first. */
    fun getAllTimers(callback: (List<Timer>) -> Any?) {
        worker.execute { AlarmActionTask(callback, 8, this).invoke() }
    }

    /** Inserts the timer, or replaces the row with its id; the callback gets the row id. */
    fun insertOrUpdateTimer(timer: Timer, callback: (Long) -> Any? = {}) {
        val save = AlarmWarningListener(this, timer, callback, AlarmWarningListener.TIMER_CHANGE)
        worker.execute { save() }
    }

    /**
     * saveTimer and updateTimer are the same call: both insert the timer or replace the row with
     * its id.
     */
    fun saveTimer(timer: Timer, callback: (Long) -> Any? = {}) = insertOrUpdateTimer(timer, callback)

    fun updateTimer(timer: Timer, callback: (Long) -> Any? = {}) = insertOrUpdateTimer(timer, callback)

    /** Deletes on the calling thread, which must not be the main thread. */
    fun deleteTimerNow(timerId: Int): Int = dao.deleteTimer(timerId)

    private companion object {
        // The companion holds one worker for all TimerHelper instances, so writes from any of them
        // stay in order. As a daemon thread it does not keep the process alive.
        val worker = Executors.newSingleThreadExecutor { task -> Thread(task, "timer-store").apply { isDaemon = true } }
    }
}
