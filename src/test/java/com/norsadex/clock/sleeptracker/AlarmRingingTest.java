/*
 * Robolectric tests that drive an alarm from the editor to the ringing screen and check what the
 * user would see and hear. An alarm saved a few minutes ahead is read back from the shadow
 * AlarmManager and fired by hand. The receiver's ringing screen, sound, vibration, speech and
 * notification are then observed through dismiss or snooze. The shared steps come from
 * AlarmsTest's static helpers (launch, newAlarm, save, rows, next, idle). Sound is checked across
 * every MediaPlayer the app creates, each collected into players by a ShadowMediaPlayer create
 * listener.
 */
package com.norsadex.clock.sleeptracker;

import static com.norsadex.clock.sleeptracker.AlarmsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity;
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11;
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SnoozeReminderActivity;
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment;
import com.norsadex.clock.sleeptracker.models.Alarm;
import com.norsadex.clock.sleeptracker.receivers.AlarmReceiver;

import utils.AlarmUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** Issue 5: a saved alarm is set in AlarmManager, rings at its time, snoozes and is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRingingTest {
    App app;
    AlarmManager alarmManager;
    NotificationManager notifications;
    /**
     * Filled by the create listener that recordPlayers sets in start and never cleared within a
     * test, so players from earlier rings stay in it; playing() is true while any one of them
     * still plays.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void start() {
        app = (App) RuntimeEnvironment.getApplication();
        ReturningUser.prepare(app);
        // Granted before anything rings, so the notification the receiver posts can be read back
        // through shadowOf(notifications).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        alarmManager = app.getSystemService(AlarmManager.class);
        notifications = app.getSystemService(NotificationManager.class);
        // The listener must be in place before any screen creates a player, or that player would
        // go uncounted.
        recordPlayers(app, players);
    }

    /** Saves an alarm three minutes from now through the editor; returns the alarm tab. */
    static AlarmFragment saveSoon(App app, int days, String label, boolean vibrateAndSpeak) {
        alarmTab(launch(app));
        // Three minutes ahead keeps the trigger in the future; Calendar handles the carry, so
        // 10:58 becomes 11:01 and 23:58 becomes 00:01.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 3);
        // Only hour and minute reach the editor, so seconds are dropped: at 10:58:40 the alarm is
        // set for 11:01:00, 2 min 20 s ahead, which is why the first test accepts at most 3
        // minutes.
        EditAlarmActivity editor = newAlarm(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE), days, label);
        if (vibrateAndSpeak) {
            // Each click flips the holder's setting; the first test then expects vibration and
            // speech while ringing, so these clicks turn both on.
            editor.getBinding().vibrateHolder.performClick();
            editor.getBinding().ttsHolder.performClick();
        }
        return save(editor);
    }

    /** AlarmManager fires the alarm: the receiver posts the notification and opens the ringing screen. */
    AlarmPreviewActivity fire(ScheduledAlarm alarm) {
        // The shadow sends the scheduled PendingIntent, which reaches the app's receiver.
        shadowOf(alarmManager).fireAlarm(alarm);
        idle();
        // next fails unless the receiver started AlarmPreviewActivity, then builds it from that
        // intent.
        return next(AlarmPreviewActivity.class);
    }

    /** The new alarm's default sound can be played; each player the app makes is kept in players. */
    static void recordPlayers(App app, List<MediaPlayer> players) {
        // An alarm is built only to read the default sound URI a new alarm gets, so the player the
        // ringing screen creates finds media info for it.
        Uri sound = Uri.parse(AlarmUtils.createAlarm(app, 0, 0, "").getSoundUri());
        // Without registered media info the shadow player cannot prepare this source; 5000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static boolean playing(List<MediaPlayer> players) {
        for (MediaPlayer player : players) if (player.isPlaying()) return true;
        return false;
    }

    /**
     * option is the index of a radio button in the snooze dialog; the tests show index 0 as 1
     * minute and index 1 as 5 minutes.
     */
    static void pickSnooze(int option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.items)).getChildAt(option).performClick();
        dialog.findViewById(R.id.ok).performClick();
        idle();
    }

    long inMinutes(ScheduledAlarm alarm) {
        // Rounds to the nearest minute, absorbing the few ms between scheduling and this check: a
        // trigger 4 min 40 s ahead gives 280000 / 60000 = 4.67, read as 5.
        return Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 60000.0);
    }

    @Test
    public void savedAlarmRingsAndDismissLeavesTheOneOffAlarmOff() {
        // Days 0 makes a one-off alarm; after dismiss it must end switched off.
        AlarmFragment tab = saveSoon(app, 0, "Wake up", true);
        // Peek leaves the alarm in the shadow's list, so it can be fired and later counted.
        ScheduledAlarm set = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, set.type);
        assertTrue(set.triggerAtTime > System.currentTimeMillis() && inMinutes(set) <= 3);

        AlarmPreviewActivity ringing = fire(set);
        assertEquals("Wake up", ((TextView) ringing.findViewById(R.id.preview_label)).getText().toString());
        // The ringing screen's time must match the time field that opens the row's text, the part
        // before the first bar.
        assertTrue(text(rows(tab).get(0)).startsWith(((TextView) ringing.findViewById(R.id.preview_time)).getText() + "|"));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never initializes itself; reporting SUCCESS here is what lets the app
        // speak.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(tts.getLastSpokenText().endsWith("Wake up"));
        assertEquals("Wake up", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(playing(players));
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());

        ringing.findViewById(R.id.preview_dismiss).performClick();
        idle();
        assertTrue(ringing.isFinishing());
        assertFalse(playing(players));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(tts.isShutdown());
        assertTrue(text(rows(tab).get(0)).endsWith("|off"));
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        // The original alarm intent is sent again after dismiss; with the alarm off, the receiver
        // must start no ringing screen.
        app.sendBroadcast(shadowOf(set.operation).getSavedIntent());
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void snoozeRingsAgainAfterTheChosenMinutesAndRepeatingAlarmStaysSet() {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 3);
        // Turns the ring day into the app's day bit, Monday at bit 0: Sunday (1) gives (1 + 5) % 7
        // = 6, bit 64; Wednesday (4) gives 2, bit 4. It uses soon, so just before midnight it is
        // tomorrow's bit.
        int today = 1 << ((soon.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        saveSoon(app, today, "", false);
        AlarmPreviewActivity ringing = fire(shadowOf(alarmManager).peekNextScheduledAlarm());
        Alarm alarm = AlarmUtils.getDbHelper(app).getAlarms().get(0);
        assertTrue(alarm.isEnabled());
        // getNextScheduledAlarm removes this entry from the shadow's list, so the later peek finds
        // the snooze alarm and not this one.
        ScheduledAlarm nextRing = shadowOf(alarmManager).getNextScheduledAlarm();
        // Firing a repeating alarm schedules it again at the time getNextAlarmTime computes from
        // now.
        assertEquals(AlarmUtils.getNextAlarmTime(alarm, Calendar.getInstance()), nextRing.triggerAtTime);

        ringing.findViewById(R.id.preview_snooze).performClick();
        idle();
        // Option 1 snoozes for 5 minutes, which the next lines confirm through the scheduled
        // alarm's action and its delay.
        pickSnooze(1);
        assertTrue(ringing.isFinishing());
        assertFalse(playing(players));
        ScheduledAlarm snooze = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.ACTION_SNOOZE, shadowOf(snooze.operation).getSavedIntent().getAction());
        assertEquals(5, inMinutes(snooze));

        ringing = fire(snooze);
        assertTrue(playing(players));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The shadow does not run notification actions; the test takes the saved intent of the
        // first action and builds SnoozeReminderActivity from it, as the system would.
        Intent snoozeAction = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        org.robolectric.Robolectric.buildActivity(SnoozeReminderActivity.class, snoozeAction).setup();
        idle();
        // Choosing 1 minute here must finish the screen that was ringing, stop its sound and store
        // 1 as the config's snooze minutes.
        pickSnooze(0);
        assertTrue(ringing.isFinishing());
        assertFalse(playing(players));
        assertEquals(1, inMinutes(shadowOf(alarmManager).peekNextScheduledAlarm()));
        assertEquals(1, AlarmUtils.getConfig(app).getSnoozeMinutes());
    }

    static AlarmPreviewActivity11 previewFromMenu(AlarmFragment tab) {
        // The shadow popup is never tapped on screen, so the menu_open item's listener is called
        // directly with that item.
        rows(tab).get(0).findViewById(R.id.alarm_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_open));
        return next(AlarmPreviewActivity11.class);
    }

    @Test
    public void previewRingsWithoutTouchingTheSchedule() {
        AlarmFragment tab = saveSoon(app, 0, "Nap", false);
        // A baseline, so the end of the test can show that previews neither add nor remove
        // scheduled alarms.
        int scheduled = shadowOf(alarmManager).getScheduledAlarms().size();

        AlarmPreviewActivity11 preview = previewFromMenu(tab);
        assertEquals("Nap", ((TextView) preview.findViewById(R.id.preview_label)).getText().toString());
        assertTrue(playing(players));
        preview.findViewById(R.id.preview_dismiss).performClick();
        idle();
        assertTrue(preview.isFinishing());
        assertFalse(playing(players));

        Alarm silent = AlarmUtils.getDbHelper(app).getAlarms().get(0);
        // With the sound set to "SILENT", a preview must create no new MediaPlayer, which the size
        // check below proves.
        silent.setSoundUri("SILENT");
        AlarmUtils.getDbHelper(app).updateAlarm(silent);
        int created = players.size();
        previewFromMenu(tab).findViewById(R.id.preview_dismiss).performClick();
        assertEquals(created, players.size());

        // The editor's preview button shows an unsaved time; only one alarm is in the database
        // afterwards, so the preview did not save.
        MainActivity.ivimport.performClick();
        EditAlarmActivity editor = next(EditAlarmActivity.class);
        editor.getBinding().timePicker.setHour(5);
        editor.getBinding().timePicker.setMinute(5);
        editor.getBinding().previewButton.performClick();
        preview = next(AlarmPreviewActivity11.class);
        assertEquals("5:05 AM", ((TextView) preview.findViewById(R.id.preview_time)).getText().toString());
        preview.findViewById(R.id.preview_dismiss).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(scheduled, shadowOf(alarmManager).getScheduledAlarms().size());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(1, AlarmUtils.getDbHelper(app).getAlarms().size());
    }
}
