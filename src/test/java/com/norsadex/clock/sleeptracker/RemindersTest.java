/*
 * Drives the reminders feature end to end under Robolectric. Each test goes from the launcher
 * through the main screen and settings to the reminder list, adds reminders through the editing
 * screen's dialogs, and checks the list rows, the alarms held by the shadow AlarmManager and the
 * notification a fired alarm posts. openReminders, addReminder and save each return the list
 * screen that was started last. started consumes the next recorded start intent and builds its
 * activity, so every click that starts a screen must be followed by started in that order.
 * Database work and saving finish off the main thread, so waitUntil polls with real sleeps while
 * draining the main looper.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.clock.sleeptracker.Reminder.AppDatabase;
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.ReminderActivity;
import com.norsadex.clock.sleeptracker.activities.SettingsMainActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private App app;
    /**
     * Its Robolectric shadow records every scheduled alarm, which the tests count, look up by
     * reminder id and fire.
     */
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Stores the first-run flags so that StartApp.launch ends on MainActivity, which
        // openReminders casts its result to.
        ReturningUser.prepare(app);
        // The reminders database is a process-wide singleton, which Robolectric keeps from one
        // test to the next: each test starts with its own application's (empty) database.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
    }

    @Test
    public void addedRemindersAreListedAndOneFiresItsNotification() throws Exception {
        ReminderActivity list = openReminders();
        // Before anything is added, the list must show its empty view.
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());
        // The first reminder is at 23:10 with vibration left alone, and the second is at 22:00
        // with the vibration switch clicked. Each call returns the list screen started after its
        // save.
        list = addReminder(list, "pills", 23, 10, false);
        list = addReminder(list, "call mum", 22, 0, true);

        String shown = rows(list);
        // 23:10 must appear in 12-hour form. The row text comes from StartApp.describe, so a
        // failure message prints every visible text.
        assertTrue(shown, shown.contains("pills") && shown.contains("11:10 PM") && shown.contains("call mum"));
        assertEquals(View.GONE, list.getBinding().emptyView.getVisibility());
        // One alarm for each saved reminder.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // Fires the alarm whose intent carries reminderId 2, which the test expects to be the
        // second reminder. Idling the main looper then lets the delivered broadcast run and post
        // its notification.
        shadowOf(alarms).fireAlarm(alarmOf(2));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("reminder_channel", posted.get(0).getChannelId());
        assertEquals("call mum", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // That reminder was saved with its vibration switch clicked, and its channel must vibrate.
        assertTrue(notifications.getNotificationChannel("reminder_channel").shouldVibrate());
        // Tapping the notification must open the reminder list.
        assertEquals(ReminderActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void editReschedulesAndDeleteCancels() throws Exception {
        ReminderActivity list = addReminder(addReminder(openReminders(), "pills", 23, 10, false), "call mum", 22, 0, false);

        // rowView lays the list out first so that the row exists, then the click opens the editor
        // on the first reminder.
        rowView(list, 0, R.id.reminder_item_layout).performClick();
        AddReminderActivity edit = started(AddReminderActivity.class);
        // The editor fills its fields only after the reminder loads, so the title is awaited
        // before the time is read.
        waitUntil(() -> edit.getBinding().titleText.getText().toString().equals("pills"));
        assertEquals("11:10 PM", edit.getBinding().timeText.getText().toString());
        // The editor now has an id other than -1, so fill also picks the fixed date and turns on
        // daily repetition.
        list = save(fill(edit, "pills at 8", 8, 5));
        String shown = rows(list);
        assertTrue(shown, shown.contains("pills at 8\n  Tue, Jan 15, 2030 - 08:05 AM") && !shown.contains("11:10 PM"));
        // The edited reminder keeps id 1. Its alarm now repeats every AlarmManager.INTERVAL_DAY,
        // starting at 08:05 on the picked day, as read through a default-zone Calendar.
        ScheduledAlarm edited = alarmOf(1);
        assertEquals(AlarmManager.INTERVAL_DAY, edited.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(edited.triggerAtTime);
        assertEquals(2030, at.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, at.get(Calendar.MONTH));
        assertEquals(15, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        // The count is still two after the edit, so rescheduling did not add a second alarm for
        // the edited reminder.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // The second row's menu anchor opens a popup. Its click listener is called directly with
        // the delete item, and the confirm dialog's positive button then starts the delete.
        rowView(list, 1, R.id.menu_anchor).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_item_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda needs a variable that is effectively final, and list was reassigned above.
        ReminderActivity shownList = list;
        waitUntil(() -> shownList.getAdapter().getItemCount() == 1);
        assertFalse(rows(list).contains("call mum"));
        // Only the deleted reminder's alarm is gone; reminder 1's alarm stays scheduled.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertNotNull(alarmOf(1));
    }

    /** Launcher -> main screen -> settings -> the reminders row. */
    private ReminderActivity openReminders() throws Exception {
        // StartApp.launch follows each screen the launcher starts and returns the last one.
        MainActivity main = (MainActivity) StartApp.launch(app);
        main.findViewById(R.id.settings).performClick();
        // Runs the work the click posted before the started settings intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        started(SettingsMainActivity.class).findViewById(R.id.settings_reminders).performClick();
        ReminderActivity list = started(ReminderActivity.class);
        // The list counts as loaded once either the empty view shows or the adapter holds rows.
        waitUntil(() -> list.getBinding().emptyView.getVisibility() == View.VISIBLE || list.getAdapter().getItemCount() > 0);
        return list;
    }

    private ReminderActivity addReminder(ReminderActivity list, String title, int hour, int minute, boolean vibrate) throws Exception {
        // The row count before the save tells the wait below when the new row has arrived. For
        // example, 1 row before means it waits for 2.
        int before = list.getAdapter().getItemCount();
        list.getBinding().addReminderButton.performClick();
        AddReminderActivity screen = fill(started(AddReminderActivity.class), title, hour, minute);
        // A single click toggles the switch away from whatever state the editor opened with.
        if (vibrate) screen.getBinding().vibrationSwitch.performClick();
        ReminderActivity next = save(screen);
        waitUntil(() -> next.getAdapter().getItemCount() == before + 1);
        return next;
    }

    /** Title through its dialog, time through the time picker; an edit also moves to 15 Jan 2030, daily. */
    private AddReminderActivity fill(AddReminderActivity screen, String title, int hour, int minute) {
        // Each dialog is fetched as the latest dialog, so every click that opens one must come
        // directly before its getLatestDialog call.
        screen.getBinding().titleLayout.performClick();
        AlertDialog titleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) titleDialog.findViewById(R.id.edit_Menu)).setText(title);
        titleDialog.findViewById(R.id.save).performClick();
        screen.getBinding().timeLayout.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker directly. The positive button then hands the values to the
        // editor.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // -1 marks a new reminder, so only an edit changes the date and turns on the daily icon.
        if (screen.getReminderId() != -1) {
            screen.getBinding().dateLayout.performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(2030, Calendar.JANUARY, 15);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Drains the main looper after the date is accepted, before the daily icon is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            screen.getBinding().dailyIcon.performClick();
        }
        return screen;
    }

    private ReminderActivity save(AddReminderActivity screen) throws Exception {
        screen.getBinding().saveButton.performClick();
        // The editor finishes once its save completes. Waiting on isFinishing ensures the list
        // start it records is there for started.
        waitUntil(screen::isFinishing);
        ReminderActivity list = started(ReminderActivity.class);
        // Waits for at least one row, so this helper only fits saves that leave the list
        // non-empty, as every add and edit here does.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private ScheduledAlarm alarmOf(int reminderId) {
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Matches the reminderId extra of the intent inside each alarm's PendingIntent. A
            // missing extra reads as 0, and null is returned when nothing matches.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("reminderId", 0) == reminderId) return alarm;
        }
        return null;
    }

    private <T extends android.app.Activity> T started(Class<T> type) {
        // Consumes the next recorded start intent and fails unless it names type. Robolectric does
        // not create started activities itself, so the intent is built into one here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View rowView(ReminderActivity list, int row, int id) {
        // Called only for its layout step, which makes the row's child view exist.
        rows(list);
        // getChildAt counts attached children, so row is a position among those laid out, not an
        // adapter position.
        return list.getBinding().recyclerView.getChildAt(row).findViewById(id);
    }

    private static String rows(ReminderActivity list) {
        RecyclerView view = list.getBinding().recyclerView;
        // A RecyclerView makes no row views until it is measured and laid out. The 1080 by 1920
        // box gives room for the rows, and the one-second idle then runs posted updates.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return StartApp.describe(list);
    }

    /** Room and the save run on background threads; their results come back through the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds of real time. Each round drains the main
        // looper so that results posted from background threads are delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
