/*
 * Inserts the given reminder through the view model's repository DAO each time insert runs.
 */
package app.reminder

class ReminderInsertTask(val viewModel: ReminderViewModel, val reminder: Reminder) {
    suspend fun insert() {
        viewModel.repository.reminderDao.insert(reminder)
    }
}
