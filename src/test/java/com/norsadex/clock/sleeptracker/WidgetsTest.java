/*
 * Checks the two home-screen widgets and the handling of other apps' AlarmClock requests. Widgets
 * are bound through the shadow AppWidgetManager, configured through their configure activities,
 * and read back as the views the home screen would draw. Requests go through
 * IntentHandlerActivity, after which the stored alarms, the timers, the next scheduled
 * AlarmManager alarm and the started activity are checked. setUp pins the zone to UTC and resets
 * the database and timer-store singletons; tearDown restores the zone and unregisters the
 * application from EventBus. Work done off the main thread is awaited by polling while the main
 * looper is drained.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.WidgetAnalogueConfigureActivity;
import com.norsadex.clock.sleeptracker.activities.WidgetDigitalConfigureActivity;
import com.norsadex.clock.sleeptracker.databases.AppDatabase;
import com.norsadex.clock.sleeptracker.helpers.MyAnalogueTimeWidgetProvider;
import com.norsadex.clock.sleeptracker.helpers.MyDigitalTimeWidgetProvider;
import com.norsadex.clock.sleeptracker.models.Alarm;
import com.norsadex.clock.sleeptracker.models.Timer;
import com.norsadex.clock.sleeptracker.models.TimerState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import utils.AlarmUtils;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private App app;
    /**
     * Captured when the test instance is built, before setUp changes it, so tearDown can restore
     * it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // 07:30 stays 07:30 over a DST change
        // The timers database and its store are process-wide singletons: start on a fresh one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        // Cleared with the database, so no store from an earlier test is used.
        ReflectionHelpers.setStaticField(AlarmUtils.class, "timerStore", null);
        app = (App) RuntimeEnvironment.getApplication();
        ReturningUser.prepare(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // The next test's timer events are not this application's.
        if (EventBus.getDefault().isRegistered(app)) EventBus.getDefault().unregister(app);
    }

    @Test
    public void widgetsPlacedThroughTheirConfigureScreensShowTheNextAlarmAndOpenTheApp() throws Exception {
        // 7 × 60 + 30 = 450 minutes, which is 07:30, with the -2 days value that the set-alarm
        // request may also store.
        Alarm gym = AlarmUtils.createAlarm(app, 7 * 60 + 30, -2, "gym");
        gym.setEnabled(true);
        // Inserted directly, so the widgets have an alarm to show once they are placed.
        AlarmUtils.db(app).insertAlarm(gym);

        int digital = place(1, MyDigitalTimeWidgetProvider.class);
        Activity configure = configure(WidgetDigitalConfigureActivity.class, digital);
        ((SeekBar) configure.findViewById(R.id.config_bg_seekbar)).setProgress(20);
        assertEquals(51, alpha(configure.findViewById(R.id.config_preview)));
        configure.findViewById(R.id.config_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        // The result carries the widget id with RESULT_OK, which the launcher needs in order to
        // keep the widget.
        assertEquals(digital, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        View widget = drawn(digital, "gym");
        // The time is formatted in 12-hour form, in UTC.
        assertTrue(text(widget, R.id.all_alarms), text(widget, R.id.all_alarms).endsWith(" 7:30 AM"));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_alarm_icon).getVisibility());
        assertEquals(51, alpha(widget.findViewById(R.id.widget_background)));
        widget.findViewById(R.id.widget_background).performClick();
        // Tapping the widget background launches MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        int analogue = place(2, MyAnalogueTimeWidgetProvider.class);
        // Saved without changes, the analogue widget keeps its default alpha of 127.
        configure(WidgetAnalogueConfigureActivity.class, analogue).findViewById(R.id.config_save).performClick();
        widget = drawn(analogue, "gym");
        assertTrue(text(widget, R.id.all_alarms).endsWith(" 7:30 AM"));
        assertEquals(127, alpha(widget.findViewById(R.id.widget_background)));
        // The digital widget keeps its own transparency.
        assertEquals(51, alpha(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(digital).findViewById(R.id.widget_background)));
    }

    @Test
    public void setAlarmRequestCreatesSchedulesAndShowsThatAlarm() throws Exception {
        // Placed before the request, so its redraw with the new alarm can be checked.
        int widget = place(1, MyDigitalTimeWidgetProvider.class);
        request(new Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_HOUR, 7)
                .putExtra(AlarmClock.EXTRA_MINUTES, 30).putExtra(AlarmClock.EXTRA_MESSAGE, "gym"));
        // Handling waits until the invisible activity finishes, so the alarm is stored by then.
        List<Alarm> alarms = AlarmUtils.db(app).getAlarms();
        assertEquals(1, alarms.size());
        Alarm gym = alarms.get(0);
        assertEquals(7 * 60 + 30, gym.getTimeInMinutes());
        assertTrue(gym.isEnabled());
        assertTrue(gym.getDays() == -1 || gym.getDays() == -2); // once, at the next 07:30
        ScheduledAlarm ring = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The scheduled PendingIntent carries the new alarm's id as alarm_id.
        assertEquals(gym.getId(), shadowOf(ring.operation).getSavedIntent().getIntExtra("alarm_id", -1));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(ring.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(ring.triggerAtTime > System.currentTimeMillis());
        // In UTC, the trigger falls at 07:30 and within the next 24 hours.
        assertTrue(ring.triggerAtTime <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        // The placed widget is redrawn with the new alarm.
        assertTrue(text(drawn(widget, "gym"), R.id.all_alarms).endsWith(" 7:30 AM"));

        // Requested week days (Calendar's numbering) become the app's day bits: Monday 1, Friday 16.
        request(new Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_HOUR, 6)
                .putExtra(AlarmClock.EXTRA_DAYS, new ArrayList<>(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY))));
        // The second stored alarm carries the bits for Monday (1) and Friday (16), which give 17.
        assertEquals(1 | 16, AlarmUtils.db(app).getAlarms().get(1).getDays());
    }

    @Test
    public void setTimerRequestStartsAMatchingIdleTimerOrANewOne() throws Exception {
        AtomicReference<Long> stored = new AtomicReference<>();
        // An idle 90-second timer labelled tea; the callback receives the new row's id.
        AlarmUtils.timerHelper(app).insertOrUpdateTimer(
                new Timer(null, 90, TimerState.Idle.INSTANCE, false, "", "", "tea", 0L, null, false), id -> { stored.set(id); return null; });
        waitUntil(() -> stored.get() != null);

        // No idle timer has the label eggs, so a new running timer is added as the second entry,
        // and the tea timer stays idle.
        request(new Intent(AlarmClock.ACTION_SET_TIMER).putExtra(AlarmClock.EXTRA_LENGTH, 90).putExtra(AlarmClock.EXTRA_MESSAGE, "eggs"));
        List<Timer> timers = timers();
        assertEquals(2, timers.size());
        assertEquals("eggs", timers.get(1).getLabel());
        assertEquals(90, timers.get(1).getSeconds());
        assertTrue(timers.get(1).getState() instanceof TimerState.Running);
        assertTrue(timers.get(0).getState() instanceof TimerState.Idle);

        // The same length and label match the stored tea timer, which is started in place: still
        // two timers, and index 0 keeps its id.
        request(new Intent(AlarmClock.ACTION_SET_TIMER).putExtra(AlarmClock.EXTRA_LENGTH, 90).putExtra(AlarmClock.EXTRA_MESSAGE, "tea"));
        timers = timers();
        assertEquals(2, timers.size());
        assertEquals(stored.get().intValue(), (int) timers.get(0).getId());
        assertTrue(timers.get(0).getState() instanceof TimerState.Running);
    }

    @Test
    public void requestsWithoutATimeOpenTheirTab() {
        Robolectric.buildActivity(IntentHandlerActivity.class, new Intent(AlarmClock.ACTION_SET_ALARM)).setup();
        // With no hour, the alarm request opens MainActivity on tab 1.
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("open_tab", -1));
        Robolectric.buildActivity(IntentHandlerActivity.class, new Intent(AlarmClock.ACTION_SET_TIMER)).setup();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // With no length, the timer request opens tab 3, where TimersTest also finds the timers
        // fragment.
        assertEquals(3, tab.getIntExtra("open_tab", -1));
    }

    /** What a launcher does when the user drops the widget: a bound widget id for the provider. */
    private int place(int id, Class<? extends AppWidgetProvider> provider) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        // Binds the caller's id to the provider; the id is returned unchanged.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info);
        return id;
    }

    private Activity configure(Class<? extends Activity> screen, int id) {
        return Robolectric.buildActivity(screen, new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    }

    /** The widget as the home screen shows it, once it carries the label (the alarms load off the main thread). */
    private View drawn(int id, String label) throws InterruptedException {
        waitUntil(() -> {
            View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
            // The view may exist before the alarms load, so the wait is for the label and not just
            // for the view.
            return view != null && label.equals(text(view, R.id.non_recurring_alarm_text));
        });
        return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
    }

    /** Another app's request, handled until the invisible screen closes. */
    private void request(Intent intent) throws InterruptedException {
        IntentHandlerActivity handler = Robolectric.buildActivity(IntentHandlerActivity.class, intent).setup().get();
        // The handler finishes itself once the request is handled.
        waitUntil(handler::isFinishing);
    }

    private List<Timer> timers() throws InterruptedException {
        AtomicReference<List<Timer>> all = new AtomicReference<>();
        // The callback may run on another thread, so the list is passed back through an
        // AtomicReference.
        AlarmUtils.timerHelper(app).getAllTimers(list -> { all.set(list); return null; });
        waitUntil(() -> all.get() != null);
        return all.get();
    }

    private static int alpha(View view) {
        // Assumes a ColorDrawable background; any other drawable throws ClassCastException.
        return Color.alpha(((ColorDrawable) view.getBackground()).getColor());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 250 polls of 20 ms, about 5 s; idle() runs only looper tasks already due and
        // leaves the clock where it is.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
