package app.db

import app.reminder.ReminderRepository
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.Reminder.AppDatabase

// Mode 0 yields the database itself, any other mode a repository over it.
class DatabaseProvider(val app: App, val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> AppDatabase.getDatabase(app)
            else -> {
                // The repository wraps the app's existing database value instead of calling
                // getDatabase again.
                val db = app.database.value as AppDatabase
                ReminderRepository(db.reminderDao())
            }
        }
    }
}
