/*
 * Keeps alarms in one SQLite table of an "alarms.db" file at schema version 1, creating the table
 * on first open. Each write turns an Alarm into column values through values(). Each read runs one
 * query ordered by id and turns every cursor row back into an Alarm through alarm(), so the two
 * mappings must name the same columns. Several public methods only forward to insert, update,
 * updateEnabled or getAlarms, so a change in behaviour belongs in those.
 */
package utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.norsadex.clock.sleeptracker.models.Alarm

/**
 * The alarms table (plain SQLite). Reached as AlarmUtils.dao / db / getDbHelper / getDatabase /
 * getAlarmDao; the callers use several names for the same operations.
 */
class AlarmDatabase(val context: Context) : SQLiteOpenHelper(context, "alarms.db", null, 1) {
    val tableName = "alarms"
    val idColumn = "id"

    /**
     * This is read on every call, and SQLiteOpenHelper opens the file on first access and hands
     * back the same open database after that.
     */
    val database: SQLiteDatabase get() = writableDatabase

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $tableName ($idColumn INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "time_in_minutes INTEGER, days INTEGER, is_enabled INTEGER, vibrate INTEGER, " +
                "sound_title TEXT, sound_uri TEXT, label TEXT, one_shot INTEGER, text_to_speech INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * The id is left out, so an insert gets a fresh AUTOINCREMENT id whatever alarm.id holds, and
     * an update never rewrites a row's id. Booleans are stored as 1 or 0.
     */
    private fun values(alarm: Alarm) = ContentValues().apply {
        put("time_in_minutes", alarm.timeInMinutes)
        put("days", alarm.days)
        put("is_enabled", alarm.isEnabled)
        put("vibrate", alarm.vibrate)
        put("sound_title", alarm.soundTitle)
        put("sound_uri", alarm.soundUri)
        put("label", alarm.label)
        put("one_shot", alarm.oneShot)
        put("text_to_speech", alarm.texttospeec)
    }

    /** Returns the new alarm's id, or -1 when the insert fails. */
    fun insert(alarm: Alarm): Int = database.insert(tableName, null, values(alarm)).toInt()

    fun insertAlarm(alarm: Alarm): Int = insert(alarm)

    /** Returns true when the alarm's row was found and written. */
    fun update(alarm: Alarm): Boolean =
        database.update(tableName, values(alarm), "$idColumn = ?", arrayOf(alarm.id.toString())) == 1

    fun updateAlarm(alarm: Alarm): Boolean = update(alarm)

    fun updateAlarms(alarms: List<Alarm>) = alarms.forEach { update(it) }

    fun updateEnabled(id: Int, enabled: Boolean): Boolean {
        val values = ContentValues().apply { put("is_enabled", enabled) }
        return database.update(tableName, values, "$idColumn = ?", arrayOf(id.toString())) == 1
    }

    fun updateAlarmEnabled(id: Int, enabled: Boolean): Boolean = updateEnabled(id, enabled)

    fun updateAlarmEnabledState(id: Int, enabled: Boolean): Boolean = updateEnabled(id, enabled)

    fun deleteAlarms(alarms: List<Alarm>) {
        alarms.forEach { database.delete(tableName, "$idColumn = ?", arrayOf(it.id.toString())) }
    }

    fun getAlarmWithId(id: Int): Alarm? =
        read("$idColumn = ?", arrayOf(id.toString())).firstOrNull()

    /** Every alarm, in the order they were added. */
    fun getAlarms(): ArrayList<Alarm> = read(null, null)

    fun getAllAlarms(): ArrayList<Alarm> = getAlarms()

    /**
     * The text "1" is matched against is_enabled, which finds the rows whose Boolean values() or
     * updateEnabled stored as 1.
     */
    fun getEnabledAlarms(): ArrayList<Alarm> = read("is_enabled = ?", arrayOf("1"))

    /**
     * A null selection reads every row. Sorting on id gives insert order, so ids 3, 1, 2 come back
     * as 1, 2, 3. The use block closes the cursor even when a row fails to map.
     */
    private fun read(selection: String?, args: Array<String>?): ArrayList<Alarm> {
        val alarms = ArrayList<Alarm>()
        database.query(tableName, null, selection, args, null, null, idColumn).use { cursor ->
            while (cursor.moveToNext()) alarms.add(alarm(cursor))
        }
        return alarms
    }

    /**
     * The argument order must match the Alarm constructor. Any non-zero integer reads as true, and
     * a NULL text column becomes "", so a row stored with no label gives label "".
     */
    private fun alarm(cursor: Cursor) = Alarm(
        cursor.getInt(cursor.getColumnIndexOrThrow(idColumn)),
        cursor.getInt(cursor.getColumnIndexOrThrow("time_in_minutes")),
        cursor.getInt(cursor.getColumnIndexOrThrow("days")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_enabled")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("vibrate")) != 0,
        cursor.getString(cursor.getColumnIndexOrThrow("sound_title")) ?: "",
        cursor.getString(cursor.getColumnIndexOrThrow("sound_uri")) ?: "",
        cursor.getString(cursor.getColumnIndexOrThrow("label")) ?: "",
        cursor.getInt(cursor.getColumnIndexOrThrow("one_shot")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("text_to_speech")) != 0
    )
}
