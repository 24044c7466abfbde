package app.reminder

import android.app.AlertDialog

import app.alarm.ui.ReminderLoadCoroutine
import com.norsadex.clock.sleeptracker.Reminder.AppDatabase
import com.norsadex.clock.sleeptracker.activities.ReminderActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scheduler.ReminderScheduler

/**
 * Deletes on the calling (IO) thread, then goes to Main to reload the adapter and refresh the UI.
 */
suspend fun deleteReminderJob(builder: AlertDialog.Builder, reminder: Reminder, adapter: ReminderAdapter) {
    val context = builder.context
    val db = AppDatabase.getDatabase(context)
    val reminderDao: ReminderDao = db.reminderDao()
    reminderDao.delete(reminder)
    ReminderScheduler.cancel(context, reminder.id)
    // Load reminders again to refresh the list
    CoroutineScope(Dispatchers.Main).launch {loadRemindersJob(adapter)}
    withContext(Dispatchers.Main) {
        // Reloads through the list screen, which also shows the empty view once the last one goes.
        (adapter.context as? ReminderActivity)?.let { ReminderLoadCoroutine(it).invoke() }
    }

}
