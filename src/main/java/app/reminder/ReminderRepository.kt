/*
 * Thin wrapper that exposes the DAO and a suspend read of all reminders.
 */
package app.reminder

class ReminderRepository(val reminderDao: ReminderDao) {
    suspend fun getAllReminders(): List<Reminder> = reminderDao.readAllReminders()
}
