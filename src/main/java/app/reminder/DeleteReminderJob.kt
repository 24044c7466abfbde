package app.reminder

import android.app.AlertDialog

import com.norsadex.clock.sleeptracker.Reminder.AppDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes on the calling (IO) thread, then goes to Main to reload the adapter and refresh the UI.
 */
suspend fun deleteReminderJob(builder: AlertDialog.Builder, reminder: Reminder, adapter: ReminderAdapter) {
    val context = builder.context
    val db = AppDatabase.getDatabase(context)
    val reminderDao: ReminderDao = db.reminderDao()
    reminderDao.delete(reminder)
    // Load reminders again to refresh the list
    CoroutineScope(Dispatchers.Main).launch {loadRemindersJob(adapter)}
    withContext(Dispatchers.Main) {
        readAllReminders(builder)
    }

}
