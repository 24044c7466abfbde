package app.reminder

/**
 * Room DAO of the "reminders" table. Every call suspends and runs on Room's query executor; the
 * implementation is app.timers.ReminderDao (built by AppDatabase_Impl).
 */
interface ReminderDao {
    /** Inserts a new reminder; id 0 lets SQLite assign the next id, which is returned. */
    suspend fun insert(reminder: Reminder): Long

    suspend fun insertReminder(reminder: Reminder): Long

    /**
     * update and delete match rows by id and return how many rows were changed.
     */
    suspend fun update(reminder: Reminder): Int

    suspend fun delete(reminder: Reminder): Int

    suspend fun readAllReminders(): List<Reminder>

    /**
     * Declared non-null, unlike getById, which returns null when no row has the id.
     */
    suspend fun getReminderById(id: Int): Reminder

    suspend fun getById(id: Int): Reminder?
}
