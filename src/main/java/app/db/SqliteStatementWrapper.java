/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface. insert runs it as an insert and
 * returns the new row id, or -1 on failure. updateDelete returns the number of rows affected.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import app.sql.SqlStatement;

public final class SqliteStatementWrapper extends BaseStatement implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long insert() {
        return statement.executeInsert();
    }

    @Override
    public final int updateDelete() {
        return statement.executeUpdateDelete();
    }
}
