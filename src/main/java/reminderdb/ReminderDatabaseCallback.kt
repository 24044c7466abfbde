/*
 * Supplies Room's open helper with the reminders schema at version 1. It creates and drops the
 * table, writes the identity hash that Room checks on later opens, and validates an existing table
 * against the expected columns. Room calls these hooks; this class only issues SQL and compares
 * table descriptions.
 */
package reminderdb

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norsadex.clock.sleeptracker.Reminder.AppDatabase

/**
 * Schema of the reminders database, version 1: the "reminders" table written from the Reminder
 * entity, plus Room's identity table.
 */
class ReminderDatabaseCallback(private val database: AppDatabase) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `vibration` INTEGER NOT NULL, `repeatInterval` TEXT NOT NULL, `timeInMillis` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, so running creation again overwrites that
        // row rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238abcbe2a7d6ab4da70b64ad41ca667')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the reminders table is dropped; the identity table stays, and createAllTables later
        // replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `reminders`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(7)
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["date"] = TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["time"] = TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["vibration"] = TableInfo.Column("vibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["repeatInterval"] = TableInfo.Column("repeatInterval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["timeInMillis"] = TableInfo.Column("timeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The index and foreign-key sets are empty, so any index or foreign key on the stored
        // table makes the comparison fail. Every column is NOT NULL, and only id has primary-key
        // position 1.
        val expected = TableInfo("reminders", columns, HashSet(), HashSet())
        val existing = TableInfo.read(db, "reminders")
        return if (expected == existing) RoomOpenHelper.ValidationResult(true, null)
        else RoomOpenHelper.ValidationResult(false, "reminders(app.reminder.Reminder).\n Expected:\n$expected\n Found:\n$existing")
    }
}
