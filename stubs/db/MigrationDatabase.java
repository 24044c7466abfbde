// Stand-in for the SQLite database a migration job runs against (Room's SupportSQLiteDatabase).
package db;

public interface MigrationDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}
