/*
 * Bundles many small callbacks into one function object. Each instance holds a receiver, a case
 * number and an extra argument, and invoke picks a branch by switchId, then casts receiver,
 * argument and the call's parameter p1 to the types that branch expects. The branches complete a
 * future, store timers, build and cache typefaces, save and start alarms, snooze, cancel work,
 * preview or remove sounds, drive the timer editor, prompt for permissions and find the next
 * alarm. Every branch except the typeface builder returns Unit. A caller must pair switchId with a
 * receiver and argument of the matching types, or a cast throws ClassCastException.
 */
package app.util

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.timers.PostEventAction
import app.timers.TickListener
import app.regex.TimerStoreAction
import views.AlarmEditorBinding
import app.alarm.editor.AlarmEditor
import app.timers.adapter.AlarmWarningListener
import app.model.AlarmSound
import buffers.DialogTimerEditorBinding
import app.alarm.editor.TimerEditor
import tasks.TaskRunner
import app.layout.MissionDbHelper
import app.sleep.TimerStateJson
import app.tracker.TimeUtils
import utils.AlarmUtils
import app.sleep.DurationFormatter
import app.logging.LogHelper
import com.bumptech.glide.AppUtils
import com.bumptech.glide.AlarmSoundDialog
import com.google.android.gms.internal.ads.Cj as PermissionRequiredDialog
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.CallerSDK.CustomButtonLayout1
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.activities.SnoozeReminderActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.commons.clocktimee.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.CancellationSignal
import android.text.format.DateFormat
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Unchecked-cast warnings are silenced because several branches cast to generic types such as
 * Completer<Any?>, List<Alarm> and function types, which can only be checked against their raw
 * class at runtime.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val receiver: Any?,
    val switchId: Int,
    val argument: Any?,
) : (Any?) -> Any? {
    /**
     * p1 means something different in each branch: a Throwable, a Timer, a Boolean, a number, a
     * list, or nothing at all. The opt-in is needed for Deferred.getCompleted in branch 0.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // Completion handler for a Deferred. A null Throwable means it finished normally. A
            // CancellationException cancels the future rather than failing it, so listeners see a
            // cancelled future instead of an ExecutionException.
            0 -> {
                val t = p1 as Throwable?
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (t != null) {
                    if (t is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(t)
                    }
                } else {
                    // getCompleted does not suspend and is valid here only because the Deferred
                    // has completed without an error; called before completion it throws
                    // IllegalStateException.
                    completer.set((argument as Deferred<Any?>).getCompleted())
                }
                return Unit
            }
            // Applies the TimerState receiver to the Timer p1 through copy, so the Timer passed in
            // keeps its old state. A one-shot timer that is back to Idle is handed to a
            // TimerStoreAction with code 2 instead of being written back; every other timer is
            // inserted or updated with TickListener.
            1 -> {
                val timer = p1 as Timer
                val timerState = receiver as TimerState
                val updated = timer.copy(state = timerState)
                val oneShot = updated.oneShot
                val app = argument as App
                if (oneShot && timerState is TimerState.Idle) {
                    val timerHelper = AlarmUtils.timerHelper(app)
                    // The !! throws NullPointerException if the timer has no id.
                    val timerId = updated.id!!
                    TaskRunner.ensureBackgroundThread(
                        TimerStoreAction(timerId, 2, timerHelper, PostEventAction.secondary),
                    )
                } else {
                    AlarmUtils.timerHelper(app).insertOrUpdateTimer(updated, TickListener)
                }
                return Unit
            }
            // Builds a platform Typeface for the request in argument; p1 and receiver are unused.
            // Normal style with normal weight reuses Typeface.DEFAULT. Anything else goes through
            // the API 28 create overload, e.g. weight 700 italic gives create(DEFAULT, 700, true).
            // The result is marked cacheable, so branch 3 will keep it.
            2 -> {
                val request = argument as TypefaceRequest
                val style = request.fontStyle
                val isNormalStyle = style == FontStyle.Normal
                val weight = request.fontWeight
                val tf = if (isNormalStyle && weight == FontWeight.Normal) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(Typeface.DEFAULT, weight.weight, style == FontStyle.Italic)
                }
                return TypefaceResult.Immutable(tf, true)
            }
            // Stores the resolved TypefaceResult p1 under its request, or evicts the request when
            // the result is not cacheable, so a later lookup does not get an old entry. The
            // cache's lock is held so that the put or remove cannot interleave with other code
            // that takes the same lock around resultCache.
            3 -> {
                val finalResult = p1 as TypefaceResult
                val cache = receiver as TypefaceRequestCache
                val lock = cache.lock
                val typefaceRequest = argument as TypefaceRequest
                synchronized(lock) {
                    if (finalResult.cacheable) {
                        cache.resultCache.put(typefaceRequest, finalResult)
                    } else {
                        cache.resultCache.remove(typefaceRequest)
                    }
                }
                return Unit
            }
            // Does nothing when p1 is false. An alarm with id 0 is inserted, and the row id that
            // insert returns goes into the shared IntRef; any other alarm is updated, and the
            // IntRef keeps the value the caller gave it. A failed insert (-1) or a failed update
            // only shows a toast, and the flow still continues to MainActivity.
            4 -> {
                val it = p1 as Boolean
                val activity = receiver as EditAlarmActivity
                if (it) {
                    try {
                        Log.d("AlarmEditLog", ":tryyyyyyyyyyyyyy ")
                        val currentId = activity.alarm.id
                        // holds the id of the saved alarm for the enclosing screen
                        val alarmId = argument as Ref.IntRef
                        if (currentId == 0) {
                            Log.d("AlarmEditLog", ":4444444444 " + activity.alarm.id)
                            alarmId.element = AlarmUtils.dao(activity).insert(activity.alarm)
                            if (alarmId.element == -1) {
                                AppUtils.toast(activity, R.string.unknown_error_occurred)
                            }
                        } else {
                            Log.d("AlarmEditLog", ":55555555555 ")
                            if (!AlarmUtils.dao(activity).update(activity.alarm)) {
                                AppUtils.toast(activity, R.string.unknown_error_occurred)
                            }
                        }
                        try {
                            Log.d("AlarmEditLog", ":tryyyyyyyyyyyyyyyyy " + activity.alarm)
                            Log.d("AlarmEditLog", ":alarmId----------- " + alarmId.element)
                            val dbHelper = MissionDbHelper(activity)
                            // ismissionsave is a flag on the EditAlarmActivity class rather than
                            // on one instance; clearing it first means the mission row is inserted
                            // only once for each time the flag is set.
                            if (EditAlarmActivity.ismissionsave) {
                                EditAlarmActivity.ismissionsave = false
                                Log.d("AlarmSaveLog", "saveAlarm:iffffffffff ")
                                // Missing extras fall back to difficulty 0, totalTasks 1 and
                                // timerDuration 0. A missing type extra makes the !! below throw;
                                // the inner catch logs it, and the save-and-navigate steps are
                                // skipped.
                                val difficulty = activity.intent.getIntExtra("difficulty", 0)
                                val totalTasks = activity.intent.getIntExtra("totalTasks", 1)
                                val timerDuration = activity.intent.getLongExtra("timerDuration", 0L)
                                val taskType = activity.intent.getStringExtra("type")
                                dbHelper.insertMission(
                                    alarmId.element,
                                    difficulty,
                                    totalTasks,
                                    timerDuration,
                                    taskType!!
                                )
                                AlarmUtils.prefs(activity).saveLastAlarm(activity.alarm)
                                // The alarm passed to checkAlarmState and to MainActivity carries
                                // alarmId.element as its id.
                                activity.alarm.id = alarmId.element
                                Log.d("AlarmEditLog", ":checkAlarmState============ " + activity.alarm)
                                activity.checkAlarmState(activity.alarm)
                                // RESULT_ALARM carries the alarm to MainActivity, and finish
                                // removes the editor from the back stack.
                                val resultIntent = Intent(activity, MainActivity::class.java)
                                resultIntent.putExtra("RESULT_ALARM", activity.alarm)
                                activity.startActivity(resultIntent)
                                activity.finish()
                            } else {
                                Log.d("AlarmSaveLog", "saveAlarm:elseeeeeeeeeeeee ")
                                AlarmUtils.prefs(activity).saveLastAlarm(activity.alarm)
                                activity.alarm.id = alarmId.element
                                Log.d("AlarmEditLog", ":checkAlarmState============ " + activity.alarm)
                                activity.checkAlarmState(activity.alarm)
                                val resultIntent = Intent(activity, MainActivity::class.java)
                                resultIntent.putExtra("RESULT_ALARM", activity.alarm)
                                activity.startActivity(resultIntent)
                                activity.finish()
                            }
                            Log.d("AlarmEditLog", "alarm.id: " + activity.alarm.id)
                        } catch (e: Exception) {
                            Log.d("AlarmSaveLog", ":catchhhhhhhh----------- " + e.message)
                        }
                    } catch (e: Exception) {
                        LogHelper.log(":catchhhhhhhhhh ", e.message, "AlarmSaveLog")
                    }
                }
                return Unit
            }
            // p1 may be any Number and is narrowed with toInt before it becomes the alarm's id.
            // The id is set before startAlarm, then the handler screen closes.
            5 -> {
                val it = (p1 as Number).toInt()
                val alarm = receiver as Alarm
                alarm.id = it
                val handlerActivity = (argument as IntentHandlerActivity)
                handlerActivity.startAlarm(alarm)
                handlerActivity.finish()
                return Unit
            }
            // The stored snooze preference is p1 divided by 60 with integer division, e.g. 600
            // stores 10 and 90 stores 1. The full undivided value is still passed to snooze.
            6 -> {
                val newTimeDelta = (p1 as Number).toInt()
                val activity = receiver as SnoozeReminderActivity
                AlarmUtils.prefs(activity).updateSnoozeTime(newTimeDelta / 60)
                AlarmUtils.snooze(activity, argument as Alarm, newTimeDelta)
                activity.finishActivity()
                return Unit
            }
            // Cancels the optional CancellationSignal, when one is present, and the Job passed as
            // argument. A null cause makes the job use a default CancellationException.
            7 -> {
                val signal = receiver as CancellationSignal?
                signal?.cancel()
                (argument as Job).cancel(null)
                return Unit
            }
            // Handles an alarm sound p1 in the alarm editor. If that sound is the one the alarm
            // currently uses, the alarm switches to the default sound and the summary shows that
            // sound's title. The sound p1 is played in either case.
            8 -> {
                val item = p1 as AlarmSound
                val editor = receiver as AlarmEditor
                if (editor.alarm.soundUri == item.uri) {
                    val context = (argument as AlarmEditorBinding).root.context
                    val it = AppUtils.defaultSound(context)

                    editor.alarm.soundTitle = it.title
                    editor.alarm.soundUri = it.uri

                    editor.binding.summaryText.text = it.title
                }
                AlarmUtils.playSound(editor.activity, item.uri)
                return Unit
            }
            // Timer-editor version of branch 8: updateAlarmSound swaps in the default sound when
            // the timer used p1's sound, and p1's sound is played either way.
            9 -> {
                val item = p1 as AlarmSound
                val editor = receiver as TimerEditor
                val isCurrentSound = editor.timer.soundUri == item.uri
                val binding = argument as DialogTimerEditorBinding
                if (isCurrentSound) {
                    editor.updateAlarmSound(AppUtils.defaultSound(binding.root.context))
                }
                AlarmUtils.playSound(binding.root.context, item.uri)
                return Unit
            }
            // The current timer is saved as JSON under timer_last_config before the callback gets
            // the duration and the dialog closes. apply writes asynchronously, so this step does
            // not block.
            10 -> {
                val duration = (p1 as Number).toLong()
                val editor = receiver as TimerEditor
                AlarmUtils.prefs(editor.activity).sharedPrefs.edit()
                    .putString("timer_last_config", TimerStateJson.GSON.toJson(editor.timer)).apply()
                editor.callback.invoke(duration)
                (argument as AlertDialog).dismiss()
                return Unit
            }
            // A zero or negative p1 becomes 10, so the timer never gets an empty duration; e.g. 0
            // stores 10 and shows DurationFormatter's text for 10.
            11 -> {
                @Suppress("NAME_SHADOWING") var it = (p1 as Number).toInt()
                if (it <= 0) it = 10
                (receiver as Timer).seconds = it
                (argument as TimerEditor).binding.durationText.text =
                    DurationFormatter.format(it, false)
                return Unit
            }
            // On a true p1, Android 14 (API 34) and later also checks canUseFullScreenIntent,
            // which exists only from that level. If it is false, a PermissionRequiredDialog is
            // built with one lambda that opens settings with code 0 and one that passes true to
            // the callback. Otherwise the callback gets true at once. On a false p1, the dialog
            // gets settings code 1 and a lambda that passes false.
            12 -> {
                val it = p1 as Boolean
                val callback = argument as (Boolean) -> Unit
                val activity = receiver as BaseActivity
                if (it) {
                    if (Build.VERSION.SDK_INT >= 34 && !AppUtils.notificationManager(activity).canUseFullScreenIntent()) {
                        PermissionRequiredDialog(activity, R.string.please_set_alarm_warnings_as_full_screen, { AlarmUtils.openSettings(activity, 0) }, { callback.invoke(true) })
                    } else {
                        callback.invoke(true)
                    }
                } else {
                    PermissionRequiredDialog(activity, R.string.dont_forget_to_allow_the_sleepTracker_to_perform_schedule_exact_alarms_in_system_settings_to_experience_the_most_accurate_alarm_service_thanks_you, { AlarmUtils.openSettings(activity, 1) }, { callback.invoke(false) })
                }
                return Unit
            }
            // Finds the soonest upcoming alarm in p1 and reports it as "day time" plus its label.
            // A null or empty list, or a list where no alarm has a next time, reports two empty
            // strings.
            13 -> {
                val filteredAlarms = p1 as List<Alarm>?
                val callback = receiver as (String, String) -> Unit
                if (filteredAlarms != null && filteredAlarms.isNotEmpty()) {
                    val timesWithLabels = mutableListOf<Pair<Int, String>>()

                    filteredAlarms.forEach { alarm ->
                        Log.d("NextAlarmLog", "days:---- " + alarm.days)
                        Log.d("NextAlarmLog", "timeInMinutes:---- " + alarm.timeInMinutes)
                        // A null result leaves that alarm out of the candidates.
                        val minutesUntilAlarm = TimeUtils.getTimeUntilNextAlarmMin(alarm.timeInMinutes, alarm.days, alarm.label)
                        minutesUntilAlarm?.let {
                            timesWithLabels.add(Pair(it, alarm.label))
                        }
                    }

                    if (timesWithLabels.isEmpty()) {
                        callback.invoke("", "")
                    } else {
                        val closestAlarm = timesWithLabels.minByOrNull { it.first }
                        // closestAlarm is non-null once the list is non-empty. A minute count
                        // equal to Int.MAX_VALUE is still treated as no alarm.
                        val (minutes, label) = closestAlarm ?: Pair(Int.MAX_VALUE, "")

                        if (minutes == Int.MAX_VALUE) {
                            callback.invoke("", "")
                        } else {
                            val endDate = Calendar.getInstance()
                            endDate.firstDayOfWeek = Calendar.MONDAY
                            endDate.add(Calendar.MINUTE, minutes)
                            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Adding 5 and taking
                            // mod 7 maps Monday to 0 and Sunday to 6, which matches a Monday-first
                            // week_days_short array, e.g. Wednesday gives (4 + 5) % 7 = 2.
                            val dayOfWeekIndex = (endDate.get(Calendar.DAY_OF_WEEK) + 5) % 7
                            val context = argument as Context
                            val daysArray = context.resources.getStringArray(R.array.week_days_short)
                            val dayOfWeek = daysArray[dayOfWeekIndex]
                            // Follows the device's 12/24-hour setting, e.g. 19:05 versus 7:05 PM.
                            val timeFormat = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
                            val time = SimpleDateFormat(timeFormat, Locale.getDefault()).format(endDate.time)
                            Log.d("NextAlarmLog", "formattedTime:---- $time")
                            callback.invoke("$dayOfWeek $time", label)
                        }
                    }
                } else {
                    callback.invoke("", "")
                }
                return Unit
            }
            // Runs only when p1 is null or empty. One-time alarms (days == -1) that are enabled
            // and whose minute of the day has been reached are disabled and passed to an
            // AlarmWarningListener together with alarmsToOmit. Whatever alarmsToOmit holds is then
            // removed from the layout's list.
            14 -> {
                val filteredAlarms = p1 as List<Alarm>?
                if (filteredAlarms == null || filteredAlarms.isEmpty()) {

                    val alarmsToOmit = ArrayList<Alarm>()
                    val layout = receiver as CustomButtonLayout1

                    (layout.alarms as ArrayList<Alarm>).forEach { alarm ->
                        if (alarm.days == -1 && alarm.isEnabled && (alarm.timeInMinutes <= TimeUtils.getMinutesOfDay())) {
                            alarm.isEnabled = false
                            TaskRunner.ensureBackgroundThread(
                                AlarmWarningListener(alarm, argument as BaseActivity, alarmsToOmit, 2),
                            )
                        }
                    }
                    (layout.alarms as ArrayList<Alarm>).removeAll(alarmsToOmit)
                }
                return Unit
            }
            else -> {
                // Any other switchId removes the user-added sound in argument. The list is
                // reloaded from the your_alarm_sounds JSON, the sound is dropped, the list is
                // written back and the dialog is refreshed.
                val dialog = receiver as AlarmSoundDialog
                val type = object : TypeToken<ArrayList<AlarmSound>>() {}.type
                val gson = Gson()
                val config = dialog.config
                val saved = config.sharedPrefs.getString("your_alarm_sounds", "")!!
                // The elvis turns a null parse result into an empty list.
                val sounds = gson.fromJson<ArrayList<AlarmSound>>(saved, type) ?: ArrayList<AlarmSound>()
                dialog.yourSounds = sounds
                val sound = argument as AlarmSound
                // remove matches by equals, so only an entry that equals the argument is dropped.
                // The list is rewritten either way.
                sounds.remove(sound)
                val json = Gson().toJson(dialog.yourSounds)
                config.sharedPrefs.edit().putString("your_alarm_sounds", json).apply()
                dialog.refreshSounds()
                val binding = dialog.binding
                // If the removed sound was the checked one, the selection moves to the first
                // system sound, or to id 0 when there are none.
                if (sound.id == binding.yourSoundsGroup.checkedRadioButtonId) {
                    binding.yourSoundsGroup.clearCheck()
                    val nextId = dialog.systemSounds.firstOrNull()?.id ?: 0
                    binding.systemSoundsGroup.check(nextId)
                }
                // onSoundRemoved is called last, after the preferences and both radio groups are
                // updated.
                dialog.onSoundRemoved.invoke(sound)
                return Unit
            }

        }
    }

}
