package app.reminder

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room insertion adapter for Reminder rows (kind 0 is the only kind: a plain insert that aborts on
 * a clashing id).
 */
class ReminderQuery(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Reminder>(database) {

    /**
     * nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next id. Any other id is inserted
     * as given, and the insert aborts if that id already exists.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `reminders` (`id`,`title`,`date`,`time`,`vibration`,`repeatInterval`,`timeInMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Reminder) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.date)
        statement.bindString(4, entity.time)
        statement.bindLong(5, if (entity.vibration) 1 else 0)
        statement.bindString(6, entity.repeatInterval)
        statement.bindLong(7, entity.timeInMillis)
    }
}
