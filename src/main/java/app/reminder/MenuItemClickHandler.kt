/*
 * Handles item clicks from the popup menus that ActionClickListener opens. The action code selects
 * the branch: 0 for a reminder row, anything else for a timer row. Owner and payload are cast to
 * match that branch, so they must be the adapter and the model that the menu was opened for. Edit
 * opens AddReminderActivity with the reminder id or the timer fragment's edit dialog. Delete
 * either asks for confirmation through DeleteConfirmListener or removes the timer at once.
 */
package app.reminder

import android.app.AlertDialog
import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu

import app.timers.adapter.TimerAdapter
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import com.norsadex.clock.sleeptracker.models.Timer

class MenuItemClickHandler(
    private val owner: Any,
    private val payload: Any,
    private val action: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (action) {
            0 -> {
                val adapter = owner as ReminderAdapter
                val reminder = payload as Reminder

                // The item is force-unwrapped, so a null MenuItem throws. Ids other than edit and
                // delete fall through and are still reported as handled.
                when (item!!.itemId) {
                    R.id.menu_item_edit -> {
                        val context = adapter.context
                        val intent = Intent(context, AddReminderActivity::class.java)
                        intent.putExtra("reminder_id", reminder.id)
                        context.startActivity(intent)
                    }
                    R.id.menu_item_delete -> {

                        // The builder itself goes to DeleteConfirmListener so that the delete job
                        // can take its context. The negative button has no listener and only
                        // closes the dialog.
                        AlertDialog.Builder(adapter.context).apply {
                            setTitle(context.getString(R.string.delete_reminder))
                            setMessage(context.getString(R.string.delete_reminder_confirm))
                            setPositiveButton(
                                context.getString(R.string.delete),
                                DeleteConfirmListener(this, reminder, adapter)
                            )
                            setNegativeButton(context.getString(R.string.cancel), null)
                        }.show()
                    }
                }
                return true
            }
            else -> {
                // Timer deletion needs no confirmation and goes straight to the adapter.
                val adapter = owner as TimerAdapter
                val timer = payload as Timer
                when (item!!.itemId) {
                    R.id.menu_item_edit -> {
                        adapter.fragment.showEditDialog(timer)
                    }
                    R.id.menu_item_delete -> {
                        adapter.removeTimer(timer)
                    }
                }
                return true
            }
        }
    }
}
