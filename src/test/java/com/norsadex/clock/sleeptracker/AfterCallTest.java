/*
 * Drives the app through Robolectric as a phone would. Each test sends phone-state broadcasts to
 * the application, idles the main looper so receivers run, and checks the activity start they
 * record. Most tests then build the after-call screen from that recorded intent and click its rows
 * and buttons, reading the start each click records to check the SMS, contact, mail, calendar and
 * web intents. Other tests cover the alarm panel reading the alarms table, the alarm-tab shortcut
 * into MainActivity and the push-message notification. Each read of Robolectric's started-activity
 * queue removes one intent, so every helper reads it once per action.
 */
package com.norsadex.clock.sleeptracker;

import static android.telephony.TelephonyManager.EXTRA_INCOMING_NUMBER;
import static android.telephony.TelephonyManager.EXTRA_STATE;
import static android.telephony.TelephonyManager.EXTRA_STATE_IDLE;
import static android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.EXTRA_STATE_RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.norsadex.clock.sleeptracker.Ads.FirebaseMessageReceiver;
import com.norsadex.clock.sleeptracker.CallerSDK.CallEndedDialogActivity;
import com.norsadex.clock.sleeptracker.CallerSDK.CustomButtonLayout1;
import com.norsadex.clock.sleeptracker.models.Alarm;
import com.norsadex.clock.sleeptracker.activities.MainActivity;

import java.time.Duration;

import utils.AlarmDatabase;
import utils.AlarmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receiver's package is instrumented so that its System.currentTimeMillis follows Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norsadex.clock.sleeptracker.CallerSDK")
public class AfterCallTest {
    /**
     * This is the application Robolectric created, and broadcasts go through it. The starts made
     * by its receivers show up in its shadow, which is why phoneState reads starts here.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void missedCallOpensTheScreenAndAPresetReplyTextsTheCaller() {
        // Ringing then idle, with no off-hook in between, is the missed-call case. Selecting tab 1
        // only moves the pager once the main looper is idled.
        CallEndedDialogActivity screen = missedCall();
        assertEquals("Missed Call", text(screen, R.id.tvcallstatusr));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Picking the first preset row and then its send button starts an SMS to the broadcast's
        // number, 5551234. The body is that preset's text, item_03.
        screen.findViewById(R.id.row1).performClick();
        screen.findViewById(R.id.send_btn1).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("sms:5551234", sms.getDataString());
        assertEquals(screen.getString(R.string.item_03), sms.getStringExtra("sms_body"));
    }

    @Test
    public void completedCallShowsItsDurationAndIdleAloneOpensNothing() {
        // Idle with nothing before it opens nothing. Off-hook, then 65 seconds of looper time,
        // then idle is a completed call, and 65 s shows as minutes and seconds, 01:05.
        phoneState(EXTRA_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
        phoneState(EXTRA_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        CallEndedDialogActivity screen = afterCall(phoneState(EXTRA_STATE_IDLE));
        assertEquals("Completed Call", text(screen, R.id.tvcallstatusr));
        assertEquals("Duration: 01:05", text(screen, R.id.tvvcallstatuss));
    }

    @Test
    public void alarmShortcutOpensMainActivityOnTheAlarmTab() {
        CallEndedDialogActivity screen = missedCall();
        screen.findViewById(R.id.internet_btn).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The shortcut's intent goes straight into a real MainActivity, so its extras are checked
        // by where MainActivity lands, tab position 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.getTabLayout().getSelectedTabPosition());
    }

    @Test
    public void shortcutPanelListsTheSavedAlarmsByDayThenTime() {
        AlarmDatabase alarms = AlarmUtils.getDbHelper(app);
        // The id 0 is ignored because inserts leave the id out. Days 1 and 2 are the Monday and
        // Tuesday bits. Insert order (Monday 9:00, Tuesday 7:00, Monday 8:00) differs from the
        // expected list, so the panel's own sort is what puts Monday 8:00 first.
        alarms.insertAlarm(new Alarm(0, 9 * 60, 1, true, false, "", "", "Monday 9:00", false, false));
        alarms.insertAlarm(new Alarm(0, 7 * 60, 2, true, false, "", "", "Tuesday 7:00", false, false));
        alarms.insertAlarm(new Alarm(0, 8 * 60, 1, true, false, "", "", "Monday 8:00", false, false));
        // commit writes synchronously, before the screen reads the sort choice. Under sort value 2
        // the expected order goes by day first, so Tuesday 7:00 follows both Monday alarms despite
        // its earlier time.
        AlarmUtils.getConfig(app).getPrefs().edit().putInt("alarms_sort_by", 2).commit();
        CallEndedDialogActivity screen = missedCall();
        CustomButtonLayout1 panel = (CustomButtonLayout1) screen.getSupportFragmentManager().getFragments().get(0).getView();
        StringBuilder labels = new StringBuilder();
        for (Object alarm : panel.getAlarms()) labels.append(((Alarm) alarm).getLabel()).append(", ");
        assertEquals("Monday 8:00, Monday 9:00, Tuesday 7:00, ", labels.toString());
        // The adapter count checks that the list view shows the same three alarms the panel holds.
        assertEquals(3, ((RecyclerView) panel.findViewById(R.id.alarm_list)).getAdapter().getItemCount());
    }

    @Test
    public void typedReplySendButtonShowsOnlyWithText() {
        CallEndedDialogActivity screen = missedCall();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        EditText message = screen.findViewById(R.id.enter_msg);
        View send = screen.findViewById(R.id.send_btn4);
        // setText fires the field's text listeners at once, so visibility can be checked without
        // idling. Clearing the text back to empty hides the button again.
        message.setText("On my way");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertEquals("On my way", shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
        message.setText("");
        assertEquals(View.GONE, send.getVisibility());
    }

    @Test
    public void contactOptionRowsSendTheirIntents() {
        CallEndedDialogActivity screen = missedCall();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Each clickRow reads and removes one recorded start, so the rows are checked one at a
        // time, in order.
        assertEquals(Intent.ACTION_DIAL, clickRow(screen, R.id.create_contact_layout).getAction());
        assertEquals("sms:", clickRow(screen, R.id.messages_layout).getDataString());
        Intent mail = clickRow(screen, R.id.send_mail_layout);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        ResolveInfo chooser = new ResolveInfo();  // the system's chooser, which the calendar row checks for
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        Intent event = clickRow(screen, R.id.calendar_layout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertEquals("http://www.google.com", clickRow(screen, R.id.web_layout).getDataString());
        shadowOf(app).checkActivities(true);  // a device with no dialer and no messaging app: those rows open nothing
        // With activity checking on, Robolectric throws when an intent resolves to nothing. These
        // nulls therefore also show that the rows handle that case without starting anything.
        assertNull(clickRow(screen, R.id.create_contact_layout));
        assertNull(clickRow(screen, R.id.messages_layout));
    }

    @Test
    public void pushMessagePostsANotificationOpeningTheAlarmTab() {
        FirebaseMessageReceiver service = Robolectric.setupService(FirebaseMessageReceiver.class);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Nothing is posted after the first message, so the second message's notification is the
        // one at index 0.
        service.onMessageReceived(new RemoteMessage(null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Wake up", "New alarm sounds")));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("notification_channel", posted.getChannelId());
        assertEquals("Wake up", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New alarm sounds", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is what the notification sends on tap. The default of 0 for open_tab
        // makes a missing extra fail the check.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("open_tab", 0));
    }

    /** Sends the system's phone-state broadcast (with the caller's number) and lets it be handled. */
    private Intent phoneState(String state) {
        // Returns null when the state started nothing. This read removes any start from the queue,
        // so a ringing state's start never reaches a later read.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(EXTRA_STATE, state).putExtra(EXTRA_INCOMING_NUMBER, "5551234"));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** A ringing call that ends unanswered; returns the after-call screen it opens. */
    private CallEndedDialogActivity missedCall() {
        phoneState(EXTRA_STATE_RINGING);
        return afterCall(phoneState(EXTRA_STATE_IDLE));
    }

    /**
     * Fails unless the recorded start targets the after-call screen. It then builds that screen
     * from the same intent, extras included, and idles so its pager and fragments finish setting
     * up.
     */
    private static CallEndedDialogActivity afterCall(Intent started) {
        assertEquals(CallEndedDialogActivity.class.getName(), started.getComponent().getClassName());
        CallEndedDialogActivity screen = Robolectric.buildActivity(CallEndedDialogActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns null when the click started nothing.
     */
    private static Intent clickRow(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
