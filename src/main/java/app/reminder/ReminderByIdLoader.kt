/*
 * Loads one reminder by id through the view model's repository DAO, returning null when none is
 * found.
 */
package app.reminder

class ReminderByIdLoader(val viewModel: ReminderViewModel, val id: Int) {
    suspend fun load(): Reminder? = viewModel.repository.reminderDao.getById(id)
}
