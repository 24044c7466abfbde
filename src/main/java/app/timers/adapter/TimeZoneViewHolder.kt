package app.timers.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimerItemBinding

/** A world-clock row of the clock tab. */
class TimeZoneViewHolder(val adapter: TimeZoneListAdapter, val binding: TimerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun currentPosition(): Int = bindingAdapterPosition

    /** The row's layout position before the pending layout, -1 when none; else its bound position (ActionClickListener 5). */
    val bindingPosition: Int get() = layoutPosition
    /**
     * This position is counted in the outermost adapter. It differs from bindingAdapterPosition
     * only when adapters are concatenated.
     */
    val fallbackPosition: Int get() = absoluteAdapterPosition
}
