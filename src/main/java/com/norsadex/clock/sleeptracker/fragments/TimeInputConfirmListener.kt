/*
 * Confirms the edit-timer dialog: it reads hours, minutes and seconds from the display text,
 * stores the total on the timer and saves it through the timer helper. When the save calls back,
 * it stores the timer as JSON in the preferences and refreshes the fragment's list. It may then
 * fill a timer that has no id from the last stored one, and it closes the dialog.
 */
package com.norsadex.clock.sleeptracker.fragments

import utils.AlarmUtils
import serialization.GsonProvider as JsonUtils

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView

import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity

class TimeInputConfirmListener(
    private val fragment: EditTimerFragment,
    private val timeDisplay: TextView,
    private val timer: Timer,
    private val baseActivity: BaseActivity,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val timeString = timeDisplay.text.toString()

        // The lazy gaps let any separators sit between the fields. If the text does not match, or
        // a group is too large for an Int, that field becomes 0. Example: "01h 30m 05s" gives
        // 1*3600 + 30*60 + 5 = 5405.
        val matchResult = Regex("(\\d+)h.*?(\\d+)m.*?(\\d+)s").find(timeString)
        val hours = matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 0
        val minutes = matchResult?.groupValues?.get(2)?.toIntOrNull() ?: 0
        val seconds = matchResult?.groupValues?.get(3)?.toIntOrNull() ?: 0

        Log.d("EditTimerDialog12", "timeString: $timeString")
        Log.d("EditTimerDialog12", "parseTimeString: hours = $hours")
        Log.d("EditTimerDialog12", "parseTimeString: minutes = $minutes")
        Log.d("EditTimerDialog12", "parseTimeString: seconds = $seconds")

        val totalSeconds = hours * 3600 + minutes * 60 + seconds

        timer.seconds = totalSeconds
        Log.d("EditTimerDialog12", "totalSeconds:============= $totalSeconds")

        // Everything after the save runs inside its callback, so the dialog stays open until the
        // callback fires.
        AlarmUtils.timerHelper(baseActivity).saveTimer(timer) {
            AlarmUtils.config(baseActivity).prefs.edit()
                .putString("timer_last_config", JsonUtils.gson.toJson(timer))
                .apply()
            EditTimerFragment.refreshTimers(fragment)



            // A timer still without an id gets its label, seconds, sound and vibrate setting
            // copied from the config's last timer, if one exists.
            if (timer.id == null) {
                val lastTimer = AlarmUtils.config(baseActivity).getLastTimer()
                if (lastTimer != null) {
                    timer.label = lastTimer.label
                    timer.seconds = lastTimer.seconds
                    timer.soundTitle = lastTimer.soundTitle
                    timer.soundUri = lastTimer.soundUri
                    timer.vibrate = lastTimer.vibrate
                }
            }
            dialog.dismiss()
        }
    }
}
