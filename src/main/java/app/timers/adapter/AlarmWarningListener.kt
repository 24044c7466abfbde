package app.timers.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.RadioGroup
import android.widget.ScrollView
import app.timer.TimerHelper
import app.work.AlarmItemBinding
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity
import app.picker.AlarmSoundDialogBinding
import utils.AlarmUtils
import options.ScrollTarget

/**
 * Behaviour depends on mode, and owner, alarm and extra must be of the types that mode casts them
 * to.
 */
class AlarmWarningListener(
    private val owner: Any,
    private val alarm: Any,
    private val extra: Any,
    private val mode: Int
) : () -> Unit {

    /**
     * Takes the alarm first and forwards the arguments in the primary constructor's order.
     */
    constructor(
        alarm: Alarm,
        owner: Any,
        extra: ArrayList<Alarm>,
        mode: Int
    ) : this(owner, alarm, extra, mode)

    override fun invoke() {
        when (mode) {
            ALARM_CHANGE -> {
                val adapter = owner as AlarmListAdapter
                (AlarmUtils.getConfig(adapter.activity).prefs as SharedPreferences).edit()
                    .putBoolean("was_alarm_warning_shown", true)
                    .apply()
                // Forwards the state the switch was flipped to: the row has been redrawn from the
                // stored alarm while the dialog was up, so the switch itself shows the old state.
                adapter.toggleInterface.onStateChanged((alarm as Alarm).id, !alarm.isEnabled)
            }

            TIMER_CHANGE -> {
                val helper = owner as TimerHelper

                // Persist the timer and hand the result to the callback
                val newId = helper.dao.insertTimer(alarm as Timer)

                // The callback receives the id returned by insertTimer, which the callback type
                // allows to be null.
                val reporter = extra as (Long?) -> Unit
                reporter.invoke(newId)
            }

            // A one-shot alarm is switched off, removed from the database and
            // collected in the given list; any other alarm is only switched off.
            ONE_SHOT_MODE_ALARM -> {
                val pastAlarm = alarm as Alarm

                if (pastAlarm.oneShot) {
                    pastAlarm.isEnabled = false

                    // In this mode owner must be a BaseActivity.
                    AlarmUtils.getDbHelper(owner as BaseActivity)
                        .deleteAlarms(arrayListOf(pastAlarm))

                    // The caller's list collects each one-shot alarm that was removed.
                    val cancelledAlarms = extra as MutableList<Alarm>
                    cancelledAlarms.add(pastAlarm)
                } else {
                    AlarmUtils.getDbHelper(owner as BaseActivity)
                        .updateAlarmEnabled(pastAlarm.id, false)
                }
            }

            ONE_SHOT_MODE_FRAGMENT -> {
                val pastAlarm2 = alarm as Alarm
                val fragment = owner as AlarmFragment

                if (pastAlarm2.oneShot) {
                    pastAlarm2.isEnabled = false

                    // A fragment without a context skips the database change, yet a one-shot alarm
                    // is still disabled and added to the list.
                    fragment.context?.let { AlarmUtils.getDbHelper(it).deleteAlarms(arrayListOf(pastAlarm2)) }

                    val cancelledAlarms = extra as MutableList<Alarm>
                    cancelledAlarms.add(pastAlarm2)
                } else {
                    fragment.context?.let {
                        AlarmUtils.getDbHelper(it).updateAlarmEnabled(pastAlarm2.id, false)
                    }
                }
            }
            // Scrolls so that the bottom of the target option lines up with
            // the bottom of the scroll view.
            else -> {
                // Also handles any mode value not listed above.
                val target = (alarm as AlarmSoundDialogBinding).radioGroup as RadioGroup
                val targetBottom = target
                    .findViewById<View>((extra as ScrollTarget).viewId)
                    .bottom
                val scrollView = owner as ScrollView
                // With a target bottom of 900 and a scroll view height of 600, scrollY becomes
                // 300.
                scrollView.scrollY = targetBottom - scrollView.height
            }
        }
    }

    /**
     * Mode values; SCROLL_TO_SELECTION is handled by the else branch.
     */
    companion object {
        const val ALARM_CHANGE = 0
        const val TIMER_CHANGE = 1
        const val ONE_SHOT_MODE_ALARM = 2
        const val ONE_SHOT_MODE_FRAGMENT = 3
        const val SCROLL_TO_SELECTION = 4
    }
}
