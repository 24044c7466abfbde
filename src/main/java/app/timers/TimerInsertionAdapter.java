/*
 * Gives Room the INSERT OR REPLACE statement for the timers table and binds one Timer's ten
 * columns to it. The state goes in as JSON text from TimerStateParser. vibrate and oneShot are
 * stored as 1 or 0.
 */
package app.timers;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.tracker.TimerStateParser;

import com.norsadex.clock.sleeptracker.models.Timer;

/**
 * Writes one Timer into the timers table, replacing the row with the same id (a null id gets a
 * new one).
 */
public final class TimerInsertionAdapter extends EntityInsertionAdapter<Timer> {
    public final ReminderDao dao;

    public TimerInsertionAdapter(ReminderDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @NonNull
    @Override
    protected String createQuery() {
        // The placeholder order must match the bind indexes below, from 1 for id through 10 for
        // oneShot.
        return "INSERT OR REPLACE INTO `timers` (`id`,`seconds`,`state`,`vibrate`,`soundUri`,`soundTitle`,`label`,`createdAt`,`channelId`,`oneShot`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, Timer timer) {
        // A missing id is bound as SQL NULL rather than a number, which is how the row gets a new
        // id.
        if (timer.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timer.getId());
        }
        statement.bindLong(2, timer.getSeconds());
        statement.bindString(3, TimerStateParser.fromTimerState(timer.getState()));
        statement.bindLong(4, timer.getVibrate() ? 1 : 0);
        statement.bindString(5, timer.getSoundUri());
        statement.bindString(6, timer.getSoundTitle());
        statement.bindString(7, timer.getLabel());
        statement.bindLong(8, timer.getCreatedAt());
        // channelId may be null. It is bound with bindNull, so a timer without a channel stores
        // SQL NULL rather than text.
        if (timer.getChannelId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, timer.getChannelId());
        }
        statement.bindLong(10, timer.getOneShot() ? 1 : 0);
    }
}
