package com.norsadex.clock.sleeptracker.activities

import adapter.AlarmDismisser
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.alarm.ui.LazyInitializer
import app.util.DispatchLambda
import com.bumptech.glide.InsetsController
import com.commons.clocktimee.activities.BaseActivity
import utils.AlarmUtils

/**
 * Opened by the alarm notification's Snooze action: asks for the snooze length, then snoozes the
 * alarm ("ID") and stops its ringing screen. Cancelling the question leaves the alarm as it is.
 */
class SnoozeReminderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "ID" reads as 0; an alarm no longer stored closes the screen without asking.
        val alarm = AlarmUtils.getDbHelper(this).getAlarmWithId(intent.getIntExtra("ID", 0))
        if (alarm == null) {
            finish()
            return
        }
        val cancelled = LazyInitializer(4, this)
        val picked = DispatchLambda(this, 6, alarm)
        // The picker takes seconds, e.g. 10 snooze minutes start it at 600.
        InsetsController.showDurationPicker(this, AlarmUtils.getConfig(this).getSnoozeMinutes() * 60, { cancelled() }, { picked(it) }, 28)
    }

    fun dialogCancelled() {
        finish()
    }

    fun finishActivity() {
        // Tells the ringing screen to stop before this one closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(AlarmDismisser.ACTION_ALARM_DISMISSED))
        finish()
    }
}
