/*
 * Exercises the stopwatch tab under Robolectric: starting, lapping, sorting, pausing and
 * resetting, and the notification its service shows while the app is in the background. It also
 * covers sharing the laps, starting the stopwatch from a launch intent, and refusing the
 * notification permission. Each test starts an AppProcess before launching and ends it after
 * moving to the background. The tracking session lives in statics shared by all tests, so tearDown
 * stops its timer and puts back its state, laps, counters and next lap id. The stopwatch counts in
 * real time, so run sleeps for real and drains the main looper in 50 ms steps, and timing checks
 * use ranges.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.DisplayUtils;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SplashActivity;
import com.norsadex.clock.sleeptracker.fragments.StopwatchFragment;
import com.norsadex.clock.sleeptracker.models.Lap;
import com.norsadex.clock.sleeptracker.services.StopwatchService;

import java.time.Duration;
import java.util.List;

import app.tracker.StopwatchState;
import app.tracker.TrackingSession;
import utils.AlarmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Issue 7: the stopwatch tab, its laps, and the notification of StopwatchService in the background. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for the lap rows below the ring
public class StopwatchTest {
    private App app;
    private MainActivity main;
    private StopwatchFragment stopwatch;
    /**
     * Started in setUp after the first-run flags are stored, moved to the background by
     * toBackground, and ended in tearDown.
     */
    private AppProcess process;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        process = new AppProcess(app);
        ReturningUser.prepare(app);
        process.start();
    }

    @After
    public void tearDown() {
        toBackground();
        process.end();
        // The session is process-wide: leave it stopped for the next test.
        TrackingSession.timer.cancel();
        TrackingSession.INSTANCE.setStateAndNotify(StopwatchState.STOPPED);
        TrackingSession.INSTANCE.getLaps().clear();
        TrackingSession.elapsedTenths = 0;
        TrackingSession.lapTenths = 0;
        // Lap numbering restarts at 1, which the share test expects for its first lap.
        TrackingSession.INSTANCE.setNextLapId(1);
    }

    @Test
    public void startLapLapSortPauseReset() {
        // true grants the notification permission before launch, so play starts without asking.
        openTab(true);
        assertEquals("00:00.00", time());
        stopwatch.binding.stopwatchPlayPause.performClick();
        // About one second of real ticks.
        run(1000);
        assertEquals(StopwatchState.RUNNING, TrackingSession.state);
        assertNotEquals("00:00.00", time());
        assertTrue(stopwatch.binding.stopwatchReset.isShown() && stopwatch.binding.stopwatchLap.isShown());
        assertTrue(stopwatch.binding.progressIndicator.getProgress() > 0);

        stopwatch.binding.stopwatchLap.performClick();
        run(250);
        stopwatch.binding.stopwatchLap.performClick();
        run(100);
        // Newest first: the running lap 3, then laps 2 and 1.
        assertEquals("3 2 1", numbers());
        List<Lap> laps = TrackingSession.INSTANCE.getLaps();
        // The list shows lap 3, then 2, then 1, and getLaps is read in the same order: index 2 is
        // lap 1 and index 1 is lap 2.
        Lap first = laps.get(2), second = laps.get(1);
        // Lap 1 began at zero, so its total and lap times agree within 10.
        assertTrue(first.getLapTime() >= 600 && Math.abs(first.getElapsedTime() - first.getLapTime()) <= 10);
        assertTrue(second.getLapTime() >= 200 && second.getLapTime() < first.getLapTime());
        // Lap 2's total must equal lap 1's total plus lap 2's own time, within 20.
        assertTrue(Math.abs(second.getElapsedTime() - first.getElapsedTime() - second.getLapTime()) <= 20);
        // Row 2 shows lap 1 and row 1 shows lap 2, matching the newest-first order.
        assertEquals(DisplayUtils.formatStopwatchTime(first.getLapTime(), false), text(2, R.id.entry_lap_time));
        assertEquals(DisplayUtils.formatStopwatchTime(second.getElapsedTime(), false), text(1, R.id.entry_total_time));

        // Sorting by lap time stores the sort choice in the preferences, and lap 1, the longest,
        // now heads the list.
        stopwatch.binding.sortByLapTime.performClick();
        run(100);
        assertEquals(1026, AlarmUtils.getConfig(app).getPrefs().getInt("stopwatch_laps_sort_by", 0));
        assertTrue(numbers().startsWith("1 "));

        stopwatch.binding.stopwatchPlayPause.performClick();
        run(100);
        assertEquals(StopwatchState.PAUSED, TrackingSession.state);
        String paused = time();
        // While paused, the shown time must stay the same across 300 ms more.
        run(300);
        assertEquals(paused, time());

        stopwatch.binding.stopwatchReset.performClick();
        run(100);
        assertEquals(StopwatchState.STOPPED, TrackingSession.state);
        assertEquals("00:00.00", time());
        assertEquals(0, stopwatch.binding.stopwatchList.getAdapter().getItemCount());
        assertEquals(View.GONE, stopwatch.binding.lapLayout.getVisibility());
    }

    @Test
    public void backgroundShowsTheServiceNotificationUntilTheAppReturns() {
        openTab(true);
        stopwatch.binding.stopwatchPlayPause.performClick();
        run(300);
        // Leaving the app with the stopwatch running must record a start of StopwatchService.
        toBackground();
        Intent launched = shadowOf(app).getNextStartedService();
        assertNotNull(launched);
        assertEquals(StopwatchService.class.getName(), launched.getComponent().getClassName());
        // Robolectric does not run started services, so the service is built from the recorded
        // intent and given a start command.
        ServiceController<StopwatchService> service = Robolectric.buildService(StopwatchService.class, launched).create().startCommand(0, 1);
        assertEquals(10001, shadowOf(service.get()).getLastForegroundNotificationId());
        run(1200);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10001);
        // After about 2.5 s of running, the title shows a time in whole seconds between 00:01 and
        // 00:59.
        assertTrue(shadowOf(shown).getContentTitle().toString().matches("00:(0[1-9]|[1-5]\\d)"));
        assertEquals(app.getString(R.string.running_stopwatch), shadowOf(shown).getContentText().toString());

        // Bringing the main screen back makes the service stop itself while the stopwatch keeps
        // running in the app.
        AppProcess.controller(main).restart().resume();
        run(300);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(StopwatchState.RUNNING, TrackingSession.state);
        assertTrue(time().matches("00:(0[1-9]|[1-5]\\d)\\.\\d\\d"));
    }

    @Test
    public void resetInTheBackgroundEndsTheService() {
        openTab(true);
        stopwatch.binding.stopwatchPlayPause.performClick();
        run(100);
        // The service is started directly here, and a reset while it runs must make it stop
        // itself.
        ServiceController<StopwatchService> service = Robolectric.buildService(StopwatchService.class).create().startCommand(0, 1);
        stopwatch.binding.stopwatchReset.performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void shareSendsTheLapsOldestFirst() {
        openTab(true);
        stopwatch.binding.stopwatchPlayPause.performClick();
        run(200);
        stopwatch.binding.stopwatchLap.performClick();
        run(100);
        stopwatch.binding.stopwatchPlayPause.performClick();
        run(100);
        // Pressed while paused, the lap button shares the laps through a chooser instead of adding
        // a lap.
        stopwatch.binding.stopwatchLap.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text lists lap 1 first and ends with lap 2, whose time is the one shown in the
        // adapter's title view.
        assertTrue(text, text.startsWith("Lap ID: 1\nLap Time: ")
                && text.endsWith("\nLap ID: 2\nLap Time: " + stopwatch.getStopwatchAdapter().getTitleView().getText()));
    }

    @Test
    public void toggleExtraStartsTheStopwatchOnceAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The toggle action with its extra makes the splash screen start MainActivity, and the
        // stopwatch then runs without a tap.
        Robolectric.buildActivity(SplashActivity.class, new Intent("com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH")
                .setPackage(app.getPackageName()).putExtra("toggle_stopwatch", true)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        run(300);
        assertEquals(StopwatchState.RUNNING, TrackingSession.state);
        // Reading with a default of true means a missing key also fails; the flag must be stored
        // as false.
        assertFalse(AlarmUtils.getConfig(app).getPrefs().getBoolean("toggle_stopwatch", true));
    }

    @Test
    public void refusedNotificationsKeepItStoppedAndExplain() {
        openTab(false);
        stopwatch.binding.stopwatchPlayPause.performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // The denial is handed to the activity directly. The stopwatch must stay stopped and a
        // dialog must show.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED});
        run(100);
        assertEquals(StopwatchState.STOPPED, TrackingSession.state);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void openTab(boolean notificationsAllowed) {
        if (notificationsAllowed) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main = (MainActivity) StartApp.launch(app);
        // Tab index 2 holds the stopwatch. If no StopwatchFragment is found below, the field stays
        // null and the assert throws.
        main.binding.getTabLayout().getTabAt(2).select();
        run(100);
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StopwatchFragment) stopwatch = (StopwatchFragment) f;
        }
        assertTrue(stopwatch.isResumed());
    }

    private String time() {
        return stopwatch.binding.timeView.getText().toString();
    }

    private String numbers() {
        RecyclerView list = stopwatch.binding.stopwatchList;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Entry numbers of the laid-out rows in screen order, separated by spaces, for example
            // "3 2 1".
            out.append(i == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(R.id.entry_number)).getText());
        }
        return out.toString();
    }

    private String text(int row, int id) {
        return ((TextView) stopwatch.binding.stopwatchList.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The stopwatch ticks on its own thread in real time: let real time pass and run what it posts. */
    private static void run(long ms) {
        // Each 50 ms step sleeps and then advances the main looper's clock by 50 ms. A call under
        // 50 ms still takes one step, and 1000 ms takes 20.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The user leaves the app, and what it does then runs. */
    private void toBackground() {
        process.toBackground();
        // A second of real time lets the work that follows leaving the app run, such as the
        // service start.
        run(1000);
    }
}
