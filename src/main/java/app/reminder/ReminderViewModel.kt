/*
 * Thin view model that passes reminder lookups by id and reminder updates straight to the
 * repository's DAO, adding no caching.
 */
package app.reminder

import androidx.lifecycle.ViewModel

class ReminderViewModel(val repository: ReminderRepository) : ViewModel() {
    suspend fun getReminderById(id: Int): Reminder = repository.reminderDao.getReminderById(id)

    suspend fun updateReminder(reminder: Reminder) = repository.reminderDao.update(reminder)
}
