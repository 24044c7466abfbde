// Stand-in for the SQLite support library's internals: the wrapper around a framework
// SQLiteDatabase and the holder that caches it (used by app.util.AndroidUtils.wrapperFor).
package app.db

import android.database.sqlite.SQLiteDatabase

class DatabaseWrapper(@JvmField val sqLiteDatabase: SQLiteDatabase)

class DatabaseRef(@JvmField var wrapper: DatabaseWrapper?)
