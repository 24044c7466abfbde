package com.norsadex.clock.sleeptracker.activities

import android.view.View
import app.ads.TaskRunner
import app.alarm.ui.LazyInitializer
import app.alarm.ui.ViewClickRouter
import app.layout.TaskClickListener
import app.layout.TaskRunnable
import app.transform.DispatchLambda
import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils

/**
 * The ringing screen as a preview, from the alarm editor and the alarm list menu: "alarm_id" is
 * the minute of day to show, "ID" the saved alarm (0 for one not saved yet). Nothing is
 * scheduled and no notification is involved.
 */
class AlarmPreviewActivity11 : AlarmPreviewActivity() {

    /**
     * Always true here, so the base screen runs as a preview, not as a real ringing alarm.
     */
    override val isPreview: Boolean
        get() = true

    override fun loadAlarm(): Alarm? {
        // A missing "ID" reads as 0, which means an unsaved alarm, so no database lookup is made.
        val id = intent.getIntExtra("ID", 0)
        val saved = if (id != 0) AlarmUtils.getDbHelper(this).getAlarmWithId(id) else null
        // An unsaved alarm, or an id no longer stored, gets a fresh alarm at "alarm_id", or minute
        // 480 (08:00) when that extra is missing.
        return saved ?: AlarmUtils.createAlarm(this, intent.getIntExtra("alarm_id", 480), 0, "")
    }

    /**
     * The requested minute wins over the stored time, so unsaved edits in the editor show in the
     * preview.
     */
    override fun shownMinutes(alarm: Alarm): Int = intent.getIntExtra("alarm_id", alarm.timeInMinutes)

    override fun vibrationTask(pattern: LongArray): Runnable = TaskRunner(this, 4, pattern)

    override fun mathResetTask(): Runnable = TaskRunnable(2, this)

    override fun optionClickListener(options: ArrayList<Int>): View.OnClickListener = TaskClickListener(options, 6, this)

    override fun dismissClickListener(): View.OnClickListener = ViewClickRouter(1, this)

    override fun onSnoozePicked(seconds: Int) {
        DispatchLambda(6, this).invoke(seconds)
    }

    override fun stopTask(): () -> Any = LazyInitializer(2, this)

    /**
     * Shares the dismiss path with the dismiss button.
     */
    fun handleClick(view: View) = onDismissClick()

    companion object {
        @JvmStatic
        fun startVibration(activity: AlarmPreviewActivity11, pattern: LongArray) =
            AlarmPreviewActivity.startVibration(activity, pattern)

        @JvmStatic
        fun onMathReset(activity: AlarmPreviewActivity11) = AlarmPreviewActivity.onMathReset(activity)

        @JvmStatic
        fun onQuestionOptionClick(options: ArrayList<*>, activity: AlarmPreviewActivity11, view: View) =
            AlarmPreviewActivity.onShuffleTaskClick(activity, options, view)
    }
}
