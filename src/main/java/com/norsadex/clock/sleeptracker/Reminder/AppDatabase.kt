package com.norsadex.clock.sleeptracker.Reminder

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.reminder.Reminder
import app.reminder.ReminderDao

/**
 * The reminders database ("reminder_database"); Room builds AppDatabase_Impl for it.
 */
@Database(entities = [Reminder::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun reminderDao(): ReminderDao

    /** Called by the schema callback when a connection opens, so Room's tracker watches it. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "reminder_database")
                    .build().also { INSTANCE = it }
            }
    }
}
