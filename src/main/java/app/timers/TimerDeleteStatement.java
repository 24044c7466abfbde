package app.timers;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The timers table's delete-by-id statement (kind 0, the only one the DAO builds).
 */
public final class TimerDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public TimerDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        // The one placeholder takes the id of the timer to delete. SharedSQLiteStatement compiles
        // this query once and reuses it.
        return "DELETE FROM timers WHERE id = ?";
    }
}
