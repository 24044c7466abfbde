/*
 * Positive-button handler for the reminder delete dialog. It launches deleteReminderJob in an
 * IO-dispatcher coroutine, so the database delete runs off the main thread.
 */
package app.reminder

import android.app.AlertDialog
import android.content.DialogInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val builder: AlertDialog.Builder,
    private val reminder: Reminder,
    private val adapter: ReminderAdapter
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteReminderJob(builder, reminder, adapter)
        }
    }
}
