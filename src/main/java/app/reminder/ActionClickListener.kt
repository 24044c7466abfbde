/*
 * Handles clicks for several unrelated screens with one listener class that switches on the
 * integer action code. The three untyped constructor arguments are cast differently in each
 * branch, so a caller must pass exactly the objects that code expects, in that order, or the cast
 * throws ClassCastException. Codes 0 and 6 open popup menus whose items MenuItemClickHandler
 * handles. Codes 1 to 3 hand the click to static helpers on activities. The remaining codes do the
 * work inline: toggling an alarm, removing a saved time zone, entering a timer digit and
 * previewing or picking an alarm sound.
 */
package app.reminder

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView

import app.dialogs.AlarmWarningDialog
import utils.AlarmUtils
import app.layout.MissionDbHelper
import app.model.AlarmSound
import app.timers.adapter.AlarmListAdapter
import app.timers.adapter.AlarmWarningListener
import app.timers.adapter.TimeZoneListAdapter
import app.timers.adapter.TimeZoneViewHolder
import app.timers.adapter.TimerAdapter
import app.model.TimeZoneInfo
import app.tracker.TimeUtils
import app.work.AlarmItemBinding
import app.databinding.TimerItemBinding

import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.MissionActivity
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment
import com.norsadex.clock.sleeptracker.helpers.SwipeRevealLayout
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList
import java.util.HashSet

class ActionClickListener(private val target: Any, private val extra: Any, private val argument: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val adapter = target as ReminderAdapter
                val holder = extra as ReminderViewHolder
                val reminder = argument as Reminder

                // The menu is anchored to the row's menu icon, and the handler gets code 0 so that
                // it casts its arguments back to ReminderAdapter and Reminder.
                PopupMenu(adapter.context, holder.menuAnchor, R.style.PopupMenuStyle).apply {
                    inflate(R.menu.action_menu)
                    setOnMenuItemClickListener(MenuItemClickHandler(adapter, reminder, 0))
                }.show()
            }

            1 -> {
                // Codes 1 and 2 take the same argument shapes, the label field and its dialog, and
                // pass them with the clicked view to the activity's static helper.
                val alarmActivity = target as AddReminderActivity

                val editText = extra as TextInputEditText
                val dialog = argument as AlertDialog
                AddReminderActivity.onDialogSaveClick(alarmActivity, editText, dialog, view)
            }

            2 -> {
                val alarmActivity = target as com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
                val editText = extra as TextInputEditText
                val dialog = argument as AlertDialog
                EditAlarmActivity.saveLabel(alarmActivity, editText, dialog, view)
            }

            3 -> {
                // Here target must be the list of mission ids, extra the MissionDbHelper and
                // argument the MissionActivity itself.
                MissionActivity.deleteMissionsAndReturn(
                    target as ArrayList<Int>,
                    extra as MissionDbHelper, argument as MissionActivity, view
                )
            }

            4 -> {
                val alarm = target as Alarm
                val adapter = extra as AlarmListAdapter
                val binding = argument as AlarmItemBinding
                val activity = adapter.activity
                val callback = adapter.toggleInterface
                // A positive days value takes the repeating path, where the warning dialog appears
                // only while the was_alarm_warning_shown preference is false. In that case the
                // state callback is not called here; the dialog gets listener code 0 along with
                // the adapter, alarm and binding.
                if (alarm.days > 0) {

                    if (!AlarmUtils.getConfig(activity).c
                            .getBoolean("was_alarm_warning_shown", false)
                    ) {
                        AlarmWarningDialog(
                            activity,
                            AlarmWarningListener(adapter, alarm, binding, 0)
                        )
                    } else {
                        callback.onStateChanged(alarm.id, binding.alarmSwitch.isChecked)
                    }

                } else {
                    // For days == -1 the alarm's minute of day is compared with the current one.
                    // For example, an alarm at 7:00 (420) checked at 9:30 (570) gives 420 <= 570,
                    // so the label shows the tomorrow string and days becomes -2.
                    if (alarm.days == -1) {

                        if (alarm.timeInMinutes <= TimeUtils.getMinutesOfDay()) {
                            binding.alarmLabel.text = adapter.activity.getString(R.string.tomorrow)
                            alarm.days = -2
                        }
                        // The alarm is saved and scheduled in every -1 case, whether or not it was
                        // moved to -2, before the state is reported.
                        AlarmUtils.getDbHelper(activity).updateAlarm(alarm)
                        AlarmUtils.scheduleNextAlarm(binding.root.context, alarm, true)
                        callback.onStateChanged(
                            alarm.id,
                            binding.alarmSwitch.isChecked
                        )
                    } else {

                        // A value of -2 reports the switch state as it is. Any other value, such
                        // as 0, cannot be switched on: turning it on shows a toast and flips the
                        // switch back off, and only turning it off reaches the callback.
                        if (alarm.days == -2) {
                            callback.onStateChanged(alarm.id, binding.alarmSwitch.isChecked)
                        } else {
                            if (binding.alarmSwitch.isChecked) {
                                com.bumptech.glide.AppUtils.toast(
                                    activity,
                                    R.string.must_pick_one_day
                                )
                                binding.alarmSwitch.isChecked = false
                            } else {
                                callback.onStateChanged(alarm.id, binding.alarmSwitch.isChecked)
                            }
                        }
                    }
                }
                // Runs after every branch above, including the one that only opened the warning
                // dialog.
                adapter.notifyChanged()
            }

            5 -> {
                val adapter = target as TimeZoneListAdapter
                val holder = extra as TimeZoneViewHolder
                val timeZone = argument as TimeZoneInfo


                // A binding position of -1 means the holder has no adapter position, so the
                // holder's fallback position is recorded instead.
                val selectedTimeZones = adapter.selectedPositions
                val position = holder.bindingPosition
                selectedTimeZones.add(
                    if (position == -1) holder.fallbackPosition else position
                )
                val selectedZones = ArrayList<String>(selectedTimeZones.size)
                selectedZones.add(timeZone.id.toString())

                val activity = adapter.activity

                // The stored set is read with an empty default, this zone's id is filtered out,
                // and a new HashSet is written back. For example, a stored set {A, B} becomes {A}
                // when B is removed. The set that getStringSet returns is never modified in place.
                val oldSet: MutableSet<String> =
                    HashSet()
                val newSet: HashSet<String> =
                    AlarmUtils.getConfig(activity).c
                        .getStringSet("selected_time_zones", oldSet)!!
                        .filterNot { selectedZones.contains(it) }
                        .toHashSet()
                AlarmUtils.getConfig(activity).c.edit()
                    .putStringSet("selected_time_zones", newSet)
                    .apply()
                // The item is removed from the backing list before the adapter is notified, so the
                // count and the notification match.
                val currentPosition = holder.currentPosition()

                // Remove the current item from the adapter
                adapter.timeZones.removeAt(currentPosition)
                // Notify the adapter about the removed item
                val removedPosition = holder.bindingPosition
                // Uses the same -1 fallback as above, and always removes a range of one item.
                adapter.notifyItemRangeRemoved(
                    if (removedPosition == -1) holder.fallbackPosition else removedPosition,
                    1
                )
                (holder.binding.swipeLayout as SwipeRevealLayout).close(true)
                adapter.refresh()
            }

            6 -> {
                val adapter = target as TimerAdapter
                val binding = extra as TimerItemBinding
                val timer = argument as Timer
                PopupMenu(adapter.activity, binding.actionView, R.style.PopupMenuStyle).apply {
                    inflate(R.menu.action_menu)
                    setOnMenuItemClickListener(MenuItemClickHandler(adapter, timer, 1))
                }.show()
            }

            7 -> {
                val button = target as Button
                val timeDisplay = argument as TextView
                Log.d("EditTimerDialog11", "Digit button clicked: ${button.text}")
                // Unit letters and spaces are stripped so only digits remain, then the new digit
                // is appended. For example, digits 123456 plus 7 give 1234567, and takeLast(6)
                // keeps 234567, so the oldest digit drops off the front.
                val input = timeDisplay.text.toString()
                    .replace("h", "")
                    .replace("m", "")
                    .replace("s", "")
                    .replace(" ", "") + button.text.toString()
                timeDisplay.text = EditTimerFragment.formatTime(EditTimerFragment.parseTimeString(input.takeLast(6)))
                Log.d("EditTimerDialog12", "Digit button clicked: ${button.text}")
                Log.d("EditTimerDialog12", "Time display text after update: ${timeDisplay.text}")
            }

            else -> {
                val player = target as com.bumptech.glide.AlarmSoundDialog
                val sound = extra as AlarmSound
                val holder = argument as ViewGroup
                // The SILENT entry only stops any running preview and never creates a player.
                if (sound.uri == "SILENT") {
                    player.previewPlayer?.stop()
                } else {
                    val id = sound.id
                    val activity = player.activity as BaseActivity
                    // Entry id -2 opens the system document picker for audio and asks for a
                    // persistable read grant. The request code goes with it, and the sound dialog
                    // is dismissed whether or not a picker app was found.
                    if (id == -2) {
                        val intent: Intent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                type = "audio/*"
                                addFlags(
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                )
                            }

                        try {
                            activity.startActivityForResult(
                                intent,
                                9994
                            )
                        } catch (ex: ActivityNotFoundException) {
                            com.bumptech.glide.AppUtils.toast(
                                activity,
                                R.string.no_app_found
                            )
                        }
                        if (player.dialog != null) {
                            (player.dialog as androidx.appcompat.app.AlertDialog).dismiss()
                        }
                    } else  {
                        try {
                            // An existing player is reset to its idle state so that setDataSource
                            // is legal on reuse. A new looping player on the alarm stream is
                            // created only when none exists yet.
                            player.previewPlayer?.reset()
                            if (player.previewPlayer == null) {
                                player.previewPlayer = MediaPlayer().apply {
                                    setAudioStreamType(AudioManager.STREAM_ALARM)
                                    isLooping = true
                                }
                            }
                            player.previewPlayer?.apply {
                                setDataSource(activity, Uri.parse(sound.uri))
                                // prepare() runs synchronously on this thread before start(). Any
                                // failure from the data source, prepare or start ends up in the
                                // error toast below.
                                prepare()
                                start()
                            }
                        } catch (e: Exception) {
                            com.bumptech.glide.AppUtils.showErrorToast(activity, e)
                        }
                    }
                }
                // The clicked row's container is compared with the first of the two groups, and
                // the other group's check is cleared, so only one group keeps a selection.
                val picker = player.binding
                if (holder == picker.first) {
                    picker.second.clearCheck()
                } else { picker.first.clearCheck() }
            }
        }
    }
}
