/*
 * Drives the timers tab of MainActivity under Robolectric, through user clicks and posted
 * TimerSettings events, then checks the stored Timer rows, the list cells, the posted
 * notifications and the MediaPlayer that AlarmUtils holds. setUp clears the database, timer-store
 * and player singletons so each test starts on empty state, registers the alarm sound with
 * ShadowMediaPlayer and starts the AppProcess. tearDown sends the app to the background before
 * ending the process. The helpers find the tab and its list, read timers back from the database on
 * one worker thread, and move time forward by mixing real sleeps with main-looper clock steps, so
 * the app's worker threads and its delayed posts both make progress.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.databases.AppDatabase;
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment;
import com.norsadex.clock.sleeptracker.models.Timer;
import com.norsadex.clock.sleeptracker.models.TimerState;
import com.norsadex.clock.sleeptracker.services.TimerService;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import events.TimerSettings;
import org.greenrobot.eventbus.EventBus;
import utils.AlarmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Issue 8: the timers tab, the countdown engine, the finished alert and TimerService. */
@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    /**
     * Sound URI of the timers the tests insert; setUp registers it as media lasting 2000 ms with
     * no preparation delay, so a player set to it can prepare and play.
     */
    private static final String SOUND = "content://settings/system/alarm_alert";
    private App app;
    private MainActivity main;
    private EditTimerFragment tab;
    private RecyclerView list;
    private AppProcess process;

    @Before
    public void setUp() {
        // The timers database and its store are process-wide singletons: start each test on a fresh one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        // Cleared together with the database, so no store from an earlier test is used by this
        // one.
        ReflectionHelpers.setStaticField(AlarmUtils.class, "timerStore", null);
        // Every null check on getMediaPlayer below assumes that no player is left over from an
        // earlier test.
        AlarmUtils.setMediaPlayer(null);
        app = (App) RuntimeEnvironment.getApplication();
        process = new AppProcess(app);
        ReturningUser.prepare(app);
        // Granted here so the start button runs a timer; the refused-notifications test denies it
        // again before it opens the tab.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUND), new ShadowMediaPlayer.MediaInfo(2000, 0));
        process.start();
    }

    @After
    public void tearDown() {
        // Backgrounding first, with its 1000 ms run, lets pending work settle before the process
        // ends.
        toBackground();
        process.end();
    }

    @Test
    public void createStartPauseResumeFinishStopDelete() throws Exception {
        openTab();
        // On first start the tab holds one default timer, so row 0 shows five minutes.
        assertEquals("the default timer of the first start", "05:00", cell(0, R.id.value_text));

        // Opens the new-timer dialog, which starts from the same five minutes.
        MainActivity.ivimport.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView display = dialog.findViewById(R.id.dialog_timer);
        assertEquals("00h 05m 00s", display.getText().toString());
        // Whatever the three hour-field clicks do, they and the digit five must leave 00h 00m 05s,
        // as the next assertion requires.
        for (int i = 0; i < 3; i++) dialog.findViewById(R.id.layoutHours).performClick();
        dialog.findViewById(R.id.buttonFive).performClick();
        assertEquals("00h 00m 05s", display.getText().toString());
        dialog.findViewById(R.id.buttonSave).performClick();
        // Saving adds the new timer as the second row, index 1.
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(dialog.isShowing());
        assertEquals("00:05", cell(1, R.id.value_text));
        // The last used configuration is kept in preferences as JSON; it must now hold the
        // five-second length.
        assertTrue(AlarmUtils.getConfig(app).getPrefs().getString("timer_last_config", "").contains("\"seconds\":5,"));
        // The id is kept because the row is deleted at the end and must then be absent from the
        // database.
        int id = timer(1).getId();

        row(1).findViewById(R.id.toggle_view).performClick();
        run(2000);
        // 2000 ms into a 5 s countdown, the cell shows 00:03 or 00:02, depending on where the tick
        // falls.
        assertTrue(cell(1, R.id.value_text), cell(1, R.id.value_text).matches("00:0[23]"));
        row(1).findViewById(R.id.toggle_view).performClick();
        run(1000);
        TimerState.Paused paused = (TimerState.Paused) timer(1).getState();
        // Pausing keeps the full length, 5000 ms, in the paused state.
        assertEquals(5000, paused.getDuration());
        String left = cell(1, R.id.value_text);
        run(2000);
        // While paused, 2000 ms pass with no change to the shown time.
        assertEquals(left, cell(1, R.id.value_text));
        row(1).findViewById(R.id.toggle_view).performClick();
        run(1000);
        TimerState.Running going = (TimerState.Running) timer(1).getState();
        assertEquals(5000, going.getDuration());
        // After resuming, a further 1000 ms has run, so the remaining tick is below the paused
        // one: for example, about 3000 paused and about 2000 now.
        assertTrue(going.getTick() < paused.getTick());

        // The last 3000 ms ends the countdown: state Finished, cell 00:00, and a notification
        // whose id is the timer id.
        run(3000);
        waitFor(() -> notification(id) != null && timer(1).getState() == TimerState.Finished.INSTANCE
                && "00:00".equals(cell(1, R.id.value_text)));
        Notification alert = notification(id);
        assertEquals(app.getString(R.string.timer), shadowOf(alert).getContentTitle().toString());
        assertEquals("Time is up", shadowOf(alert).getContentText().toString());
        MediaPlayer player = AlarmUtils.getMediaPlayer();
        // The finished sound loops until it is stopped.
        assertTrue(player.isPlaying() && player.isLooping());

        assertEquals("Stop", alert.actions[0].title.toString());
        // Sends the Stop action's PendingIntent; the 100 ms run lets the app handle it.
        alert.actions[0].actionIntent.send();
        run(100);
        assertNull(AlarmUtils.getMediaPlayer());
        // Stopping releases the player (END) and clears the field, and the notification is
        // cancelled.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(notification(id));

        // Deletes through the row's popup menu, leaving only the default timer.
        menu(1, R.id.menu_item_delete);
        waitFor(() -> list.getChildCount() == 1);
        assertNull(stored(id));
    }

    @Test
    public void resetReturnsToTheFullLength() {
        openTab();
        row(0).findViewById(R.id.toggle_view).performClick();
        run(2000);
        // 2000 ms into five minutes, the cell shows 04:58 or 04:57.
        assertTrue(cell(0, R.id.value_text), cell(0, R.id.value_text).matches("04:5[78]"));
        assertTrue(row(0).findViewById(R.id.detail_view).isShown());
        // While running, detail_view is visible and acts as reset: Idle state, full 05:00 again,
        // and the view hidden.
        row(0).findViewById(R.id.detail_view).performClick();
        waitFor(() -> timer(0).getState() == TimerState.Idle.INSTANCE && "05:00".equals(cell(0, R.id.value_text)));
        assertFalse(row(0).findViewById(R.id.detail_view).isShown());
    }

    /** Each edit shows at once: the second one too, after the list has redrawn the row from the first. */
    @Test
    public void editFromTheMenuChangesTheSameTimerEachTime() {
        openTab();
        int id = timer(0).getId();
        // Each edit makes the timer ten minutes longer, 05:00 to 15:00 to 25:00.
        for (String shown : new String[] {"15:00", "25:00"}) {
            menu(0, R.id.menu_item_edit);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.textMinute).performClick();
            dialog.findViewById(R.id.buttonSave).performClick();
            waitFor(() -> shown.equals(cell(0, R.id.value_text)));
        }
        assertEquals(1, list.getChildCount());
        assertEquals(id, (int) timer(0).getId());
        // The edit updated the same row: one child, the same id, and 25 × 60 = 1500 seconds.
        assertEquals(1500, timer(0).getSeconds());
    }

    /** The pager rebuilds the tab's view when it comes back (detach, attach): the new list shows the timers too. */
    @Test
    public void rebuiltTabViewListsTheTimers() {
        openTab();
        // Detaching and attaching rebuilds the fragment's view, as the pager does.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // The binding now holds a new list view, so the field is re-read.
        list = (RecyclerView) tab.binding.value;
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("05:00", cell(0, R.id.value_text));
    }

    /** A second timer ends while the first one's sound still loops: the first player is released, not left looping. */
    @Test
    public void secondFinishedTimerReleasesTheFirstOnesSound() {
        openTab();
        // A 60-second idle timer that uses the registered sound.
        Timer other = new Timer(null, 60, TimerState.Idle.INSTANCE, false, SOUND, "Alarm", "", 1L, null, false);
        Long otherId = inBackground(() -> AppDatabase.getInstance(app).timerDao().insertTimer(other));
        // Posting TimerSettings for a timer id is how these tests make that timer's finished alert
        // start.
        EventBus.getDefault().post(new TimerSettings(timer(0).getId(), 1000));
        waitFor(() -> AlarmUtils.getMediaPlayer() != null);
        MediaPlayer first = AlarmUtils.getMediaPlayer();
        EventBus.getDefault().post(new TimerSettings(otherId.intValue(), 1000));
        // The wait ends once a different player replaces the first.
        waitFor(() -> AlarmUtils.getMediaPlayer() != first);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(AlarmUtils.getMediaPlayer().isPlaying());
    }

    @Test
    public void silentTimerPostsTheAlertWithoutSound() {
        openTab();
        Timer silent = timer(0);
        silent.setSoundUri("SILENT");
        // Stores the timer with the sound set to SILENT; the wait then confirms the write reached
        // the database.
        AlarmUtils.getTimerStore(app).updateTimer(silent, saved -> null);
        waitFor(() -> "SILENT".equals(timer(0).getSoundUri()));
        EventBus.getDefault().post(new TimerSettings(silent.getId(), 1000));
        waitFor(() -> notification(silent.getId()) != null);
        // The alert is posted, but no player is created.
        assertNull(AlarmUtils.getMediaPlayer());
    }

    @Test
    public void alertEndsByItselfAfterTheReminderLimit() {
        openTab();
        // Limits the alert to 2 seconds; after a 2000 ms run, both the player and the notification
        // are gone.
        AlarmUtils.getConfig(app).getPrefs().edit().putInt("timer_max_reminder_secs", 2).apply();
        int id = timer(0).getId();
        EventBus.getDefault().post(new TimerSettings(id, 1000));
        waitFor(() -> notification(id) != null);
        assertTrue(AlarmUtils.getMediaPlayer().isPlaying());
        run(2000);
        assertNull(AlarmUtils.getMediaPlayer());
        assertNull(notification(id));
    }

    @Test
    public void oneShotTimerIsRemovedWhenItReturnsToIdle() {
        // Same as the other inserted timers, but with the last constructor flag true.
        Timer oneShot = new Timer(null, 60, TimerState.Idle.INSTANCE, false, SOUND, "Alarm", "", 1L, null, true);
        inBackground(() -> AppDatabase.getInstance(app).timerDao().insertTimer(oneShot));
        openTab();
        row(0).findViewById(R.id.toggle_view).performClick();
        run(1000);
        row(0).findViewById(R.id.detail_view).performClick();
        // After start and reset, the list settles on one row showing 05:00, with no 60-second row
        // left.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("05:00", cell(0, R.id.value_text));
    }

    @Test
    public void refusedNotificationsLeaveTheTimerIdleAndExplain() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        openTab();
        row(0).findViewById(R.id.toggle_view).performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Robolectric shows no system permission dialog, so the denial is delivered straight to
        // the activity with the same request code and permissions.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED});
        run(1000);
        // The app explains the refusal in a dialog and does not start the timer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(TimerState.Idle.INSTANCE, timer(0).getState());
    }

    @Test
    public void backgroundRunningTimerShowsTheServiceNotification() {
        openTab();
        row(0).findViewById(R.id.toggle_view).performClick();
        run(1000);
        toBackground();
        // Backgrounding with a running timer starts TimerService, whose intent is built into a
        // service here with flags 0 and start id 1.
        Intent launched = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), launched.getComponent().getClassName());
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class, launched).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).getLastForegroundNotificationId() == 10000);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // The title is the remaining time, just under five minutes after the runs so far.
        assertTrue(shadowOf(shown).getContentTitle().toString().matches("04:5\\d"));
        assertEquals("1 timer is running", shadowOf(shown).getContentText().toString());
        service.destroy();
    }

    @Test
    public void foregroundRestartsTheCountdownOfARunningTimerWithoutOne() {
        // A timer stored as running, with duration 60000 and tick 30000, that has no countdown in
        // this process.
        Timer running = new Timer(null, 60, new TimerState.Running(60000, 30000), false, SOUND, "Alarm", "", 1L, null, false);
        inBackground(() -> AppDatabase.getInstance(app).timerDao().insertTimer(running));
        openTab();
        run(2000);
        TimerState state = timer(0).getState();
        // Opening the tab restarts its countdown: after 2000 ms the tick is at or below 29000, and
        // the duration is unchanged.
        assertTrue(state.toString(), state instanceof TimerState.Running && ((TimerState.Running) state).getTick() <= 29000);
        assertEquals(60000, ((TimerState.Running) state).getDuration());
    }

    private void openTab() {
        main = (MainActivity) StartApp.launch(app);
        // Tab index 3 holds the timers fragment.
        main.binding.getTabLayout().getTabAt(3).select();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditTimerFragment) tab = (EditTimerFragment) f;
        }
        list = (RecyclerView) tab.binding.value;
        // Rows load off the main thread, so the wait covers the first bind.
        waitFor(() -> list.getChildCount() >= 1);
    }

    private View row(int i) {
        return list.getChildAt(i);
    }

    private String cell(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    /** The timer as stored now. */
    private Timer timer(int i) {
        // The adapter item supplies only the id; the state is read fresh from the database.
        Timer shown = (Timer) tab.getTimerAdapter().getCurrentList().get(i);
        return stored(shown.getId());
    }

    private Timer stored(int id) {
        return inBackground(() -> AlarmUtils.getTimerStore(app).getDao().getTimerById(id));
    }

    /** Room refuses queries on the main thread, which the test runs on: they run on this one worker. */
    private static final ExecutorService QUERIES = Executors.newSingleThreadExecutor();

    private static <T> T inBackground(Callable<T> query) {
        try {
            return QUERIES.submit(query).get();
        } catch (Exception e) {
            // Any failure inside the query, wrapped by get(), fails the test with that cause.
            throw new AssertionError(e);
        }
    }

    private void menu(int i, int item) {
        // The action view opens the row's popup; its click listener is then called directly with
        // the chosen item.
        row(i).findViewById(R.id.action_view).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private Notification notification(int id) {
        // Null when no notification with that id is posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** Waits (real time, the clock nearly still) for the app's worker threads and what they post. */
    private static void waitFor(BooleanSupplier done) {
        // At most 200 steps of 20 ms real sleep and 10 ms of clock each: about 4 s of real time
        // and at most 2000 ms of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) step(20, 10);
        assertTrue(done.getAsBoolean());
    }

    /** Lets ms of the clock pass in small steps, then lets the work each tick started settle. */
    private static void run(long ms) {
        // For example, run(2000) makes 40 steps that each add 50 ms of clock and sleep 10 ms, then
        // 10 steps with no clock so tasks already due can run.
        for (long t = 0; t < ms; t += 50) step(10, 50);
        for (int i = 0; i < 10; i++) step(30, 0);
    }

    private static void step(long sleepMs, long clockMs) {
        try {
            Thread.sleep(sleepMs);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // idleFor runs the main-looper tasks that fall due within clockMs; with 0 it runs only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMs));
    }

    /** The user leaves the app, and what it does then runs. */
    private void toBackground() {
        process.toBackground();
        run(1000);
    }
}
