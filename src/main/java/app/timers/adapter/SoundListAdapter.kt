/*
 * Shows alarm sounds, each with a checkbox and a play or pause icon, and marks the row whose uri
 * equals currentUri. Row clicks go to an AlarmClickListener built from this adapter, the sound,
 * the holder and the position at bind time. The MediaPlayer slot sits in the companion object, so
 * every instance of this adapter shares one player reference.
 */
package app.timers.adapter

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.alarm.ui.SoundSelectionCallback
import app.base.ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.AlarmSound
import com.norsadex.clock.sleeptracker.R
import java.util.ArrayList

class SoundListAdapter(
    val sounds: ArrayList<AlarmSound>,
    val activity: Activity,
    var currentUri: String? = null,
    val listener: SoundSelectionCallback? = null
) : ItemAdapter() {
    companion object {
        /**
         * Shared across all adapter instances and null until something assigns it.
         */
        var player: MediaPlayer? = null
    }

    /**
     * -1 means no row is selected by index.
     */
    var selectedIndex = -1
    val audioStreamType = AudioManager.STREAM_ALARM
    val loopPlayback = true

    override fun getItemCount() = sounds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
           val holder = holder as SoundViewHolder
        val sound = sounds[position]
        holder.titleView.text = sound.title



        // The selectedIndex result is shown only until the uri check below replaces it.
        val isSelected = (position == holder.adapter.selectedIndex)
        holder.checkBox.isChecked = isSelected
        if (holder.checkBox.isChecked) {
            holder.iconView.setImageResource(R.drawable.ref_ic_pause_fill)
        } else {
            holder.iconView.setImageResource(R.drawable.new_ic_play_button)
        }

        Log.d("SOUNDLIST", "currentUri:-------------- $currentUri------------------" + sound.uri)

        // This overwrites the state from selectedIndex. A row therefore ends up checked with the
        // pause icon only when its uri equals currentUri. With currentUri null, no row with a
        // non-null uri is checked.
        if (sound.uri == currentUri) {
            holder.checkBox.isChecked = true
            holder.iconView.setImageResource(R.drawable.ref_ic_pause_fill)
        } else {
            holder.checkBox.isChecked = false
            holder.iconView.setImageResource(R.drawable.new_ic_play_button)
        }

        // The position captured here is the one at bind time and goes stale if rows move without a
        // rebind.
        holder.rowLayout.setOnClickListener(AlarmClickListener(this, sound, holder, position, 1))

    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sound, parent, false)
        return SoundViewHolder(this, view)
    }
}
