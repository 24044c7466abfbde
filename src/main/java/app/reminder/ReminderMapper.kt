/*
 * Builds the SQL for Room's delete or update adapter and binds one Reminder to it. The kind chosen
 * at construction picks both the statement and how many parameters bind fills, so the two must
 * stay in step.
 */
package app.reminder

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room delete (kind 0) or update (any other kind) adapter for Reminder rows, matched by id.
 */
class ReminderMapper(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<Reminder>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM `reminders` WHERE `id` = ?"
        else -> "UPDATE OR ABORT `reminders` SET `id` = ?,`title` = ?,`date` = ?,`time` = ?,`vibration` = ?,`repeatInterval` = ?,`timeInMillis` = ? WHERE `id` = ?"
    }

    /**
     * Parameter 1 is the id in both statements, and for the delete it is the whole WHERE clause,
     * so binding stops there. In the update, parameter 8 repeats the id to find the row.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Reminder) {
        statement.bindLong(1, entity.id.toLong())
        if (kind == 0) return
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.date)
        statement.bindString(4, entity.time)
        statement.bindLong(5, if (entity.vibration) 1 else 0)
        statement.bindString(6, entity.repeatInterval)
        statement.bindLong(7, entity.timeInMillis)
        statement.bindLong(8, entity.id.toLong())
    }
}
