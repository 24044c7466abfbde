/*
 * Click handler for the add-alarm controls. It builds an alarm through
 * AlarmUtils.createAlarm(context, 480, 0, ""), enables it, and sets its days to
 * TimeUtils.getTomorrowDayBit(). It then passes the alarm to the fragment's launchEditAlarm. Both
 * mode branches run the same steps, and any exception is logged rather than thrown.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.util.Log
import android.view.View
import bindings.FragmentAlarmBinding
import app.tracker.TimeUtils
import app.logging.LogHelper
import utils.AlarmUtils

class AlarmSetupClickListener(
    val binding: FragmentAlarmBinding,
    val fragment: AlarmFragment,
    val mode: Int,
) :View.OnClickListener{

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                try {
                    Log.d("DEBUG1414", "setupViews:try----------------- ")
                    val context = binding.root.context

                    // The context comes from the binding root, so the view must have been
                    // inflated.
                    AlarmUtils.createAlarm(context, 480, 0, "").apply {
                        isEnabled = true
                        days = TimeUtils.getTomorrowDayBit()
                        // Called inside apply after the fields are set, so the editor receives the
                        // enabled alarm with its days.
                        fragment.launchEditAlarm(this)
                    }

                } catch (e: Exception) {
                    LogHelper.logError("setupViews:catch----------------- ",e.message,"DEBUG1414")

                }
            }

            else -> {
                try {
                    Log.d("DEBUG1414", "setupViews:try----------------- ")
                    val context = binding.root.context

                    AlarmUtils.createAlarm(context, 480, 0, "").apply {
                        isEnabled = true
                        days = TimeUtils.getTomorrowDayBit()
                        fragment.launchEditAlarm(this)
                    }

                } catch (e: Exception) {
                    LogHelper.logError("setupViews:catch----------------- ",e.message,"DEBUG1414")

                }
            }
        }
    }
}
