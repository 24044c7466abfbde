/*
 * RecyclerView adapter that shows one card per reminder. Context and list are set by the secondary
 * constructor, and the list is swapped and refreshed by loadRemindersJob. Tapping a card goes
 * through TaskClickListener with code 4, and the menu icon goes through ActionClickListener with
 * code 0.
 */
package app.reminder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import app.layout.TaskClickListener
import app.base.ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.norsadex.clock.sleeptracker.R

class ReminderAdapter() : ItemAdapter() {

    /**
     * The no-argument constructor leaves both lateinit fields unset, so getItemCount throws until
     * reminders is assigned.
     */
    constructor(context: Context, reminders: List<Reminder>) : this() {
        this.context = context
        this.reminders = reminders
    }

    lateinit var reminders: List<Reminder>
    lateinit var context: Context

    override fun getItemCount() =  reminders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as ReminderViewHolder
        val reminder = reminders[position]

        val title = reminder.title
        viewHolder.titleView.text = title
        // Date and time are joined with " - ", for example "2024-05-01 - 08:30".
        val dateTime = reminder.date + " - " + reminder.time
        viewHolder.dateTimeView.text = dateTime
        val reminderLaunchClickListener = TaskClickListener(this, 4, reminder)
        viewHolder.itemLayout.setOnClickListener(reminderLaunchClickListener)

        // The holder and reminder are passed so that the popup can anchor on this row's icon and
        // edit or delete this reminder.
        val actionClickListener = ActionClickListener(this, holder, reminder, 0)
        viewHolder.menuAnchor.setOnClickListener(actionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_reminders, parent, false)
        return ReminderViewHolder(view)
    }
}
