/*
 * Binds one Timer into a timer row each time it is invoked with a view. It highlights the row when
 * the timer id is in owner.selectedKeys, then shows the label and a time chosen by state. It wires
 * three controls: the stop button (action 0), the start/toggle button (action 1) and the edit
 * button, which uses ActionClickListener mode 6. The stop button's visibility and the toggle icon
 * also follow the timer state.
 */
package app.timers.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.TimerItemBinding
import app.reminder.ActionClickListener
import app.util.FontHelper
import app.util.TimeFormatter
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.commons.clocktimee.views.MyTextView
import com.google.android.gms.internal.measurement.DisplayUtils

class TimerViewBinder(val timer: Timer, val owner: TimerAdapter) : Function2<View, Int, Unit> {
    override fun invoke(itemView: View, position: Int) {
        // bind looks up the child views on every call; nothing is cached between binds.
        val binding = TimerItemBinding.bind(itemView)

        (binding.selectionFrame as FrameLayout).isSelected = timer.id in owner.selectedKeys

        (binding.labelText as MyTextView).text = timer.label


        val timerTimeText = binding.valueText as TextView
        FontHelper.apply(timerTimeText)

        // Idle shows the full duration in seconds, Running and Paused show their stored tick, and
        // Finished shows zero. With no else branch, a new TimerState subtype will not compile
        // until it gets a branch here.
        timerTimeText.text = when (timer.state) {
            is TimerState.Idle -> TimeFormatter.format(timer.seconds, false) // just show original duration
            is TimerState.Running -> DisplayUtils.formatTimerTime((timer.state as TimerState.Running).tick)
            is TimerState.Paused -> DisplayUtils.formatTimerTime((timer.state as TimerState.Paused).tick)
            is TimerState.Finished -> TimeFormatter.format(0, false) // show 0 on finish
        }


        val leftAction = TimerActionClickListener(owner, timer, 0)
        (binding.detailView as ImageView).setOnClickListener(leftAction)

        val rightAction = TimerActionClickListener(owner, timer, 1)
        (binding.toggleView as ImageView).setOnClickListener(rightAction)

        // Only Idle hides the stop button, and INVISIBLE keeps its space so the layout does not
        // shift.
        when(timer.state){
            is TimerState.Running, is TimerState.Paused, is TimerState.Finished-> (binding.detailView as ImageView).visibility = View.VISIBLE else-> (binding.detailView as ImageView).visibility = View.INVISIBLE }

        // Running shows the close icon and every other state the play icon. Either way a tap goes
        // through action 1, whose permission callback posts TimerRef for Running and TimerSettings
        // otherwise.
        val resId = if (timer.state is TimerState.Running) R.drawable.ic_close_icon else R.drawable.ic_play_icon
        (binding.toggleView as ImageView).setImageDrawable(owner.activity.resources.getDrawable(resId))


        val showEditSheet = ActionClickListener(owner, binding, timer, 6)
        (binding.actionView as ImageView).setOnClickListener(showEditSheet)

    }

}
