// Stand-in for the SQLite database a migration job runs against (Room's SupportSQLiteDatabase).
package db;

public interface AppPreferences extends androidx.sqlite.db.SupportSQLiteDatabase {
}
