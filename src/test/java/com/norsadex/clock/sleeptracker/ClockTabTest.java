/*
 * Robolectric tests of the clock tab. Each test starts the app as a returning user and finds the
 * ClockFragment among MainActivity's fragments. The tests then drive the time-zone picker, the
 * world-clock rows and the next-alarm line. Robolectric only records activity starts, so
 * openPicker builds the picker from the recorded intent after pausing and stopping main. Main is
 * restarted and resumed before the tab's list is checked. Because work can land on other threads,
 * idle() pairs a short real sleep with advanced looper time, and the tests idle after each step
 * whose effect they assert.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SelectTimeZoneActivity;
import com.norsadex.clock.sleeptracker.fragments.ClockFragment;
import com.norsadex.clock.sleeptracker.models.Alarm;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.tracker.TimeUtils;
import utils.AlarmUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 3: the clock tab, the time-zone picker and removing a world clock by swipe. */
@RunWith(RobolectricTestRunner.class)
public class ClockTabTest {
    /**
     * The application object, shared by the helpers that read preferences and start intents.
     */
    private App app;
    /**
     * Launched fresh in launch() before every test.
     */
    private MainActivity main;
    /**
     * Stays null if no ClockFragment is attached, and every test then fails on first use.
     */
    private ClockFragment clock;

    @Before
    public void launch() {
        app = (App) RuntimeEnvironment.getApplication();
        ReturningUser.prepare(app);
        main = (MainActivity) StartApp.launch(app);
        // The loop does not stop at the first match, so the last ClockFragment in the list is
        // kept.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClockFragment) clock = (ClockFragment) f;
        }
    }

    @Test
    public void pickTwoZonesOneBySearchThenSwipeOneAway() {
        assertTrue(clock.isResumed() && clock.binding.clock.isShown());
        // The expected marker comes from the device clock's hour. For example, hour 11 gives "AM"
        // and hour 12 gives "PM".
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12 ? "AM" : "PM", clock.binding.amPmText.getText().toString());
        // With no zones saved, only the empty-state layout is shown.
        assertTrue(clock.binding.noTimeZonesLayout.isShown());

        clock.binding.addTimeZoneLayout.performClick();
        SelectTimeZoneActivity picker = openPicker();
        RecyclerView zones = picker.getBinding().recyclerView;
        // Unfiltered, the picker has one row per entry of TimeUtils.getTimeZones().
        assertEquals(TimeUtils.getTimeZones().size(), zones.getAdapter().getItemCount());
        // The mixed-case query still finds the single Tokyo row, so matching ignores case.
        picker.getBinding().searchInput.setText("tOKyo");
        idle();
        assertEquals(1, zones.getAdapter().getItemCount());
        // Picker titles carry the GMT offset before the city, unlike the clock rows checked in
        // assertRow.
        assertEquals("GMT+09:00 Tokyo", title(zones.getChildAt(0)));
        zones.getChildAt(0).performClick();
        idle();
        assertTrue(((CheckBox) zones.getChildAt(0).findViewById(R.id.zone_check)).isChecked());
        picker.getBinding().searchInput.setText("");
        idle();
        assertEquals(TimeUtils.getTimeZones().size(), zones.getAdapter().getItemCount());
        // After the query is cleared, the full list returns and Honolulu is at position 1.
        assertEquals("GMT-10:00 Honolulu", title(zones.getChildAt(1)));
        zones.getChildAt(1).performClick();
        picker.getBinding().confirmButton.performClick();
        assertTrue(picker.isFinishing());
        // Main was paused and stopped when the picker opened. Restarting and resuming it mimics
        // coming back from the picker.
        AppProcess.controller(main).restart().resume();
        idle();

        RecyclerView clocks = clock.binding.timeZonesList;
        // The two rows show Honolulu first, even though Tokyo was picked first.
        assertEquals(2, clocks.getChildCount());
        assertRow(clocks.getChildAt(0), "Honolulu", "Pacific/Honolulu");
        assertRow(clocks.getChildAt(1), "Tokyo", "Asia/Tokyo");
        assertTrue(MainActivity.ivimport.isShown());

        swipeLeft(clocks.getChildAt(0));
        // After the swipe, the row's toggle_view has slid left past its parent's edge, which
        // uncovers the action_view that is tapped next.
        assertTrue(clocks.getChildAt(0).findViewById(R.id.toggle_view).getLeft() < 0);
        clocks.getChildAt(0).findViewById(R.id.action_view).performClick();
        idle();
        assertEquals(1, clocks.getChildCount());
        assertRow(clocks.getChildAt(0), "Tokyo", "Asia/Tokyo");
        // The saved preference set holds exactly one string entry once Honolulu is removed.
        assertEquals(Collections.singleton("75"), prefs().getStringSet("selected_time_zones", null));
    }

    @Test
    public void pickerFiltersResetsAndBackSavesNothing() {
        clock.binding.addTimeZoneLayout.performClick();
        SelectTimeZoneActivity picker = openPicker();
        RecyclerView zones = picker.getBinding().recyclerView;
        zones.getChildAt(0).performClick();
        picker.getBinding().searchInput.setText("no such city");
        idle();
        // A query with no match hides the list entirely (GONE), not just empties it.
        assertEquals(View.GONE, zones.getVisibility());

        picker.getBinding().resetButton.performClick();
        idle();
        assertEquals("", picker.getBinding().searchInput.getText().toString());
        assertTrue(zones.isShown());
        // Reset also clears the check set on row 0 before the search.
        assertFalse(((CheckBox) zones.getChildAt(0).findViewById(R.id.zone_check)).isChecked());

        zones.getChildAt(0).performClick();
        picker.getBinding().backButton.performClick();
        assertTrue(picker.isFinishing());
        // The key is absent, not merely empty, after back.
        assertFalse(prefs().contains("selected_time_zones"));
    }

    @Test
    public void nextAlarmLineShowsOnlyWithAnEnabledAlarm() {
        // With no alarms stored, the next-alarm title is GONE.
        assertEquals(View.GONE, clock.binding.title.getVisibility());

        // 7 * 60 + 30 = 450 minutes past midnight, which is 07:30.
        Alarm alarm = AlarmUtils.createAlarm(app, 7 * 60 + 30, 127, "");
        alarm.setEnabled(true);
        AlarmUtils.db(app).insertAlarm(alarm);
        main.updateClockTabAlarm();
        // The loop polls up to 40 times. Each idle() sleeps 50 ms and advances the looper by 200
        // ms, so this is up to about 2 s of real time and 8 s of looper time.
        for (int i = 0; i < 40 && clock.binding.title.getVisibility() != View.VISIBLE; i++) idle();
        // The time may be shown in 24-hour form ("07:30") or 12-hour form ("7:30 AM"), so either
        // ending is accepted.
        assertTrue(clock.binding.title.getText().toString().endsWith(" 07:30") || clock.binding.title.getText().toString().endsWith(" 7:30 AM"));
        assertEquals(View.VISIBLE, clock.binding.title.getVisibility());
    }

    private SelectTimeZoneActivity openPicker() {
        // Taking the recorded intent removes it, and it must target SelectTimeZoneActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectTimeZoneActivity.class.getName(), intent.getComponent().getClassName());
        // Main is paused and stopped as if the picker covered it, so the test's later
        // restart().resume() follows a real stop.
        AppProcess.controller(main).pause().stop();
        // setup() runs the picker through create, start and resume with the same intent.
        SelectTimeZoneActivity picker = Robolectric.buildActivity(SelectTimeZoneActivity.class, intent).setup().get();
        idle();
        return picker;
    }

    /**
     * The row shows the zone's own time and date (as of now, or of the minute before if the minute
     * turned since the row was drawn), and the city name without its GMT prefix.
     */
    private static void assertRow(View row, String city, String zone) {
        assertEquals(city, ((TextView) row.findViewById(R.id.value_text)).getText().toString());
        // The "h:mm" pattern is 12-hour without a marker. For example, 14:07 in the zone formats
        // as "2:07" and matches a shown "2:07 PM" because of the trailing space required below.
        SimpleDateFormat time = new SimpleDateFormat("h:mm", Locale.getDefault());
        SimpleDateFormat date = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        time.setTimeZone(TimeZone.getTimeZone(zone));
        date.setTimeZone(TimeZone.getTimeZone(zone));
        String shownTime = ((TextView) row.findViewById(R.id.detail_view)).getText().toString();
        String shownDate = ((TextView) row.findViewById(R.id.label_text)).getText().toString();
        Date now = new Date();
        // One minute earlier covers a row drawn at 9:59:59 and checked at 10:00:00, where the row
        // still says 9:59.
        Date before = new Date(now.getTime() - 60_000);
        // The shown text is the failure message, so a mismatch prints what the row displayed.
        assertTrue(shownTime, shownTime.startsWith(time.format(now) + " ") || shownTime.startsWith(time.format(before) + " "));
        assertTrue(shownDate, shownDate.equals(date.format(now)) || shownDate.equals(date.format(before)));
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.zone_title)).getText().toString();
    }

    /** A finger drags the row from its right edge leftwards and lifts. */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        // The finger starts 10 px inside the right edge, halfway down the row.
        float x = row.getWidth() - 10;
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px, 10 ms apart, carry the finger 300 px to the left.
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        // The finger lifts at the last move's position, 120 ms after going down.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 300, y, 0));
        // One second of looper time lets work the swipe posted, such as animation, run before the
        // row is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private android.content.SharedPreferences prefs() {
        // These are the preferences that hold "selected_time_zones" for the assertions above.
        return AlarmUtils.getConfig(app).getPrefs();
    }

    private static void idle() {
        try {
            // The real sleep gives work off the main thread time to post its results. The looper
            // is then advanced 200 ms to run them.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure instead of being dropped.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
