/*
 * Reads a reminder by id on the caller's dispatcher, then fills the form with it on the main
 * thread.
 */
package app.alarm.ui

import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddReminderActivity.loadReminderCoroutine(id: Int) {
    val reminder = reminderDao.getReminderById(id)
    withContext(Dispatchers.Main) {
        populateReminderFields(reminder)
    }
}
