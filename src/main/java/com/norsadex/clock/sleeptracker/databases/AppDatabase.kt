package com.norsadex.clock.sleeptracker.databases

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.timers.ReminderDao

/**
 * The timers database ("timers" table). timerDao() is the timers branch of
 * app.timers.ReminderDao; the reminders live in Reminder.AppDatabase.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun timerDao(): ReminderDao

    companion object {
        /** Set by the first getInstance call. */
        @Volatile
        @JvmStatic
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // second check stops a second build.
            return instance ?: synchronized(this) {
                // The application context keeps no activity alive in the static instance.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app.db")
                    .build()
                    .also { instance = it }
            }
        }
    }
}
