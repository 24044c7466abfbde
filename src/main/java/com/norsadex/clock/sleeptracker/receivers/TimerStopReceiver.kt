package com.norsadex.clock.sleeptracker.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.AlarmUtils

/** The Stop action of a finished timer's notification: ends that timer's alert. */
class TimerStopReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val timerId = intent.getIntExtra("timer_id", -1)
        if (timerId != -1) {
            AlarmUtils.stopTimerAlert(context, timerId)
        }
    }
}
