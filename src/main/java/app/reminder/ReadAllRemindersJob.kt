/*
 * Returns every stored reminder through the view model's repository DAO, typed as Any?.
 */
package app.reminder

suspend fun readAllRemindersJob(host: ReminderViewModel): Any? {
    return host.repository.reminderDao.readAllReminders()

}
