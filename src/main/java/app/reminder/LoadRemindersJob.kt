/*
 * Reads all reminders from the Room database into the adapter, then refreshes it.
 */
package app.reminder

import com.norsadex.clock.sleeptracker.Reminder.AppDatabase

suspend fun loadRemindersJob(adapter: ReminderAdapter) {
    val dao = AppDatabase.getDatabase(adapter.context).reminderDao()
    val reminders = dao.readAllReminders()
    adapter.reminders = reminders
    adapter.refresh()
}
