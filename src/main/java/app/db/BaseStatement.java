package app.db;

import android.database.sqlite.SQLiteProgram;

/**
 * Base of the statement wrappers: holds the compiled program and passes bindings to it.
 */
public class BaseStatement {
    public final SQLiteProgram program;

    /**
     * The program is held as given. This class neither compiles nor closes it.
     */
    public BaseStatement(SQLiteProgram program) {
        this.program = program;
    }
}
