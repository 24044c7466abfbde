/*
 * Builds the timers database for Room. createOpenHelper wraps a version-1 delegate, which creates,
 * drops and checks the "timers" table, in a RoomOpenHelper keyed by IDENTITY_HASH. The helper is
 * handed to the configured SQLite factory. onOpen records the database and starts the invalidation
 * tracker, which watches only "timers". timerDao() creates one ReminderDao lazily and shares it.
 * clearAllTables empties the table and then compacts the file.
 */
package com.norsadex.clock.sleeptracker.databases

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.timers.ReminderDao

/**
 * Room implementation of the timers database, written by hand in the form Room generates
 * (Room.databaseBuilder loads it by this name).
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _timerDao: ReminderDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_TIMERS)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `timers`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            // The database and invalidation tracker must be set up before the user callbacks run,
            // so queries issued in those callbacks work.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            // Only column names are checked: a table with extra columns still passes, and column
            // types are not compared.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val cursor = db.query("PRAGMA table_info(`timers`)")
                val columns = HashSet<String>()
                cursor.use { while (it.moveToNext()) columns.add(it.getString(it.getColumnIndexOrThrow("name"))) }
                return if (columns.containsAll(COLUMNS)) RoomOpenHelper.ValidationResult(true, null)
                else RoomOpenHelper.ValidationResult(false, "timers: expected $COLUMNS, found $columns")
            }
        }
        // The same string is passed as both the identity hash and the legacy hash. RoomOpenHelper
        // compares it with the one stored in the database on open, so keep it in step with
        // CREATE_TIMERS.
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views; "timers" is the only table that observers can track.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "timers")
    }

    /**
     * Rows are deleted inside a transaction. The WAL checkpoint and VACUUM run in finally, and
     * VACUUM only when no outer transaction is open, because SQLite refuses VACUUM inside a
     * transaction.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `timers`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * Double-checked creation: the lock is taken only while the DAO is still unset, and the second
     * check inside it stops two threads from building two DAOs.
     */
    override fun timerDao(): ReminderDao {
        _timerDao?.let { return it }
        synchronized(this) {
            return _timerDao ?: ReminderDao(this, 0).also { _timerDao = it }
        }
    }

    private companion object {
        const val IDENTITY_HASH = "timers-v1-id-seconds-state-vibrate-sound-label-created-channel-oneshot"
        const val CREATE_TIMERS = "CREATE TABLE IF NOT EXISTS `timers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`seconds` INTEGER NOT NULL, `state` TEXT NOT NULL, `vibrate` INTEGER NOT NULL, " +
            "`soundUri` TEXT NOT NULL, `soundTitle` TEXT NOT NULL, `label` TEXT NOT NULL, " +
            "`createdAt` INTEGER NOT NULL, `channelId` TEXT, `oneShot` INTEGER NOT NULL)"
        /**
         * Validation needs every name listed here to exist in the table, so it must match the
         * columns in CREATE_TIMERS.
         */
        val COLUMNS = listOf("id", "seconds", "state", "vibrate", "soundUri", "soundTitle", "label",
            "createdAt", "channelId", "oneShot")
    }
}
