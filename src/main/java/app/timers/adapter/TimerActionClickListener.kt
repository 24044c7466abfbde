/*
 * Handles a timer row's buttons. Action 0 posts TimerStop and cancels the timer through
 * AlarmUtils. Any other action requests notification permission and passes the outcome to
 * PermissionResultCallback. Both paths need a non-null timer id.
 */
package app.timers.adapter

import android.view.View
import org.greenrobot.eventbus.EventBus
import events.TimerStop
import utils.AlarmUtils
import com.norsadex.clock.sleeptracker.models.Timer

class TimerActionClickListener(val owner: TimerAdapter, val timer: Timer, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                EventBus.getDefault().post(TimerStop(timer.id!!))
                AlarmUtils.cancelTimer(owner.activity, timer.id!!)
            } else -> {
                owner.activity.handleNotificationPermission(PermissionResultCallback(timer, owner))
            }
        }
    }
}
