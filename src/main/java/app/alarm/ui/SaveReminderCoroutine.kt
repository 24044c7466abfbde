/*
 * Saves the reminder form. It inserts a new row when reminderId is -1 and updates the existing one
 * otherwise, schedules the reminder under its database id, and then refreshes the screen on the
 * main thread.
 */
package app.alarm.ui

import app.reminder.Reminder
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scheduler.ReminderScheduler

suspend fun AddReminderActivity.saveReminderCoroutine(
    title: String,
    date: String,
    time: String,
    vibration: Boolean,
    repeatIntervalValue: Long
) {
    if (reminderId == -1) {
        // Id 0 lets the database assign the next id; the interval is saved as text.
        val newReminder = Reminder(0, title, date, time, vibration, repeatInterval.toString())
        // This local id holds the row id returned by the insert, and it is the id passed to the
        // scheduler.
        val reminderId = reminderViewModel.repository.reminderDao.insertReminder(newReminder).toInt()
        ReminderScheduler.schedule(this, reminderId, title, repeatIntervalValue, vibration, repeatInterval)
    } else {
        // If no reminder is found, nothing is saved or scheduled, but the screen is still
        // refreshed.
        val reminder = reminderId?.let { reminderViewModel.getReminderById(it) }
        if (reminder != null) {
            reminder.title = title
            reminder.date = date
            reminder.time = time
            reminder.vibration = vibration
            reminder.repeatInterval = repeatInterval.toString()
            reminderViewModel.updateReminder(reminder)
            // reminderId cannot be null here, because a null id yields no reminder above.
            ReminderScheduler.schedule(this, reminderId!!, title, repeatIntervalValue, vibration, repeatInterval)
        }
    }

    withContext(Dispatchers.Main) {
        refreshUi()
    }
}
