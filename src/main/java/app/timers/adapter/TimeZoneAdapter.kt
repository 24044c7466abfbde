package app.timers.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DelimitedPrefsBuffer

/** A selectable zone row of the time-zone picker ([TimeZoneState] holds the list and ticks). */
class TimeZoneAdapter(val adapter: TimeZoneState, val binding: DelimitedPrefsBuffer) :
    RecyclerView.ViewHolder(binding.root) {

    fun currentPosition(): Int = bindingAdapterPosition
}
