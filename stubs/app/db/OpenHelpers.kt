// Stand-ins for the SQLite framework open-helper internals that app.alarm.ui.LazyInitializer kind 8
// builds lazily: the configuration, the holder of the opened database, and the helper itself.
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Creates and upgrades the schema of one database version. */
interface OpenCallback {
    val version: Int
    fun onCreate(db: SQLiteDatabase)
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenCallback,
    @JvmField val useNoBackupDirectory: Boolean = false,
    @JvmField val allowDataLossOnRecovery: Boolean = false,
    @JvmField val writeAheadLoggingEnabled: Boolean = false,
)

/** Keeps the database the helper opened. */
class DatabaseCallback {
    @JvmField var database: SQLiteDatabase? = null
}

class DatabaseHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: DatabaseCallback,
    @JvmField val callback: OpenCallback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        dbRef.database = db
    }
}
