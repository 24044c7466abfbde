/*
 * Handles clicks for many screens through one listener that branches on an integer kind. Some
 * kinds forward to a static handler on a mission, preview or edit activity. Others do the work
 * inline: they open the reminder or alarm editor, toggle a time zone selection, apply a picked
 * time, save an alarm or timer, or run a callback and then dismiss a dialog. The object that
 * creates the listener decides what target and argument mean by choosing the kind.
 */
package app.layout

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import app.alarm.editor.AlarmEditor
import app.alarm.editor.SaveAlarmCallback
import app.alarm.ui.AlarmActionTask
import app.base.ItemClickHandler
import app.base.ItemSelectHandler
import app.alarm.editor.TimerEditor
import app.dialogs.AlarmWarningDialog
import utils.AlarmUtils
import app.reminder.Reminder
import app.reminder.ReminderAdapter
import app.text.TextHelper
import app.timers.adapter.AlarmListAdapter
import app.timers.adapter.SelectTimeZoneViewHolder
import app.model.TimeZoneInfo
import app.tracker.TimeUtils
import app.util.DispatchLambda as TaskCallback
import com.norsadex.clock.sleeptracker.Mission.MathActivity
import com.norsadex.clock.sleeptracker.Mission.MemoryActivity
import com.norsadex.clock.sleeptracker.Mission.MemoryPreviewActivity
import com.norsadex.clock.sleeptracker.Mission.RewriteActivity
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.bumptech.glide.AppUtils
import com.google.android.material.timepicker.MaterialTimePicker
import kotlin.jvm.internal.Ref

/**
 * target and argument are untyped, so each branch casts them itself, and a wrong pairing throws
 * ClassCastException only when the view is clicked.
 */
class TaskClickListener(val target: Any?, val kind: Int, val argument: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MathActivity.onSaveButtonClick(target as MathActivity, argument as MissionDbHelper, view)
            1 -> MemoryActivity.onSaveButtonClick(target as MemoryActivity, argument as MissionDbHelper, view)
            2 -> MemoryPreviewActivity.onCardClick(target as MemoryPreviewActivity, argument as ImageView, view)
            3 -> RewriteActivity.onSaveButtonClick(target as RewriteActivity, argument as MissionDbHelper, view)
            4 -> {
                val reminder = argument as Reminder
                val ctx = (target as ReminderAdapter).context
                val intent = Intent(ctx, AddReminderActivity::class.java)
                // The editor receives only the reminder's id under "reminder_id", not the reminder
                // object.
                intent.putExtra("reminder_id", reminder.id)
                ctx.startActivity(intent)
            }
            5 -> AlarmPreviewActivity.onShuffleTaskClick(target as AlarmPreviewActivity, argument as ArrayList<*>, view)
            // Unlike the other forwarding branches, this one takes the list as target and the
            // activity as argument, so they must be supplied in that order.
            6 -> AlarmPreviewActivity11.onQuestionOptionClick(target as ArrayList<*>, argument as AlarmPreviewActivity11, view)
            7 -> EditAlarmActivity.onTimePickerClick(target as EditAlarmActivity, argument as MaterialTimePicker, view)
            8 -> {
                val adapter = target as AlarmListAdapter
                val alarm = argument as Alarm
                Log.d("DEVSSS101", "setupView: ")
                val activity: ComponentActivity = adapter.activity
                val intent = Intent(activity, EditAlarmActivity::class.java)
                intent.putExtra("EXTRA_ALARM", alarm)
                // The editor is started for a result with request code 1001, so the outcome
                // reaches the adapter's activity in onActivityResult under that code.
                activity.startActivityForResult(intent, 1001)
            }
            9 -> {
                val tzState = (target as SelectTimeZoneViewHolder).adapter
                val info = argument as TimeZoneInfo
                // Whether to add or remove is decided from the clicked item's id. The id actually
                // toggled is read from timeZones at the holder's current position, and when that
                // position has no entry nothing changes and nothing is redrawn.
                val isChecked = !tzState.selectedZones.contains(info.id)
                val position = (target as SelectTimeZoneViewHolder).currentPosition()
                val info2 = tzState.timeZones.getOrNull(position)
                if (info2 != null) {
                    val id = info2.id
                    if (isChecked) {
                        tzState.selectedZones.add(id)
                    } else {
                        tzState.selectedZones.remove(id)
                    }
                    // Redraws just that one row and passes no payload.
                    tzState.notifyItemRangeChanged(position, 1, null)
                }
            }
            10 -> {
                val editor = target as AlarmEditor
                val picker = argument as MaterialTimePicker
                // Converts the picked time to minutes after midnight: 7:30 gives 7*60+30 = 450,
                // and % 24 keeps the hour within one day.
                val timeInMinutes = ((picker.hour % 24) * 60) + picker.minute
                val alarm = editor.alarm
                alarm.timeInMinutes = timeInMinutes
                // formatAlarmTime is given seconds, so an alarm at 450 minutes is passed as 27000.
                editor.binding.timeText.text =
                    AlarmUtils.formatAlarmTime(editor.activity, alarm.timeInMinutes * 60, true)
                editor.refresh()
            }
            11 -> {
                val editor = target as AlarmEditor
                val activity = editor.activity
                val alarm = editor.alarm
                val dialog = argument as AlertDialog
                try {
                    android.util.Log.d("DEV1414",":tryy2222222222 ")
                    // Saving goes ahead only after the warning flag is stored as true. Until then,
                    // a warning dialog is shown instead, with an AlarmActionTask of kind 3 that
                    // carries the clicked view.
                    if (AlarmUtils.getConfig(activity).prefs.getBoolean("was_alarm_warning_shown", false)) {
                        // An alarm whose days value is not positive gets a marker chosen by
                        // comparing its minute with the current minute of day: alarm 450 at now
                        // 400 gives -1, while alarm 450 at now 450 or 500 gives -2.
                        if (alarm.days <= 0) {
                            try {
                                android.util.Log.d("DEV1414",":0000000000000000 ")
                                val timeInMinutes = alarm.timeInMinutes
                                alarm.days =
                                    if (timeInMinutes > TimeUtils.getMinutesOfDay()) {
                                        android.util.Log.d("DEV1414",":11111111111 ")
                                        -1
                                    } else {
                                        android.util.Log.d("DEV1414",":22222222222 ")
                                        -2
                                    }
                            }catch (e : Exception){
                                android.util.Log.d("DEV1414",":3333333333333333 "+e.message)
                            }
                        }
                        // The label, the enabled flag and oneShot are written to the editor's
                        // alarm before the permission step, so the callback works on the updated
                        // object.
                        alarm.label = TextHelper.getText(editor.binding.editAlarm)
                        alarm.isEnabled = true
                        alarm.oneShot = false
                        // The id goes into an IntRef, so SaveAlarmCallback receives a mutable
                        // holder along with the editor and the dialog.
                        val alarmId = Ref.IntRef()
                        alarmId.element = alarm.id
                        AppUtils.handleAlarmPermissions(
                            activity,
                            SaveAlarmCallback(editor, alarmId, dialog, 0)
                        )
                    } else {
                        AlarmWarningDialog(
                            activity,
                            AlarmActionTask(editor, 3, view)
                        )
                    }
                }catch (e : Exception){
                  // An exception anywhere in this branch is only logged, and the click then does
                  // nothing more.
                  android.util.Log.d("DEV1414",":catchh11111111111111111 ")
                }
            }
            12 -> {
                val editor = target as TimerEditor
                val dialog = argument as AlertDialog
                // The text typed into the edit field becomes the timer's label before updateTimer
                // runs. Completion is routed to a DispatchLambda of kind 10 that carries the
                // dialog.
                val title = TextHelper.getText(editor.binding.editTimer)
                editor.timer.label = title
                AlarmUtils.timerHelper(editor.activity).updateTimer(editor.timer, TaskCallback(editor, 10, dialog))
            }
            // Kinds 13 and 14 simply hand the argument to a generic click or selection handler.
            13 -> (target as ItemClickHandler).onItemClicked(argument)
            14 -> (target as ItemSelectHandler).onItemSelected(argument)
            else -> {
                // Every remaining kind expects an AlertDialog argument and an optional no-argument
                // function as target. The function, if present, runs first and the dialog is
                // dismissed afterwards, so a null target just closes the dialog.
                val dialog = argument as AlertDialog
                (target as Function0<Unit>?)?.invoke()
                dialog.dismiss()
            }
        }
    }
}
