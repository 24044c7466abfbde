/*
 * Holds the views of one reminder card, looked up once by id. ReminderAdapter fills the title and
 * date-time text and attaches listeners to the item layout and the menu anchor.
 */
package app.reminder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.norsadex.clock.sleeptracker.R

class ReminderViewHolder(view: View) : ViewHolder(view){
    val titleView: TextView = view.findViewById(R.id.reminder_title)
    val dateTimeView: TextView = view.findViewById(R.id.reminder_date_time)
    val menuAnchor: ImageView = view.findViewById(R.id.menu_anchor)
    val itemLayout: RelativeLayout = view.findViewById(R.id.reminder_item_layout)
}
