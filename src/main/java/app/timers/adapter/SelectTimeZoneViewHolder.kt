package app.timers.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectTimeZoneBinding

/** A selectable zone row of the time-zone picker ([SelectTimeZoneAdapter] holds the list and ticks). */
class SelectTimeZoneViewHolder(val adapter: SelectTimeZoneAdapter, val binding: ItemSelectTimeZoneBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is -1 (NO_POSITION) while the row is not bound to an item, so check it before indexing.
     */
    fun currentPosition(): Int = bindingAdapterPosition
}
