/*
 * Holds four untyped fields whose meaning depends on which constructor or setter filled them, and
 * each group of methods casts them to the types it expects. Built with a RoomDatabase, the methods
 * read and write a reminders table through coroutine calls and a timers table through blocking
 * calls inside transactions. Other roles do the following: load emoji codepoints from a metadata
 * buffer, format command-line options as wrapped help text, and collect AES sizes to build key
 * parameters. They also forward media load events after remapping their period and times, and hold
 * duplicate network requests by cache key until the first one finishes. Calling a method from a
 * role the object was not built for can fail with a ClassCastException or NullPointerException.
 */
package app.timers;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.main.MultiHandler;
import app.reminder.ReminderMapper;
import app.reminder.ReminderQuery;
import app.tracker.TimerStateParser;

import common.ResultFuture;
import app.text.TextHelper;

import cli.OptionComparator;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import app.reminder.Reminder;
import kotlin.coroutines.Continuation;
import java.util.concurrent.Callable;

import cli.Option;
import cli.Options;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.MetadataNode;
import androidx.emoji2.text.EmojiRasterizer;

import adsclient.AdsClientHolder;
import adsclient.AdsSettings;

import adsruntime.AdsRuntime;

import com.norsadex.clock.sleeptracker.models.Timer;
import com.norsadex.clock.sleeptracker.models.TimerState;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.AdNetworkRequest;
import com.google.android.gms.internal.ads.SignedStringTask;
import com.google.android.gms.internal.ads.TaggingResultCallback;
import com.google.android.gms.internal.ads.AesGcmSivVariant;
import com.google.android.gms.internal.ads.RequestLog;
import com.google.android.gms.internal.ads.SignalFactory;
import com.google.android.gms.internal.ads.AesKeyParameters;
import com.google.android.gms.internal.ads.PingDatabaseBuffer;
import com.google.android.gms.internal.ads.QueuedPing;
import com.google.android.gms.internal.ads.CompositeMediaSource;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.FutureListenerRunnable;
import com.google.android.gms.internal.ads.LoadEventInfo;
import com.google.android.gms.internal.ads.MediaUtil;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.MediaLoadData;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.MediaPeriodId;
import com.google.android.gms.internal.ads.ClickStringSignalAppender;
import com.google.android.gms.internal.ads.MediaSourceEventListener;
import com.google.android.gms.internal.ads.ReadOnlySet;
import com.google.android.gms.internal.ads.FailureCallback;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.NetworkDispatcher;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.MediaSourceEventDispatcher;

import glyphs.MetadataTable;

import tables.MetadataEntry;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ReminderDao implements FutureCallback, MediaSourceEventListener, app.reminder.ReminderDao, FailureCallback {

    /**
     * Holds the RoomDatabase in the Room roles. Elsewhere it holds the metadata table, the AES key
     * size, a HashMap of waiting requests by cache key, the value passed to CompositeMediaSource
     * calls, or the line separator that dump appends.
     */
    public Object database;
    /**
     * Holds the reminder or timer insert helper, the codepoint char array, the IV size, the media
     * load dispatcher, the request dispatcher, or the string dump puts before each short option
     * name.
     */
    public Object insertAdapter;
    /**
     * Holds the mapper that delete runs for reminders, or the TimerStateParser for timers. It can
     * also be the emoji MetadataNode tree, the tag size, the request BlockingQueue, the second
     * event dispatcher, or the string dump puts before each long name.
     */
    public Object converter;
    /**
     * Holds the mapper that update runs for reminders, or the timers delete statement. It can also
     * be the Typeface, the AES-GCM-SIV variant, the CompositeMediaSource, or the OptionComparator
     * that orders dump's options.
     */
    public Object deleteAdapter;

    /**
     * adapterType 1 sets up the reminders role; any other value sets up the timers role with a
     * TimerInsertionAdapter and a TimerDeleteStatement.
     */
    public ReminderDao(RoomDatabase database, int adapterType) {
        switch (adapterType) {
            case 1:
                this.database = database;
                this.insertAdapter = new app.reminder.ReminderQuery(database, 0);
                this.converter = new app.reminder.ReminderMapper(database, 0);
                this.deleteAdapter = new app.reminder.ReminderMapper(database, 1);
                break;
            default:
                // The parser singleton fills converter in the timers role, while getTimerById
                // calls TimerStateParser statically rather than through this field.
                app.tracker.TimerStateParser parser = app.tracker.TimerStateParser.INSTANCE;
                this.converter = parser;
                this.database = database;
                this.insertAdapter = new TimerInsertionAdapter(this, database);
                // Case 1 requires insertTimer not be used, since insertAdapter is then not a
                // TimerInsertionAdapter.
                new app.reminder.ReminderMapper(database, 2);
                this.deleteAdapter = new TimerDeleteStatement(database, 0);
                break;
        }
    }

    public ReminderDao() {
    }

    /**
     * Reads the entry count from field slot 6 of the table twice: once to size the codepoint array
     * and once to bound the loop. The array holds two chars per entry so supplementary codepoints
     * fit. Example: 3 entries give 6 chars, and entry 2 is written at chars 4 and 5.
     */
    public ReminderDao(Typeface typeface, MetadataTable mappedByteBuffer) {
        this.deleteAdapter = typeface;
        this.database = mappedByteBuffer;
        MetadataNode emojiDatabase = new MetadataNode(1024);
        this.converter = emojiDatabase;
        int listOffset = mappedByteBuffer.offset(6);
        int num = 0;
        // A zero offset means the field is absent, which leaves zero entries and an empty array.
        if (listOffset != 0) {
            // The int at vectorStart is a relative offset added back to vectorStart; the int read
            // at that sum is taken as the count.
            int vectorStart = listOffset + mappedByteBuffer.position;
            num = ((ByteBuffer) mappedByteBuffer.buffer).getInt(vectorStart + ((ByteBuffer) mappedByteBuffer.buffer).getInt(vectorStart));
        }
        int charCount = num * 2;
        this.insertAdapter = new char[charCount];
        int metadataListOffset = mappedByteBuffer.offset(6);
        int metadataListSize = 0;
        if (metadataListOffset != 0) {
            int metadataStart = metadataListOffset + mappedByteBuffer.position;
            metadataListSize = ((ByteBuffer) mappedByteBuffer.buffer).getInt(metadataStart + ((ByteBuffer) mappedByteBuffer.buffer).getInt(metadataStart));
        }
        for (int index = 0; index < metadataListSize; index++) {
            EmojiRasterizer metadata = new EmojiRasterizer(this, index);
            MetadataEntry entry = metadata.c();
            // The codepoint comes from field slot 4, or 0 when that slot is absent.
            int codepointOffset = entry.offset(4);
            int readInt = codepointOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(codepointOffset + entry.position) : 0;
            // A codepoint below U+10000 fills only the first of its two chars; an invalid
            // codepoint makes toChars throw IllegalArgumentException.
            Character.toChars(readInt, (char[]) this.insertAdapter, index * 2);
            // metadata.b() must be positive, because b() - 1 is passed as the end bound to a on
            // the MetadataNode in converter.
            TextHelper.checkArgument("invalid metadata codepoint length", metadata.b() > 0);
            ((MetadataNode) this.converter).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Stores the four arguments as given, with no checks.
     */
    public ReminderDao(View view, Ve ve, ah ahVar, ss ssVar) {
        this.insertAdapter = view;
        this.deleteAdapter = ve;
        this.database = ahVar;
        this.converter = ssVar;
    }

    /**
     * Kind 10 stores AesGcmSivVariant.j as the variant that build reads, leaving the sizes for the
     * setters. Kind 13 leaves every field null. Any other kind puts a new empty list in
     * insertAdapter and a String in deleteAdapter.
     */
    public ReminderDao(int adapterType) {
        switch (adapterType) {
            case 10:
                this.database = null;
                this.insertAdapter = null;
                this.converter = null;
                this.deleteAdapter = AesGcmSivVariant.j;
                break;
            case 13:
                break;
            default:
                this.database = null;
                this.insertAdapter = new ArrayList();
                this.converter = null;
                this.deleteAdapter = "";
                break;
        }
    }


    /**
     * Returns n spaces, or an empty string for zero. A negative n makes the StringBuffer
     * constructor throw NegativeArraySizeException, so dump only pads when the gap is positive.
     */
    public static String spaces(int n) {
        StringBuffer sb = new StringBuffer(n);
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Returns where to split a line so it stays near 74 columns, or -1 when no split is needed. A
     * newline within the first 75 chars wins, then a tab, and the split goes just after it.
     */
    public static int findWrapIndex(String content) {
        int lineBreak;
        int index = content.indexOf('\n', 0);
        if (index == -1 || index > 74) {
            index = content.indexOf('\t', 0);
            if (index == -1 || index > 74) {
                // Without an early newline or tab, text of 75 chars or fewer is left whole.
                if (74 >= content.length())
                    return -1;
                // look back from the boundary for a space or line break
                for (lineBreak = 74; lineBreak >= 0; lineBreak--) {
                    char ch = content.charAt(lineBreak);
                    if (ch == ' ' || ch == '\n' || ch == '\r') {
                        break;
                    }
                }
                // if there is no space before our boundary then look for the first after
                if (lineBreak <= 0) {
                    for (lineBreak = 74; lineBreak < content.length(); lineBreak++) {
                        char ch = content.charAt(lineBreak);
                        if (ch == ' ' || ch == '\n' || ch == '\r') {
                            break;
                        }
                    }
                }
                return lineBreak != content.length() ? lineBreak : -1;
            }
        }
        return index + 1;
    }

    /**
     * Walks len back past trailing whitespace. Null and empty input come back unchanged, and an
     * all-whitespace string becomes empty.
     */
    public static String trimTrailing(String str) {
        if (str != null && str.length() != 0) {
            int len;
            for (len = str.length(); len > 0 && Character.isWhitespace(str.charAt(len - 1)); len--)
                ;
            str = str.substring(0, len);
        }
        return str;
    }

    /**
     * Reminders branch (constructor kind 1): inserts the reminder; id 0 gets the next id, which is
     * returned.
     */
    @Override
    public Object insert(final Reminder reminder, final Continuation<? super Long> continuation) {
        // The true flag asks CoroutinesRoom to run the callable in a transaction context. The
        // explicit begin, success mark and end commit the insert only when insertAndReturnId
        // returns without throwing.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new Callable<Long>() {
            @Override
            public Long call() {
                ((RoomDatabase) database).beginTransaction();
                try {
                    long id = ((ReminderQuery) insertAdapter).insertAndReturnId(reminder);
                    ((RoomDatabase) database).setTransactionSuccessful();
                    return id;
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertReminder(final Reminder reminder, final Continuation<? super Long> continuation) {
        // Both interface insert methods share this single transaction path.
        return insert(reminder, continuation);
    }

    /** Reminders branch: rewrites the row with the reminder's id; returns the rows changed. */
    @Override
    public Object update(final Reminder reminder, final Continuation<? super Integer> continuation) {
        // update runs the kind 1 mapper held in deleteAdapter, while delete runs the kind 0 mapper
        // held in converter.
        return writeReminder((ReminderMapper) deleteAdapter, reminder, continuation);
    }

    /** Reminders branch: deletes the row with the reminder's id; returns the rows removed. */
    @Override
    public Object delete(final Reminder reminder, final Continuation<? super Integer> continuation) {
        return writeReminder((ReminderMapper) converter, reminder, continuation);
    }

    /**
     * This is the shared write path for update and delete. The count from handle is returned only
     * after the transaction is marked successful; if handle throws, that mark is skipped and
     * endTransaction rolls the work back.
     */
    private Object writeReminder(final ReminderMapper adapter, final Reminder reminder, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute((RoomDatabase) database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                ((RoomDatabase) database).beginTransaction();
                try {
                    int count = adapter.handle(reminder);
                    ((RoomDatabase) database).setTransactionSuccessful();
                    return count;
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }
            }
        }, continuation);
    }

    /** Reminders branch: every reminder, in id order. */
    @Override
    public Object readAllReminders(final Continuation<? super List<Reminder>> continuation) {
        // The false flag below marks a read, so no transaction is opened; the cancellation signal
        // lets a cancelled coroutine abort the query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminders ORDER BY id ASC", 0);
        return CoroutinesRoom.execute((RoomDatabase) database, false, DBUtil.createCancellationSignal(), new Callable<List<Reminder>>() {
            @Override
            public List<Reminder> call() {
                Cursor cursor = DBUtil.query((RoomDatabase) database, statement, false, null);
                try {
                    // The list is presized to the cursor's row count, and each row is mapped by
                    // readReminder.
                    List<Reminder> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(readReminder(cursor));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the pooled query released on every exit from the
                    // try, including a throw from readReminder.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Reminders branch: the reminder with this id; throws when there is none. */
    @Override
    public Object getReminderById(final int id, final Continuation<? super Reminder> continuation) {
        return findReminder(id, true, continuation);
    }

    /** Reminders branch: the reminder with this id, or null. */
    @Override
    public Object getById(final int id, final Continuation<? super Reminder> continuation) {
        return findReminder(id, false, continuation);
    }

    /**
     * This is the shared lookup for both getters: the id is bound before execute and only the
     * first matching row is read. required decides between throwing and returning null on no
     * match. Example: id 7 with no row gives null from getById and "No reminder with id 7" from
     * getReminderById.
     */
    private Object findReminder(final int id, final boolean required, final Continuation<? super Reminder> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute((RoomDatabase) database, false, DBUtil.createCancellationSignal(), new Callable<Reminder>() {
            @Override
            public Reminder call() {
                Cursor cursor = DBUtil.query((RoomDatabase) database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        return readReminder(cursor);
                    }
                    if (required) {
                        throw new IllegalStateException("No reminder with id " + id);
                    }
                    return null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Maps the cursor's current row. Each column is found by name, and getColumnIndexOrThrow
     * throws if one is missing. Any nonzero vibration value means true.
     */
    private static Reminder readReminder(Cursor cursor) {
        return new Reminder(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "time")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "vibration")) != 0,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "repeatInterval")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeInMillis")));
    }

    /**
     * This is a blocking lookup that returns null when no row matches. Column indexes come from
     * getColumnIndex, which yields -1 for a column the result lacks.
     */
    public Timer getTimerById(int id) {
        final String sql = "SELECT * FROM timers WHERE id=?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, (long) id);
        ((RoomDatabase) database).assertNotMainThread();

        Timer result = null;
        Cursor cursor = ((RoomDatabase) this.database).query(statement, null);
        try {
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int secondsColumn = CursorUtil.getColumnIndex(cursor, "seconds");
            int stateColumn = CursorUtil.getColumnIndex(cursor, "state");
            int vibrateColumn = CursorUtil.getColumnIndex(cursor, "vibrate");
            int soundUriColumn = CursorUtil.getColumnIndex(cursor, "soundUri");
            int soundTitleColumn = CursorUtil.getColumnIndex(cursor, "soundTitle");
            int labelColumn = CursorUtil.getColumnIndex(cursor, "label");
            int createdAtColumn = CursorUtil.getColumnIndex(cursor, "createdAt");
            int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channelId");
            int oneShotColumn = CursorUtil.getColumnIndex(cursor, "oneShot");

            if (cursor.moveToFirst()) {
                Integer timerId;
                // getInt would read a NULL id as 0, so it is checked first and kept as a null
                // Integer.
                timerId = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                int seconds = cursor.getInt(secondsColumn);
                // The state text goes through the parser. vibrate and oneShot treat any nonzero
                // value as true, and the other columns are copied as stored.
                TimerState state = TimerStateParser.parseTimerState(cursor.getString(stateColumn));
                boolean vibrate = cursor.getInt(vibrateColumn) != 0;
                String soundUri = cursor.getString(soundUriColumn);
                String soundTitle = cursor.getString(soundTitleColumn);
                String label = cursor.getString(labelColumn);
                long createdAt = cursor.getLong(createdAtColumn);
                String channelId = cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn);
                boolean oneShot = cursor.getInt(oneShotColumn) != 0;

                result = new Timer(timerId, seconds, state, vibrate, soundUri, soundTitle,
                        label, createdAt, channelId, oneShot);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }

    /**
     * Requires a TimerInsertionAdapter in insertAdapter, which only the default branch of the
     * RoomDatabase constructor stores. The statement is released before commit.
     * setTransactionSuccessful is skipped if bind or insert throws, and endTransaction always
     * runs.
     */
    public long insertTimer(Timer timer) {
        long result;
        ((RoomDatabase) this.database).assertNotMainThread();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            TimerInsertionAdapter adapter = (TimerInsertionAdapter) this.insertAdapter;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                adapter.bind(stmt, timer);
                // executeInsert returns the new row id, or -1 when SQLite inserted no row.
                result = stmt.executeInsert();
            } finally {
                adapter.release(stmt);
            }
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
        return result;
    }

    /**
     * Deletes the timers row with this id through the delete statement of the timers branch;
     * returns the number of rows removed.
     */
    public int deleteTimer(int id) {
        ((RoomDatabase) this.database).assertNotMainThread();
        TimerDeleteStatement statement = (TimerDeleteStatement) this.deleteAdapter;
        // The statement is acquired and bound before the transaction opens, and it is released in
        // the outer finally only after endTransaction has run.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, id);
        try {
            ((RoomDatabase) this.database).beginTransaction();
            try {
                // executeUpdateDelete gives the rows removed: 0 when no timer has this id, and 1
                // when one does.
                int result = stmt.executeUpdateDelete();
                ((RoomDatabase) this.database).setTransactionSuccessful();
                return result;
            } finally {
                ((RoomDatabase) this.database).endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    @Override
    public void m(Object value) {
        // The casts below require database to be an AdWebView, converter a TaggingResultCallback,
        // insertAdapter a ClickStringSignalAppender and deleteAdapter a PingDatabaseBuffer.
        String str = (String) value;
        AdWebView pe = (AdWebView) this.database;
        // When i0 is false, the string goes to ht.a either directly or after egVar.c completes.
        // When it is true, a QueuedPing event is queued instead.
        if (!pe.z().i0) {
            // If flag f9 is off, egVar is null, or b rejects the string, control falls through to
            // the direct ht.a call.
            AdFlag y7Var = AdFlags.f9;
            AdsSettings settings = AdsSettings.instance;
            boolean enabled = (Boolean) settings.flags.a(y7Var);
            TaggingResultCallback ht = (TaggingResultCallback) this.converter;
            if (enabled) {
                ClickStringSignalAppender egVar = (ClickStringSignalAppender) this.insertAdapter;
                if (egVar != null && ClickStringSignalAppender.b(str)) {
                    Random random = AdsClientHolder.instance.random;
                    // When ClickStringSignalAppender.b accepts an empty string, the method returns without ever calling
                    // ht.a.
                    if (!TextUtils.isEmpty(str)) {
                        // The future from c is bounded by a timeout in milliseconds, read from
                        // flag s9, on egVar.g's scheduler. Once it settles, a SignedStringTask
                        // holding egVar, ht and the string runs on egVar.e.
                        ResultFuture future = egVar.c(str, egVar.d.a, random);
                        AdFlag y7Var2 = AdFlags.s9;
                        long timeout = ((Integer) settings.flags.a(y7Var2)).intValue();
                        ScheduledExecutorService scheduledExecutorService = egVar.g;
                        ResultFuture timedFuture = SignalFactory.R(future, timeout, TimeUnit.MILLISECONDS, scheduledExecutorService);
                        SignedStringTask gs = new SignedStringTask(egVar, ht, str, 9);
                        timedFuture.addListener(new FutureListenerRunnable(timedFuture, 0, gs), egVar.e);
                    }
                    // Returning here skips the direct ht.a call below.
                    return;
                }
            }
            ht.a(str, null);
            return;
        }
        AdsRuntime runtime = AdsRuntime.instance;
        long currentTimeMillis = System.currentTimeMillis();
        String sourceId = pe.n0().b;
        Context context = pe.getContext();
        boolean available = runtime.deviceState.a(context);
        // eventType starts at 2 and drops to 1 only when the device check fails and either flag H5
        // is off or S on z() is false.
        int eventType = 2;
        if (!available) {
            AdFlag y7Var = AdFlags.H5;
            if (!(Boolean) AdsSettings.instance.flags.a(y7Var) || !pe.z().S) {
                eventType = 1;
            }
        }
        // The ping is stamped with the wall-clock time at which m ran, then handed to nn.c inside
        // a MultiHandler created with code 16.
        QueuedPing enqueueTask = new QueuedPing(sourceId, eventType, str, currentTimeMillis);
        PingDatabaseBuffer nn = (PingDatabaseBuffer) this.deleteAdapter;
        nn.c(new MultiHandler(nn, 16, enqueueTask));
    }

    /**
     * Expects deleteAdapter to be an OptionComparator, and converter and insertAdapter to be
     * Strings. database is appended as the line separator. The first pass builds the labels and
     * finds the widest one. The second pass pads every label to that width, adds three spaces and
     * the description, then wraps at 74 columns.
     */
    public void dump(PrintWriter printWriter, Options complexReportData) {
        StringBuffer dataB = new StringBuffer();

        // One leading space goes before every label, and three spaces go between the padded label
        // and its description.
        int prespace = 1;
        int retSpace_count = 3;
        String prefix = spaces(prespace);
        String equalstr = spaces(retSpace_count);

        ArrayList<StringBuffer> dataLabels = new ArrayList<StringBuffer>();
        ArrayList<Option> dataRoots;
        int dfnum;

        int commentalignpos = 0;
        dataRoots = new ArrayList<Option>();
        dataRoots.addAll(complexReportData.entries.values());

        // The options are sorted once, so the label loop and the output loop walk the same order
        // and dataLabels can be read by position.
        Collections.sort(dataRoots, (OptionComparator) deleteAdapter);
        int rootslen = dataRoots.size();
        for (Option dfroot : dataRoots) {
            StringBuffer dfb = new StringBuffer(8);
            String valuestr = (String) converter;

            String keyNameStr = dfroot.name;
            String keyValsStr = dfroot.longName;

            // Without a short name, three spaces stand in its place before the long-name prefix
            // and long name. Otherwise the short name comes first, and a comma and the long name
            // follow only when a long name exists.
            if (keyNameStr == null) {
                dfb.append(prefix);
                dfb.append(new StringBuffer().append("   ").append(valuestr).toString());
                dfb.append(keyValsStr);
            } else {
                dfb.append(prefix);
                dfb.append((String) insertAdapter);
                dfb.append(dfroot.name);
                if (dfroot.longName != null) {
                    dfb.append(',');
                    dfb.append(valuestr);
                    dfb.append(keyValsStr);
                }
            }

            int numArg = dfroot.argCount;
            // An argCount above zero, or exactly -2, adds " <arg>"; zero and other negative values
            // add nothing.
            if (numArg > 0 || numArg == -2) {
                dfb.append(' ');
                dfb.append("<");
                dfb.append("arg");
                dfb.append(">");
            }

            dataLabels.add(dfb);
            // commentalignpos ends as the longest label length. Example: labels of 12 and 20 chars
            // give 20, so the 12-char label gets 8 spaces of padding.
            if (dfb.length() > commentalignpos) {
                commentalignpos = dfb.length();
            }
        }

        StringBuffer buf = null;
        dfnum = 0;
        for (Option dfroot : dataRoots) {
            StringBuffer label = dataLabels.get(dfnum++);
            buf = new StringBuffer(label.toString());
            if (buf.length() < commentalignpos) {
                buf.append(spaces(commentalignpos - buf.length()));
            }
            buf.append(equalstr);

            // startpos is the column where descriptions begin and serves as the hanging indent for
            // wrapped lines. Example: a width of 20 plus 3 spaces gives 23.
            int startpos = commentalignpos + equalstr.length();
            String bodytext = dfroot.description;

            if (bodytext != null) {
                buf.append(bodytext);
            }

            // now wrap the line the way we want it
            String bb = buf.toString();
            int ci = findWrapIndex(bb);
            if (ci != -1) {
                // Trailing spaces before the split are dropped, and database is appended as the
                // line break.
                dataB.append(trimTrailing(bb.substring(0, ci)));
                dataB.append(database);
                // An indent of 74 or more would leave no room for text, so it falls back to one
                // column.
                startpos = startpos >= 74 ? 1 : startpos;
                String startspace = spaces(startpos);
                bb = new StringBuffer().append(startspace).append(bb.substring(ci).trim()).toString();
                while (true) {
                    ci = findWrapIndex(bb);
                    if (ci == -1) {
                        dataB.append(bb);
                        break;
                    }
                    // A break found only at startpos - 1 is the last indent space, and splitting
                    // there would leave the text unchanged and loop forever. Forcing 74 cuts the
                    // word instead. Example: startpos 23 and a 90-char line with no other break
                    // cut at 74.
                    if (bb.length() > 74 && ci == startpos - 1) {
                        ci = 74;
                    }
                    dataB.append(trimTrailing(bb.substring(0, ci)));
                    dataB.append(database);
                    bb = new StringBuffer().append(startspace).append(bb.substring(ci).trim()).toString();
                }
            } else {
                bb = trimTrailing(bb);
                dataB.append(bb);
            }

            // The separator goes only between options; println ends the last line.
            if(dfnum < rootslen)
                dataB.append(database);
        }

        printWriter.println(dataB.toString());
    }

    public void setIvSize(int ivSize) throws GeneralSecurityException {
        // Only 12 or 16 is accepted and stored in insertAdapter; any other size throws and leaves
        // the field as it was.
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format(
                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        } else {
            this.insertAdapter = Integer.valueOf(ivSize);
        }
    }

    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Only 16, 24 or 32 is accepted and stored in database; any other size throws
        // InvalidAlgorithmParameterException and keeps the previous value.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        } else {
            this.database = Integer.valueOf(keySize);
        }
    }

    public void setDefaultTagSize() {
        // The tag size is fixed at 16; build only checks that it has been set.
        this.converter = Integer.valueOf(16);
    }

    public ReadOnlySet wrapSet(Set set) {
        return new ReadOnlySet(set);
    }

    /**
     * Checks key size, IV size, variant and tag size in that order, so the first missing one names
     * the error; the result is built from the two sizes and the variant.
     */
    public AesKeyParameters build() throws GeneralSecurityException {
        if (this.database == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.insertAdapter == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (this.deleteAdapter == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (this.converter == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new AesKeyParameters(((Integer) this.database).intValue(), ((Integer) this.insertAdapter).intValue(), (AesGcmSivVariant) this.deleteAdapter);
    }

    @Override
    public void a(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
        // Each load callback forwards only when updateTarget accepts the period. It passes the
        // load data through adjustTiming and calls H, B, F, D or G, respectively, on the
        // dispatcher that updateTarget may just have replaced.
        if (updateTarget(mediaPeriodId)) {
            ((MediaSourceEventDispatcher) insertAdapter).H(loadInfo, adjustTiming(mediaLoad, mediaPeriodId));
        }
    }

    @Override
    public void e(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoad) {
        if (updateTarget(mediaPeriodId)) {
            ((MediaSourceEventDispatcher) insertAdapter).B(adjustTiming(mediaLoad, mediaPeriodId));
        }
    }

    @Override
    public void f(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
        if (updateTarget(mediaPeriodId)) {
            ((MediaSourceEventDispatcher) insertAdapter).F(loadInfo, adjustTiming(mediaLoad, mediaPeriodId));
        }
    }

    @Override
    public void g(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
        if (updateTarget(mediaPeriodId)) {
            ((MediaSourceEventDispatcher) insertAdapter).D(loadInfo, adjustTiming(mediaLoad, mediaPeriodId));
        }
    }

    @Override
    public void h(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad, IOException error, boolean wasCanceled) {
        // The error and the cancel flag pass through unchanged.
        if (updateTarget(mediaPeriodId)) {
            ((MediaSourceEventDispatcher) insertAdapter).G(loadInfo, adjustTiming(mediaLoad, mediaPeriodId), error, wasCanceled);
        }
    }

    public MediaLoadData adjustTiming(MediaLoadData mediaLoad, MediaPeriodId mediaPeriodId) {
        // Maps c and d through source.v with database as context. When both come back equal to the
        // originals, the same instance is returned instead of a new MediaLoadData.
        CompositeMediaSource source = (CompositeMediaSource) deleteAdapter;
        long startTime = source.v(mediaLoad.c, database);
        long endTime = source.v(mediaLoad.d, database);
        return (startTime == mediaLoad.c && endTime == mediaLoad.d) ? mediaLoad : new MediaLoadData(mediaLoad.a, mediaLoad.b, startTime, endTime);
    }

    public boolean updateTarget(MediaPeriodId mediaPeriodId) {
        // A non-null period that source.w cannot map rejects the event, while a null period is
        // accepted with a null target. After source.u, each of the two dispatchers is rebuilt from
        // the listener lists in source.c.c and source.d.c only when its stored period differs from
        // the target. Repeated events for one period therefore reuse them.
        CompositeMediaSource source = (CompositeMediaSource) deleteAdapter;
        MediaPeriodId targetId = null;
        if ( mediaPeriodId != null && (targetId = source.w(database, mediaPeriodId)) == null ) {
            return false;
        }
        source.u(database);
        MediaSourceEventDispatcher loadDispatcher = (MediaSourceEventDispatcher) insertAdapter;
        if (!MediaUtil.areEqual((MediaPeriodId) loadDispatcher.b, targetId)) {
            insertAdapter = new MediaSourceEventDispatcher((CopyOnWriteArrayList) source.c.c, targetId, 21, false);
        }
        Cj eventDispatcher = (Cj) converter;
        if (!MediaUtil.areEqual((MediaPeriodId) eventDispatcher.b, targetId)) {
            converter = new Cj((CopyOnWriteArrayList) source.d.c, targetId, 23, false);
        }
        return true;
    }

    @Override
    public void C(Throwable th) {
    }

    /**
     * Synchronized with holdIfInFlight on this object so the waiting map is never read and changed
     * at once. The finished key's list is removed; if it has entries, the first is sent to the
     * queue in converter. The rest is stored back, keeping the key marked in flight. Example: 3
     * waiting logs 3, sends one and stores 2.
     */
    public synchronized void onRequestFinished(AdNetworkRequest request) {
        HashMap hashMap = (HashMap) this.database;
        String cacheKey = request.b();
        List list = (List) hashMap.remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (RequestLog.a) {
                RequestLog.c("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
            }
            AdNetworkRequest nextRequest = (AdNetworkRequest) list.remove(0);
            ((HashMap) this.database).put(cacheKey, list);
            // k is set under the request's lock e, so it refers to this holder before the request
            // reaches the queue.
            synchronized (nextRequest.e) {
                nextRequest.k = this;
            }
            try {
                ((BlockingQueue) this.converter).put(nextRequest);
            } catch (InterruptedException e) {
                RequestLog.b("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                NetworkDispatcher dispatcher = (NetworkDispatcher) this.insertAdapter;
                dispatcher.d = true;
                dispatcher.interrupt();
            }
        }
    }

    /**
     * Returns true and parks the request when its key is already in the map, even when the stored
     * list is null. The first request for a key stores null as an in-flight marker and returns
     * false so the caller sends it. Example: two requests for K give false with K→null, then true
     * with K→[second].
     */
    public synchronized boolean holdIfInFlight(AdNetworkRequest request) {
        HashMap hashMap = (HashMap) this.database;
        String cacheKey = request.b();
        if (hashMap.containsKey(cacheKey)) {
            List list = (List) ((HashMap) this.database).get(cacheKey);
            if (list == null) {
                list = new ArrayList();
            }
            request.d("waiting-for-response");
            list.add(request);
            ((HashMap) this.database).put(cacheKey, list);
            if (RequestLog.a) {
                RequestLog.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((HashMap) this.database).put(cacheKey, null);
        synchronized (request.e) {
            request.k = this;
        }
        if (RequestLog.a) {
            RequestLog.a("new request, sending to network %s", cacheKey);
        }
        return false;
    }

}
