/*
 * Holds the four views of an item_sound row, each looked up once by id, plus the owning
 * SoundListAdapter so binding can read its selection state.
 */
package app.timers.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.norsadex.clock.sleeptracker.R

class SoundViewHolder(
    val adapter: SoundListAdapter,
    view: View
) : ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.item_sound_title_text)
    val iconView: ImageView = view.findViewById(R.id.playIcon)
    val checkBox: CheckBox = view.findViewById(R.id.item_sound_selected_radio)
    val rowLayout: LinearLayout = view.findViewById(R.id.item_sound_wrapper)
}
