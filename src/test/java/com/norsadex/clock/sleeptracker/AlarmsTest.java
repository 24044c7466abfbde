/*
 * Robolectric tests of the alarm tab, driven through the real activities, dialogs and menus, with
 * static helpers that AlarmRingingTest imports. The helpers keep one order: launch MainActivity,
 * select tab 1 for the AlarmFragment, press the add button for EditAlarmActivity, fill it in, then
 * save. Saving answers the full-screen permission dialog and builds MainActivity again from the
 * intent the editor started. Rows are read as "time|days|label|on/off" strings after the
 * RecyclerView is forced to lay out. Results are checked against the database through AlarmUtils
 * and against the shadow AlarmManager's scheduled alarms, and relaunching the app shows what was
 * stored.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SelectAlarmSoundActivity;
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment;
import com.norsadex.clock.sleeptracker.models.Alarm;

import app.timers.adapter.AlarmListAdapter;
import app.timers.adapter.SoundListAdapter;
import utils.AlarmUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

/** Issue 4: the alarm tab lists, creates, edits, toggles and deletes alarms through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * Day bits run from Monday at bit 0 to Sunday at bit 6, so WED is bit 2 (4), FRI bit 4 (16)
     * and SUN bit 6 (64); MON | WED is 5 and lists as "Mon, Wed".
     */
    static final int MON = 1, WED = 4, FRI = 16, SUN = 64;
    App app;
    AlarmManager alarmManager;

    @Before
    public void start() {
        app = (App) RuntimeEnvironment.getApplication();
        // Each test starts from the same prepared app with notification permission granted; unlike
        // AlarmRingingTest, no media players are recorded.
        ReturningUser.prepare(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        alarmManager = app.getSystemService(AlarmManager.class);
    }

    static void idle() {
        // Advances the main looper's clock by one second, running every task due in that time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Builds the screen the app started last, as Android would. */
    static <T extends Activity> T next(Class<T> type) {
        // Taking the intent removes it, so each started screen is built once, and a second call
        // sees only a later start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric does not create the activity that startActivity names; setup runs create,
        // start and resume with the same intent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Answers the dialog on screen. On API 34+ (the tests run on 35) saving or switching an alarm
     * first asks for the full-screen permission; Cancel goes on without it.
     */
    static void pressDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here if the expected dialog was never shown or is already closed, rather than at a
        // later, less clear step.
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    static AlarmFragment alarmTab(MainActivity main) {
        // Index 1 of the tab layout is the alarm tab; save checks that the relaunched
        // MainActivity's pager is already on page 1.
        main.binding.getTabLayout().getTabAt(1).select();
        idle();
        // The fragment is found by type among the manager's fragments, since the pager supplies no
        // tag to look it up by.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlarmFragment) return (AlarmFragment) f;
        }
        throw new AssertionError("no alarm tab");
    }

    static MainActivity launch(App app) {
        return (MainActivity) StartApp.launch(app);
    }

    static List<View> rows(AlarmFragment tab) {
        RecyclerView list = tab.getBinding().alarmsList;
        // The list has no window, so it is measured and laid out by hand to create row views; 4000
        // px leaves room for the at most three rows these tests add.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        // Returns only laid-out children, top to bottom, so rows(tab).get(0) is the first alarm in
        // the list's current order.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** A row as the user reads it: time | days | label | on/off. */
    static String text(View row) {
        return ((TextView) row.findViewById(R.id.alarm_row_time)).getText() + "|"
            + ((TextView) row.findViewById(R.id.alarm_row_days)).getText() + "|"
            + ((TextView) row.findViewById(R.id.alarm_row_label)).getText() + "|"
            + (((CheckBox) row.findViewById(R.id.alarm_switch)).isChecked() ? "on" : "off");
    }

    static List<String> texts(AlarmFragment tab) {
        List<String> out = new ArrayList<>();
        for (View row : rows(tab)) out.add(text(row));
        return out;
    }

    /** The add button opens the editor with a new alarm; sets time, repeat days (0 = one-off) and label. */
    static EditAlarmActivity newAlarm(int hour, int minute, int days, String label) {
        // ivimport is the add button; the static field points at the view of the last MainActivity
        // created.
        MainActivity.ivimport.performClick();
        EditAlarmActivity editor = next(EditAlarmActivity.class);
        editor.getBinding().timePicker.setHour(hour);
        editor.getBinding().timePicker.setMinute(minute);
        for (int i = 0; i < 7; i++) {
            // XOR of the editor's days and the wanted days gives the bits to flip, and child i
            // toggles bit i. If the editor starts on Thursday (8) and MON | WED (5) is wanted, 8 ^
            // 5 = 13 clicks children 0, 2 and 3. It assumes the week starts on Monday; with
            // sunday_first, child 0 is Sunday.
            if (((editor.alarm.getDays() ^ days) & (1 << i)) != 0) editor.getBinding().alarmDaysHolder.getChildAt(i).performClick();
        }
        // An empty label skips the dialog, so the editor keeps its default label.
        if (!label.isEmpty()) {
            editor.getBinding().labelHolder.performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.editTextLabel)).setText(label);
            dialog.findViewById(R.id.saveDialog).performClick();
        }
        return editor;
    }

    /** Save: back on MainActivity's alarm tab. */
    static AlarmFragment save(EditAlarmActivity editor) {
        // errorOk is the editor's save view.
        editor.findViewById(R.id.errorOk).performClick();
        idle();
        // Cancel on the full-screen permission dialog lets the save go on without that permission.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(editor.isFinishing());
        // The editor must finish and start MainActivity, which is built here and must open on the
        // alarm page.
        MainActivity main = next(MainActivity.class);
        assertEquals(1, main.binding.getViewPager().getCurrentItem());
        return alarmTab(main);
    }

    /** The device's sound library as RingtoneManager reads it: one internal alarm sound. */
    public static class Sounds extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for; internal URIs get one row and
            // external ones none, so only Bells is listed.
            MatrixCursor cursor = new MatrixCursor(columns);
            if (uri.toString().contains("internal")) cursor.addRow(new Object[] {7, "Bells", "content://media/internal/audio/media", "bells"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void createsTwoAlarmsAndListsThemAfterRestart() {
        Robolectric.setupContentProvider(Sounds.class, "media");
        // Media info for Bells' URI lets the picker's shadow player prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("content://media/internal/audio/media/7")), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AlarmFragment tab = alarmTab(launch(app));
        assertEquals(View.VISIBLE, tab.getBinding().emptyLayout.getVisibility());

        EditAlarmActivity editor = newAlarm(6, 45, MON | WED, "Gym");
        editor.getBinding().soundHolder.performClick();
        SelectAlarmSoundActivity picker = next(SelectAlarmSoundActivity.class);
        List<String> sounds = new ArrayList<>();
        RecyclerView list = picker.findViewById(R.id.sound_list);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) sounds.add(((TextView) list.getChildAt(i).findViewById(R.id.item_sound_title_text)).getText().toString());
        // The picker lists Silent first, then the one sound the provider returns.
        assertEquals(List.of("Silent", "Bells"), sounds);
        list.getChildAt(1).findViewById(R.id.item_sound_wrapper).performClick();
        // Tapping a row plays it through the adapter's shared player, and the check button stops
        // it.
        assertTrue(SoundListAdapter.Companion.getPlayer().isPlaying());
        picker.findViewById(R.id.iv_check).performClick();
        assertFalse(SoundListAdapter.Companion.getPlayer().isPlaying());
        // Robolectric does not pass results between activities; the picker's result code and
        // intent go back to the editor by hand, with the request it started.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Bells", editor.getBinding().alarmSound.getText().toString());
        editor.getBinding().vibrateHolder.performClick();
        editor.getBinding().ttsHolder.performClick();
        // Snooze option 1 is 5 minutes; the value is stored in the app's config, not on this
        // alarm, as the check after saving shows.
        editor.getBinding().snoozeHolder.performClick();
        idle();
        Dialog snooze = ShadowDialog.getLatestDialog();
        ((RadioGroup) snooze.findViewById(R.id.items)).getChildAt(1).performClick();
        snooze.findViewById(R.id.ok).performClick();
        assertEquals("5 minutes", editor.getBinding().snoozeTime.getText().toString());
        tab = save(editor);

        tab = save(newAlarm(23, 59, 0, ""));
        // The two rows appear in the order saved; the one-off day text depends on the clock, via
        // lastMinute.
        assertEquals(List.of("6:45 AM|Mon, Wed|Gym|on", "11:59 PM|" + lastMinute() + "||on"), texts(tab));
        Alarm gym = AlarmUtils.getDbHelper(app).getAlarms().get(0);
        assertEquals("content://media/internal/audio/media/7", gym.getSoundUri());
        assertTrue(gym.getVibrate() && gym.getTexttospeec());
        assertEquals(5, AlarmUtils.getConfig(app).getSnoozeMinutes());
        // Both saved alarms are enabled, so each has one entry in AlarmManager.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // A fresh launch must rebuild the same rows from stored data.
        assertEquals(texts(tab), texts(alarmTab(launch(app))));
    }

    @Test
    public void newAlarmStartsAtTheCurrentTimeAndTomorrow() {
        alarmTab(launch(app));
        // The time is read before the click and after the screen is built, so the check passes
        // even if a minute boundary falls in between.
        long before = System.currentTimeMillis();
        MainActivity.ivimport.performClick();
        EditAlarmActivity editor = next(EditAlarmActivity.class);
        java.util.Calendar now = java.util.Calendar.getInstance();
        int minutes = editor.alarm.getTimeInMinutes();
        // The new alarm's time is one of those two minutes of the day.
        assertTrue(minutes == minuteOfDay(before) || minutes == minuteOfDay(now.getTimeInMillis()));
        now.add(java.util.Calendar.DAY_OF_YEAR, 1);
        // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK (Sunday is 1), so tomorrow's day
        // picks the short name the editor shows.
        String[] names = new java.text.DateFormatSymbols().getShortWeekdays();
        assertEquals(names[now.get(java.util.Calendar.DAY_OF_WEEK)], editor.getBinding().alarmDays.getText().toString());
    }

    @Test
    public void editingChangesTheAlarmInPlace() {
        AlarmFragment tab = alarmTab(launch(app));
        tab = save(newAlarm(7, 0, FRI, "Work"));
        // The id is kept to show that editing updates this row rather than adding a new one.
        int id = AlarmUtils.getDbHelper(app).getAlarms().get(0).getId();

        rows(tab).get(0).findViewById(R.id.alarm_row).performClick();
        EditAlarmActivity editor = next(EditAlarmActivity.class);
        assertEquals(7, editor.getBinding().timePicker.getHour());
        assertEquals("Work", editor.getBinding().editAlarm.getText().toString());
        editor.getBinding().timePicker.setHour(8);
        editor.getBinding().timePicker.setMinute(15);
        // Tapping the time opens a MaterialTimePicker filled from the inline picker, so it must
        // show 8:15 (495 minutes).
        editor.getBinding().alarmTime.performClick();
        idle();
        MaterialTimePicker clock = (MaterialTimePicker) editor.getSupportFragmentManager().findFragmentByTag("TIME_PICKER");
        assertEquals(8 * 60 + 15, clock.getHour() * 60 + clock.getMinute());
        // Only its OK button copies the picked time back to the editor's label.
        clock.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        assertEquals("8:15 AM", editor.getBinding().alarmTime.getText().toString());
        tab = save(editor);

        assertEquals(List.of("8:15 AM|Fri|Work|on"), texts(tab));
        assertEquals(id, AlarmUtils.getDbHelper(app).getAlarms().get(0).getId());
        // Still one scheduled alarm: the edit replaced the old entry rather than adding one.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        java.util.Calendar ring = java.util.Calendar.getInstance();
        ring.setTimeInMillis(shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime);
        // The next ring is on a Friday at 8:15, matching the FRI bit and the edited time.
        assertEquals(java.util.Calendar.FRIDAY, ring.get(java.util.Calendar.DAY_OF_WEEK));
        assertEquals(8 * 60 + 15, ring.get(java.util.Calendar.HOUR_OF_DAY) * 60 + ring.get(java.util.Calendar.MINUTE));

        rows(tab).get(0).findViewById(R.id.alarm_menu).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu_edit item is run through its listener, and it must open the editor for the same
        // alarm id.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        assertEquals(id, next(EditAlarmActivity.class).alarm.getId());
    }

    @Test
    public void switchDisablesAfterTheOneTimeWarningAndEnablesAgain() {
        AlarmFragment tab = alarmTab(launch(app));
        tab = save(newAlarm(7, 0, WED, ""));
        tab = save(newAlarm(23, 59, 0, ""));
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // Switching the first alarm off shows a warning first (OK), then the full-screen
        // permission dialog (Cancel).
        rows(tab).get(0).findViewById(R.id.alarm_switch).performClick();
        idle();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(AlarmUtils.getDbHelper(app).getAlarms().get(0).isEnabled());
        assertEquals("7:00 AM|Wed||off", text(rows(tab).get(0)));
        // Only the remaining enabled alarm is still scheduled.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        rows(tab).get(1).findViewById(R.id.alarm_switch).performClick();
        idle();
        // The second switch shows only the permission dialog: the warning is not shown again.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        // A one-off alarm switched off stays in the list and the database, with nothing left
        // scheduled.
        assertEquals(2, AlarmUtils.getDbHelper(app).getAlarms().size());
        assertFalse(AlarmUtils.getDbHelper(app).getAlarms().get(1).isEnabled());
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());

        rows(tab).get(0).findViewById(R.id.alarm_switch).performClick();
        idle();
        // Switching back on asks only for the permission and schedules the alarm again.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AlarmUtils.getDbHelper(app).getAlarms().get(0).isEnabled());
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        assertEquals("7:00 AM|Wed||on", text(rows(tab).get(0)));
        // A fresh launch shows both switch states as stored.
        assertEquals(List.of("7:00 AM|Wed||on", "11:59 PM|" + lastMinute() + "||off"), texts(alarmTab(launch(app))));
    }

    @Test
    public void rowMenuAndSelectionDeleteAlarms() {
        AlarmFragment tab = alarmTab(launch(app));
        tab = save(newAlarm(6, 0, MON, "a"));
        tab = save(newAlarm(7, 0, MON, "b"));
        tab = save(newAlarm(8, 0, MON, "c"));

        rows(tab).get(1).findViewById(R.id.alarm_menu).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Removing the middle row deletes only that alarm and its scheduled entry, leaving two of
        // each.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_remove));
        assertEquals(List.of("6:00 AM|Mon|a|on", "8:00 AM|Mon|c|on"), texts(tab));
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        AlarmListAdapter adapter = (AlarmListAdapter) tab.getBinding().alarmsList.getAdapter();
        // Each long click adds a row to the selection in the adapter's action mode; the delete
        // action is run by its menu id.
        rows(tab).get(0).findViewById(R.id.alarm_row).performLongClick();
        rows(tab).get(1).findViewById(R.id.alarm_row).performLongClick();
        adapter.getActionMode().getMenu().performIdentifierAction(R.id.cab_alarm_delete, 0);
        idle();
        assertTrue(texts(tab).isEmpty());
        assertTrue(AlarmUtils.getDbHelper(app).getAlarms().isEmpty());
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
        // After a relaunch with no alarms stored, the empty view is shown.
        assertEquals(View.VISIBLE, alarmTab(launch(app)).getBinding().emptyLayout.getVisibility());
    }

    @Test
    public void listFollowsTheSortSetting() {
        AlarmFragment tab = alarmTab(launch(app));
        tab = save(newAlarm(9, 0, MON, "late"));
        tab = save(newAlarm(6, 0, FRI, "early"));
        tab = save(newAlarm(23, 59, 0, "once"));
        android.content.SharedPreferences prefs = AlarmUtils.getConfig(app).getPrefs();
        // With no sort setting stored, rows keep the order saved.
        assertEquals(List.of("late", "early", "once"), labels(tab));
        // The setting is read when the tab is rebuilt, so the app is relaunched after each commit;
        // value 1 orders by time of day: 6:00, 9:00, 23:59.
        prefs.edit().putInt("alarms_sort_by", 1).commit();
        assertEquals(List.of("early", "late", "once"), labels(alarmTab(launch(app))));
        // Value 2 must list the one-off alarm first, then late, then early.
        prefs.edit().putInt("alarms_sort_by", 2).commit();
        assertEquals(List.of("once", "late", "early"), labels(alarmTab(launch(app))));
    }

    @Test
    public void weekStartingOnSundayPutsSundayFirst() {
        AlarmFragment tab = alarmTab(launch(app));
        tab = save(newAlarm(7, 0, MON | SUN, ""));
        assertEquals("7:00 AM|Mon, Sun||on", text(rows(tab).get(0)));
        // The setting takes effect on relaunch, which lists Sunday before Monday.
        AlarmUtils.getConfig(app).getPrefs().edit().putBoolean("sunday_first", true).commit();
        tab = alarmTab(launch(app));
        assertEquals("7:00 AM|Sun, Mon||on", text(rows(tab).get(0)));
        rows(tab).get(0).findViewById(R.id.alarm_row).performClick();
        EditAlarmActivity editor = next(EditAlarmActivity.class);
        // With Sunday first, child 0 is Sunday, so this click clears the SUN bit and leaves MON
        // (1).
        editor.getBinding().alarmDaysHolder.getChildAt(0).performClick();
        assertEquals(MON, editor.alarm.getDays());
    }

    static int minuteOfDay(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Minutes since midnight: 06:45 gives 6 * 60 + 45 = 405.
        return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
    }

    /** What a one-off alarm at 23:59 shows as its day. */
    String lastMinute() {
        // 1439 is 23 * 60 + 59; before 23:59 a one-off alarm at 23:59 still rings today, and only
        // during 23:59 itself does it show tomorrow.
        return app.getString(minuteOfDay(System.currentTimeMillis()) < 1439 ? R.string.today : R.string.tomorrow);
    }

    static List<String> labels(AlarmFragment tab) {
        List<String> out = new ArrayList<>();
        // Only the label column, so sort checks do not depend on times or clock-based day text.
        for (View row : rows(tab)) out.add(((TextView) row.findViewById(R.id.alarm_row_label)).getText().toString());
        return out;
    }
}
