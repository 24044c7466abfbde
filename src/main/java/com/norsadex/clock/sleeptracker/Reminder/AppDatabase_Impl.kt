/*
 * Implements a Room database with a single "reminders" table. createOpenHelper wraps
 * ReminderDatabaseCallback in a RoomOpenHelper and builds the SQLite helper through the configured
 * factory. The invalidation tracker watches "reminders" with no shadow tables or views, and there
 * are no auto-migrations or specs. reminderDao lazily creates one DAO that the whole instance
 * shares.
 */
package com.norsadex.clock.sleeptracker.Reminder

import app.timers.ReminderDao as ReminderDao_Impl
import app.reminder.ReminderDao
import reminderdb.ReminderDatabaseCallback
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
  @Volatile
  @JvmField
  var _reminderDao: ReminderDao_Impl? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, ReminderDatabaseCallback(this),
        "238abcbe2a7d6ab4da70b64ad41ca667", "543279ee145fc868a885dcb9dc25c046")
    val context = config.context
    val _sqliteConfig: OpenHelperConfiguration =
        OpenHelperConfiguration(context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so only the "reminders" table itself is tracked for changes.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "reminders")
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap<Class<out Any?>,
        List<Class<out Any?>>>()
    // Registers ReminderDao with an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(ReminderDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    // Checked before opening the writable database, so calling this from the main thread fails.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Removes rows but keeps the table; if execSQL throws, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls the delete back.
      _db.execSQL("DELETE FROM `reminders`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  public override fun reminderDao(): ReminderDao {
    // Fast path without locking once the DAO exists.
    if (_reminderDao != null) {
      return _reminderDao!!
    }
    synchronized(this) {
      // Re-checked under the lock so two threads racing past the first check still create only one
      // DAO.
      if (_reminderDao == null) {
        _reminderDao = ReminderDao_Impl(this, 1)
      }
      return _reminderDao!!
    }
  }
}
