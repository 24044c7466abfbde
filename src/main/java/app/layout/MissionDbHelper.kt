/*
 * Persists alarm missions in one SQLite table, keyed by alarm id, through the platform's
 * SQLiteOpenHelper. Writes go through saveMission, which clears an alarm's rows and then calls
 * insertMission, so the alarm is left with one row. Reads go through getMissions, which delegates
 * to getMissionsByAlarmId and turns each matching row into a MissionRecord. The helper runs table
 * creation, and the drop-and-recreate upgrade, when it first opens the database.
 */
package app.layout

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * The schema version is 1. Raising it makes the helper call onUpgrade the next time the database
 * is opened.
 */
class MissionDbHelper(context: Context) : SQLiteOpenHelper(context, "mission_database.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // SQLite gives the mission_duration column, declared LONG, NUMERIC affinity. Whole numbers
        // written with put(Long) are stored as integers and come back through getLong.
        val createTable = """
            CREATE TABLE missions (
                id INTEGER PRIMARY KEY AUTOINCREMENT,
                alarm_id INTEGER,
                mission_types TEXT,
                mission_difficulty INTEGER,
                mission_task INTEGER,
                mission_duration LONG
            )
        """
        db.execSQL(createTable)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and every mission stored in it. onCreate then builds
        // a new, empty table.
        db.execSQL("DROP TABLE IF EXISTS missions")
        onCreate(db)
    }

    fun insertMission(
        alarmId: Int,
        missionDifficulty: Int,
        missionTask: Int,
        missionDuration: Long,
        missionTypes: String
    ) {
        Log.d("TRACE1415", "insertMission: ")
        val db = writableDatabase
        val contentValues = ContentValues().apply {
            put("alarm_id", alarmId)
            put("mission_types", missionTypes)
            put("mission_difficulty", missionDifficulty)
            put("mission_task", missionTask)
            put("mission_duration", missionDuration)
        }
        Log.d("TRACE1415", "contentValues:------------ $contentValues")
        db.insert("missions", null, contentValues)
    }

    /** Stores the alarm's mission, replacing the one it had. */
    fun saveMission(alarmId: Int, missionDifficulty: Int, missionTask: Int, missionDuration: Long, missionTypes: String) {
        // Deleting by alarm_id removes every row for that alarm before the single new row is
        // added. That includes duplicates left by calling insertMission directly.
        writableDatabase.delete("missions", "alarm_id = ?", arrayOf(alarmId.toString()))
        insertMission(alarmId, missionDifficulty, missionTask, missionDuration, missionTypes)
    }

    fun getMissions(alarmId: Int): ArrayList<MissionRecord> = getMissionsByAlarmId(alarmId)

    fun getMissionsByAlarmId(alarmId: Int): ArrayList<MissionRecord> {
        Log.d("TRACE012", "getMissionsByAlarmId: $alarmId")
        val db = readableDatabase
        val missions = ArrayList<MissionRecord>()

        val cursor = db.query(
            "missions",
            null,
            "alarm_id = ?",
            arrayOf(alarmId.toString()),
            null,
            null,
            null
        )

        Log.d("TRACE012", "getMissionsByAlarmId:-------dfdf---------> ")

        // For an alarm with no rows, moveToFirst returns false and the method returns an empty
        // list. Each record takes alarmId from the argument instead of reading it from the row.
        if (cursor.moveToFirst()) {
            do {
                missions.add(
                    MissionRecord(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        alarmId,
                        cursor.getString(cursor.getColumnIndexOrThrow("mission_types")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("mission_difficulty")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("mission_task")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("mission_duration"))
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        return missions
    }

}
