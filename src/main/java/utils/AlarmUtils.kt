package utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import app.model.AlarmSound
import app.timer.TimerHelper
import app.tracker.AlarmPreferences
import app.util.DispatchLambda
import com.bumptech.glide.AppUtils
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.receivers.AlarmReceiver
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's alarm and timer helpers: settings, the alarms table, the timer store, the texts for
 * times and days.
 */
object AlarmUtils {

    // ---- settings: one AlarmPreferences, under every name the callers use ----

    @JvmStatic
    fun getConfig(context: Context): AlarmPreferences = AlarmPreferences(context.applicationContext ?: context, 0)

    @JvmStatic
    fun config(context: Context): AlarmPreferences = getConfig(context)

    @JvmStatic
    fun prefs(context: Context): AlarmPreferences = getConfig(context)

    @JvmStatic
    fun getInstance(context: Context): AlarmPreferences = getConfig(context)

    @JvmStatic
    fun getPrefs(context: Context): AlarmPreferences = getConfig(context)

    @JvmStatic
    fun getPreferences(context: Context): AlarmPreferences = getConfig(context)

    // ---- the alarms table ----

    @Volatile
    private var alarmDatabase: AlarmDatabase? = null

    /** One open helper per application (a new application, as in each test, gets its own). */
    @JvmStatic
    fun getDbHelper(context: Context): AlarmDatabase = (context.applicationContext ?: context).let { app ->
        alarmDatabase?.takeIf { it.context === app } ?: synchronized(this) {
            // Checked again under the lock, so two threads that both miss the first check build
            // only one helper. A helper made for a different application is replaced.
            alarmDatabase?.takeIf { it.context === app } ?: AlarmDatabase(app).also { alarmDatabase = it }
        }
    }

    @JvmStatic
    fun dao(context: Context): AlarmDatabase = getDbHelper(context)

    @JvmStatic
    fun db(context: Context): AlarmDatabase = getDbHelper(context)

    @JvmStatic
    fun getDatabase(context: Context): AlarmDatabase = getDbHelper(context)

    @JvmStatic
    fun getAlarmDao(context: Context): AlarmDatabase = getDbHelper(context)

    // ---- the timer store ----

    @Volatile
    private var timerStore: TimerHelper? = null

    @JvmStatic
    fun getTimerStore(context: Context): TimerHelper = timerStore ?: synchronized(this) {
        // Unlike getDbHelper, this keeps the first application for good; later contexts are never
        // compared.
        timerStore ?: TimerHelper(context.applicationContext ?: context).also { timerStore = it }
    }

    @JvmStatic
    fun timerHelper(context: Context): TimerHelper = getTimerStore(context)

    @JvmStatic
    fun getTimerHelper(context: Context): TimerHelper = getTimerStore(context)

    @JvmStatic
    fun getDb(context: Context): TimerHelper = getTimerStore(context)

    // ---- new items ----

    /** A new, disabled alarm with the device's default alarm sound. */
    @JvmStatic
    fun createAlarm(context: Context, timeInMinutes: Int, days: Int, label: String): Alarm {
        val sound: AlarmSound = AppUtils.defaultSound(context)
        // Id 0 until inserted; the table then assigns the real id. The two falses make it disabled
        // and not vibrating.
        return Alarm(0, timeInMinutes, days, false, false, sound.title, sound.uri, label)
    }

    /** The timer a new-timer dialog starts from: the last one saved, else the timer defaults. */
    @JvmStatic
    fun loadTimer(context: Context): Timer {
        val config = getConfig(context)
        val prefs = config.prefs
        // With nothing saved, the defaults are 300 seconds (5 minutes), no vibration and an empty
        // label.
        val base = config.loadLastTimer() ?: Timer(
            null,
            prefs.getInt("timer_seconds", 300),
            TimerState.Idle,
            prefs.getBoolean("timer_vibrate", false),
            config.getTimerSoundUri(),
            prefs.getString("timer_sound_title", AppUtils.defaultSoundTitle(context)) ?: AppUtils.defaultSoundTitle(context),
            prefs.getString("timer_label", null) ?: "",
            System.currentTimeMillis(),
            null
        )
        // A saved timer lends its settings only: the new one has no id, starts Idle, has a fresh
        // creation time and has no channel.
        return base.copy(id = null, state = TimerState.Idle, createdAt = System.currentTimeMillis(), channelId = null)
    }

    // ---- texts ----

    /**
     * Time of day for seconds since midnight (larger values wrap): "07:30" in 24-hour mode, else
     * "7:30 AM", with the AM/PM part drawn smaller when smallAmPm is set.
     */
    @JvmStatic
    fun formatAlarmTime(context: Context, seconds: Int, smallAmPm: Boolean): CharSequence {
        // floorMod keeps the result in 0..86399 for any input: -60 gives 86340 (23:59), and 90000
        // gives 3600 (01:00).
        val daySeconds = Math.floorMod(seconds, 24 * 3600)
        val hours = daySeconds / 3600
        val minutes = daySeconds / 60 % 60
        if (DateFormat.is24HourFormat(context)) {
            return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
        }
        // amPmStrings holds AM at index 0 and PM at index 1.
        val amPm = DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings[if (hours < 12) 0 else 1]
        // Hours 0 and 12 both show as 12. In English, 0 gives "12:00 AM" and 46800 gives "1:00
        // PM".
        val text = String.format(Locale.getDefault(), "%d:%02d %s", if (hours % 12 == 0) 12 else hours % 12, minutes, amPm)
        if (!smallAmPm) return text
        return SpannableString(text).apply {
            // The span covers only the trailing AM/PM text, drawn at 40% size.
            setSpan(RelativeSizeSpan(0.4f), text.length - amPm.length, text.length, 0)
        }
    }

    @JvmStatic
    fun formatTime(context: Context, seconds: Int, smallAmPm: Boolean): CharSequence =
        formatAlarmTime(context, seconds, smallAmPm)

    @JvmStatic
    fun getFormattedTime(context: Context, seconds: Int, smallAmPm: Boolean): CharSequence =
        formatAlarmTime(context, seconds, smallAmPm)

    /** Day and date in the calendar's time zone, e.g. "Mon, 5 Jan". */
    @JvmStatic
    fun formatDate(context: Context, calendar: Calendar): String =
        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).apply { timeZone = calendar.timeZone }.format(calendar.time)

    @JvmStatic
    fun buildNextAlarmText(context: Context, calendar: Calendar): String = formatDate(context, calendar)

    /**
     * The alarm's days: "Today" (-1), "Tomorrow" (-2), else the short names of the set weekday
     * bits (bit 0 Monday ... bit 6 Sunday) joined by ", ", in the user's week order.
     */
    @JvmStatic
    fun getSelectedDaysString(context: Context, days: Int): String = when {
        days == -1 -> context.getString(R.string.today)
        days == -2 -> context.getString(R.string.tomorrow)
        else -> {
            val names = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
            // Bit i means Monday plus i days. shortWeekdays is indexed by Calendar day (SUNDAY 1,
            // MONDAY 2), so bit 0 maps to 2 and bit 6 to SUNDAY. In English, days 5 (bits 0 and 2)
            // gives "Mon, Wed", and days 0 gives "".
            weekOrder(context).filter { days and (1 shl it) != 0 }
                .joinToString(", ") { names[if (it == 6) Calendar.SUNDAY else it + 2] }
        }
    }

    @JvmStatic
    fun getDaysText(context: Context, days: Int): String = getSelectedDaysString(context, days)

    /**
     * Sort key for an alarm's days: one-off today, then one-off tomorrow, then by the first
     * weekday it rings in the user's week order; alarms without days last.
     */
    @JvmStatic
    fun getDayOrder(context: Context, days: Int): Int = when {
        // Today (-2) sorts before tomorrow (-1), and both before any weekday position 0..6. Days 0
        // and other negatives get 7, after every weekday.
        days == -1 -> -2
        days == -2 -> -1
        days <= 0 -> 7
        else -> weekOrder(context).indexOfFirst { days and (1 shl it) != 0 }
    }

    /** Weekday bit indexes (0 Monday ... 6 Sunday) in the order the user's week runs. */
    private fun weekOrder(context: Context): List<Int> =
        if (getPreferences(context).isWeekStartSunday()) listOf(6, 0, 1, 2, 3, 4, 5) else listOf(0, 1, 2, 3, 4, 5, 6)

    // ---- background loads ----

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Copy-on-write, so dispatch can copy the list while completions remove jobs from other
     * threads.
     */
    private val jobs = CopyOnWriteArrayList<Job>()

    /** Loads the enabled alarms off the main thread and hands them to callback on it. */
    @JvmStatic
    fun runCallback(context: Context, callback: (List<Alarm>) -> Any?) {
        // Only the application context is captured, so a running load never holds the passed
        // activity.
        val appContext = context.applicationContext ?: context
        // The query runs on IO, and only the callback moves to the main thread.
        val job = scope.launch {
            val alarms = getDbHelper(appContext).getEnabledAlarms()
            withContext(Dispatchers.Main) { callback(alarms) }
        }
        jobs.add(job)
        // On a job that has already finished this runs at once, so the list drops it either way.
        job.invokeOnCompletion { jobs.remove(job) }
    }

    /** Gives callback the text of the next enabled alarm ("Mon 07:30") and its label. */
    @JvmStatic
    fun observeNextAlarm(context: Context, callback: (String, String) -> Unit) {
        runCallback(context, DispatchLambda(callback, 13, context.applicationContext ?: context))
    }

    /** Hands callback the loads that runCallback still has running. */
    @JvmStatic
    fun dispatch(context: Context, callback: (List<Job>) -> Unit) {
        // A copy, so callback gets a fixed snapshot while loads keep finishing.
        callback(ArrayList(jobs))
    }

    /** After a change to the alarms: asks the app's home-screen widgets to redraw. */
    @JvmStatic
    fun notifyChanged(context: Context) {
        // Without a widget service there is nothing to redraw.
        val manager = AppWidgetManager.getInstance(context) ?: return
        // Only this app's providers are considered. Each gets one broadcast carrying all of its
        // ids, and providers with no placed widget get none.
        manager.installedProviders.filter { it.provider.packageName == context.packageName }.forEach { info ->
            val ids = manager.getAppWidgetIds(info.provider)
            if (ids.isNotEmpty()) {
                context.sendBroadcast(
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                )
            }
        }
    }

    /** Opens the system page for full-screen alarms (0, API 34+) or exact alarms (1, API 31+). */
    @JvmStatic
    fun openSettings(activity: Activity, kind: Int) {
        // Any other kind, or an older API level, falls back to the app's details page.
        val action = when {
            kind == 0 && Build.VERSION.SDK_INT >= 34 -> Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT
            kind == 1 && Build.VERSION.SDK_INT >= 31 -> Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            else -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        }
        val uri = Uri.fromParts("package", activity.packageName, null)
        // Where the specific page is missing, the app details page opens instead.
        try {
            activity.startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        }
    }

    // ---- sound preview ----

    private var previewPlayer: MediaPlayer? = null

    /** Plays uri once as a preview, stopping the previous one; "SILENT" or "" only stops. */
    @JvmStatic
    fun playSound(context: Context, uri: String) {
        // The old preview is stopped and released first, so a "SILENT" or "" call still ends it.
        previewPlayer?.run {
            stop()
            release()
        }
        previewPlayer = null
        if (uri.isEmpty() || uri == "SILENT") return
        previewPlayer = try {
            MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
                setDataSource(context, Uri.parse(uri))
                // prepare is synchronous; a uri that cannot be read throws here, and no preview
                // player is kept.
                prepare()
                start()
            }
        } catch (e: Exception) {
            null
        }
    }

    // ---- timer alert (timers helper) ----

    /** The looping sound of a finished timer (TimerNotifier starts it). */
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null

    /** Opens the timers tab at this timer: the tap on a finished timer's notification. */
    @JvmStatic
    fun getTimerPendingIntent(context: Context, timerId: Int): PendingIntent {
        val intent = Intent(context, com.norsadex.clock.sleeptracker.activities.MainActivity::class.java)
            .putExtra("open_tab", 3)
            .putExtra("timer_id", timerId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The timer id as request code gives one PendingIntent per timer, and FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing one.
        return PendingIntent.getActivity(context, timerId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** The Stop action of a finished timer's notification (TimerStopReceiver). */
    @JvmStatic
    fun getStopTimerPendingIntent(context: Context, timerId: Int): PendingIntent {
        val intent = Intent(context, com.norsadex.clock.sleeptracker.receivers.TimerStopReceiver::class.java)
            .putExtra("timer_id", timerId)
        // It targets a different component from the tap intent, so the two stay separate even with
        // the same request code.
        return PendingIntent.getBroadcast(context, timerId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Ends a finished timer's alert (Stop action, or timer_max_reminder_secs elapsed). */
    @JvmStatic
    fun stopTimerAlert(context: Context, timerId: Int) = cancelTimer(context, timerId)

    /** Silences the timer sound and removes the timer's finished notification. */
    @JvmStatic
    fun cancelTimer(context: Context, timerId: Int) {
        // One shared player for every timer: cancelling any timer silences whatever timer sound is
        // playing. stop throws on a player that cannot stop, and release runs regardless.
        mediaPlayer?.let { player ->
            try {
                player.stop()
            } catch (e: IllegalStateException) {
            }
            player.release()
        }
        mediaPlayer = null
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(timerId)
    }

    // ---- scheduling (alarms helper) ----

    /**
     * The alarm's next ring after now, in ms: a repeating alarm on its next selected day (bit 0 =
     * Monday ... bit 6 = Sunday), a one-off alarm (days <= 0) at the next time its minute comes.
     */
    @JvmStatic
    fun getNextAlarmTime(alarm: Alarm, now: Calendar = Calendar.getInstance()): Long {
        // Works on a clone, so the caller's now is left unchanged. It starts at today's alarm
        // minute, with seconds and milliseconds cleared.
        val ring = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, alarm.timeInMinutes / 60)
            set(Calendar.MINUTE, alarm.timeInMinutes % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Day 0 is today, and up to 7 days ahead are tried, so a passed time lands on the same
        // weekday next week. For example, at Monday 08:00 a Monday-only 07:00 alarm (days 1) gives
        // next Monday 07:00.
        for (day in 0..7) {
            if (day > 0) ring.add(Calendar.DAY_OF_YEAR, 1)
            // Calendar numbers Sunday 1 to Saturday 7. (d + 5) % 7 maps Monday (2) to bit 0 and
            // Sunday (1) to bit 6.
            val dayBit = 1 shl ((ring.get(Calendar.DAY_OF_WEEK) + 5) % 7)
            // A one-off alarm takes the first future time: today if it is still ahead, else
            // tomorrow.
            if (ring.timeInMillis > now.timeInMillis && (alarm.days <= 0 || alarm.days and dayBit != 0)) break
        }
        return ring.timeInMillis
    }

    /**
     * PendingIntents match on action and request code, not extras. Ring and snooze of one alarm
     * are therefore two separate intents, and cancelling must rebuild both.
     */
    private fun alarmIntent(context: Context, alarm: Alarm, action: String): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(action)
            .putExtra(AlarmReceiver.ALARM_ID, alarm.id)
        return PendingIntent.getBroadcast(
            context, alarm.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** An exact wake-up at triggerAt; without the exact-alarm grant (API 31+) an inexact one. */
    private fun setExact(context: Context, triggerAt: Long, operation: PendingIntent) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 31, setAlarmClock needs the exact-alarm grant. Without it the inexact call
        // still wakes the device, but possibly late.
        if (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms()) {
            // What the system opens when the upcoming alarm is tapped: tab 1.
            val show = PendingIntent.getActivity(
                context, 0, Intent(context, MainActivity::class.java).putExtra("open_tab", 1),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            manager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerAt, show), operation)
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
        }
    }

    /** Sets the alarm's next ring with AlarmManager; showToast tells the user how far away it is. */
    @JvmStatic
    fun scheduleAlarm(context: Context, alarm: Alarm, showToast: Boolean) {
        val triggerAt = getNextAlarmTime(alarm)
        setExact(context, triggerAt, alarmIntent(context, alarm, AlarmReceiver.ACTION_ALARM))
        if (showToast) {
            // Rounds up to whole minutes (61 s gives 2), then splits into days, hours and minutes.
            // For example, 1500 minutes gives 1, 1, 0.
            val minutes = ((triggerAt - System.currentTimeMillis() + 59_999) / 60_000).toInt()
            val text = context.getString(R.string.alarm_goes_off_in, minutes / 60 / 24, minutes / 60 % 24, minutes % 60)
            AppUtils.toast(context, text, android.widget.Toast.LENGTH_SHORT)
        }
    }

    /** Schedules the next ring of the alarm (same as scheduleAlarm). */
    @JvmStatic
    fun scheduleNextAlarm(context: Context, alarm: Alarm, showToast: Boolean) = scheduleAlarm(context, alarm, showToast)

    /** Removes the alarm's pending ring and any pending snooze of it. */
    @JvmStatic
    fun cancelAlarm(alarm: Alarm, context: Context) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(alarmIntent(context, alarm, AlarmReceiver.ACTION_ALARM))
        // Both must go: ring and snooze are separate PendingIntents for the same alarm.
        manager.cancel(alarmIntent(context, alarm, AlarmReceiver.ACTION_SNOOZE))
    }

    /** Rings the alarm again seconds from now, whether or not it is still enabled. */
    @JvmStatic
    fun scheduleSnooze(context: Context, alarm: Alarm, seconds: Int) {
        // Long arithmetic, so a large seconds value cannot overflow Int.
        setExact(context, System.currentTimeMillis() + seconds * 1000L, alarmIntent(context, alarm, AlarmReceiver.ACTION_SNOOZE))
    }

    /** Snooze from the notification: the ringing notification goes away, the alarm rings again later. */
    @JvmStatic
    fun snooze(context: Context, alarm: Alarm, seconds: Int) {
        // Cancels whatever notification was posted under the alarm's id.
        AppUtils.notificationManager(context).cancel(alarm.id)
        scheduleSnooze(context, alarm, seconds)
    }

    /** Sets every enabled alarm again (after one-off alarms were switched off, or none is pending). */
    @JvmStatic
    fun refreshAlarms(context: Context) {
        // Setting an alarm again with a matching PendingIntent replaces its pending ring, so no
        // alarm is queued twice.
        getDbHelper(context).getEnabledAlarms().forEach { scheduleAlarm(context, it, false) }
    }

    /** With no enabled alarm scheduled, every enabled alarm is scheduled again. */
    @JvmStatic
    fun onEmptyList(context: Context) {
        refreshAlarms(context)
    }
}
