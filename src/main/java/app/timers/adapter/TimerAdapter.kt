/*
 * Shows Timer items in a draggable list: each row is inflated from the timer_item layout and drawn
 * by TimerViewBinder. The holder handles row clicks and long clicks. Removing a timer posts a
 * TimerRemove event first and then cancels the timer through the activity.
 */
package app.timers.adapter

import adapters.AdapterViewHolder
import adapters.BaseListAdapter
import adapters.ItemLongClickListener
import org.greenrobot.eventbus.EventBus
import callbacks.TimerDiffCallback
import app.databinding.TimerItemBinding
import events.TimerRemove
import extensions.cancelTimer
import listeners.RecyclerDragListener
import android.view.View
import android.view.ViewGroup
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment
import com.norsadex.clock.sleeptracker.fragments.TimerResetFunction
import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView

class TimerAdapter(
    val activity: BaseActivity,
    val fragment: EditTimerFragment,
    recyclerView: MyRecyclerView,
    itemClick: TimerResetFunction
) : BaseListAdapter(activity, recyclerView, itemClick) {

    init {
        // Drag handling is attached once, when the adapter is built.
        this.recyclerView.setupDragListener(RecyclerDragListener(this, false))
    }

    companion object {
        val DEFAULT_DIFF_CALLBACK = TimerDiffCallback(7)
    }

    override fun onCreateViewHolder(parent: ViewGroup): AdapterViewHolder {
        val view: View =
            layoutInflater.inflate(R.layout.timer_item, parent, false)
        val binding = TimerItemBinding.bind(view)
        return AdapterViewHolder(this, binding.root)
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val timer = getItem(position)
        // The cast requires every list item to be a Timer.
        TimerViewBinder(timer as Timer, this).invoke(holder.itemView, holder.currentPosition())

        holder.itemView.setOnClickListener { holder.viewClicked(timer) }
        holder.itemView.setOnLongClickListener(ItemLongClickListener(holder, timer))
        holder.itemView.tag = holder
    }

    /**
     * Linear scan that returns the first matching index, or -1 if none matches; for example, ids
     * [4, 9] and id 9 give 1.
     */
    override fun findPositionById(id: Int): Int {
        for (i in 0 until itemCount) {
            if ((getItem(i) as Timer).id == id) {
                return i
            }
        }
        return -1
    }

    fun removeTimer(timer: Timer) {
        // If the id is null, this throws before anything is posted or cancelled.
        EventBus.getDefault().post(TimerRemove(timer.id!!))
        activity.cancelTimer(timer.id!!)
    }

}
