/*
 * Checks what each row of the settings screen does after opening it from the main screen. It
 * covers the theme and language choices, which must survive a restart, the privacy page, the
 * rating dialog, the feedback, share, widget-help and weather rows, and the snooze and ring-limit
 * pickers. openSettings launches the app through StartApp.launch, clicks the settings entry and
 * builds the settings activity from its recorded intent. next consumes each later start intent in
 * turn, and pick, rate and text drive the dialogs and read row values. AppCompat's night mode and
 * delegate list are static, so newProcess resets them before and after every test, and in the
 * middle of the theme test to stand for a restart.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.Ads.ActivityPrivacyPolicy;
import com.norsadex.clock.sleeptracker.Language.Change_Language_My;
import com.norsadex.clock.sleeptracker.activities.ActivityWidget;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SettingsMainActivity;

import java.util.Collection;

import utils.AlarmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // First-run flags are stored so that StartApp.launch reaches MainActivity.
        ReturningUser.prepare(app);
    }

    /**
     * A fresh process: Robolectric keeps AppCompat's statics from one test to the next, i.e. the
     * night mode and the screens it recreates on a change (earlier tests' screens among them).
     */
    @Before
    @After
    public void newProcess() {
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
    }

    @Test
    public void darkThemeIsAppliedShownAndKeptAfterRestart() {
        ActivityController<SettingsMainActivity> settings = openSettings();
        settings.get().findViewById(R.id.settings_theme).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the dark button applies the mode. Idling runs the posted work before the mode,
        // the row value and the dialog are checked.
        dialog.findViewById(R.id.rbBgDark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", text(settings.get(), R.id.settings_theme_value));
        assertFalse(dialog.isShowing());

        // After a restart the launcher path restores dark.
        newProcess();
        assertEquals(MainActivity.class, StartApp.launch(app).getClass());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void frenchIsSavedAndSettingsComesBackInFrench() {
        ActivityController<SettingsMainActivity> settings = openSettings();
        assertEquals("English", text(settings.get(), R.id.settings_language_value));
        settings.get().findViewById(R.id.settings_language).performClick();
        // The language row starts the language screen, which is built from its recorded intent.
        // Settings is then paused and stopped as if it sat behind that screen.
        Change_Language_My languages = Robolectric.buildActivity(Change_Language_My.class, next(Change_Language_My.class)).setup().get();
        settings.pause().stop();
        // The screen offers 13 rows, and index 3 is the one later checked as "fr".
        assertEquals(13, languages.binding.rows.length);
        languages.binding.rows[3].performClick();
        languages.binding.ok.performClick();
        assertTrue(languages.isFinishing());
        assertEquals("fr", AppHelper.getLanguage(app));

        // When settings comes back after the change, it finishes and starts a new copy of itself.
        // That new copy must use the French locale and show its name.
        settings.restart().start().resume();
        assertTrue(settings.get().isFinishing());
        SettingsMainActivity again = Robolectric.buildActivity(SettingsMainActivity.class, next(SettingsMainActivity.class)).setup().get();
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Français", text(again, R.id.settings_language_value));
    }

    @Test
    public void privacyPolicyShowsErrorWithoutAddressLoadsOneAndBackCloses() {
        SettingsMainActivity settings = openSettings().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class, next(ActivityPrivacyPolicy.class)).setup().get();
        // With no stored address, the page keeps its progress bar hidden and shows a dialog
        // instead.
        assertFalse(ActivityPrivacyPolicy.getProgressBar(policy).isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        policy.findViewById(R.id.ic_back).performClick();
        assertTrue(policy.isFinishing());

        // Once the Privacy_Policy preference holds an address, the next opening loads exactly that
        // address into the WebView.
        app.getSharedPreferences("Privacy_Policy", 0).edit().putString("Privacy_Policy", "https://example.org/privacy").commit();
        settings.findViewById(R.id.settings_privacy).performClick();
        policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class, next(ActivityPrivacyPolicy.class)).setup().get();
        assertEquals("https://example.org/privacy", shadowOf((WebView) policy.findViewById(R.id.webView_gdpr)).getLastLoadedUrl());
    }

    @Test
    public void fiveStarsAskForReviewAndTwoStarsSendMail() {
        // The rate row is on when remote config says so: its value, once App's fetch has copied it.
        shadowOf(Looper.getMainLooper()).idle();
        // Written after the idle, so the row is visible when settings is built.
        app.getSharedPreferences("Is_Rate", 0).edit().putString("Is_Rate", "true").commit();
        SettingsMainActivity settings = openSettings().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_rate).getVisibility());
        settings.findViewById(R.id.settings_rate).performClick();
        Dialog later = ShadowDialog.getLatestDialog();
        // Later only closes the dialog; the app is not marked as rated.
        later.findViewById(R.id.rate_later).performClick();
        assertFalse(later.isShowing());
        assertFalse(AppHelper.isRated(app));
        // Five stars closes the dialog, shows the thanks toast and marks the app as rated. After
        // that, clicking the row only shows the already-reviewed toast.
        Dialog rate = rate(settings, R.id.rate_star5);
        assertFalse(rate.isShowing());
        assertEquals("Review Completed, Thank You!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHelper.isRated(app));
        settings.findViewById(R.id.settings_rate).performClick();
        assertEquals("You have already given review to this app..", ShadowToast.getTextOfLatestToast());

        // Clearing the rate preference file lets the row open the dialog again, as the next rate
        // call needs.
        app.getSharedPreferences("rate", 0).edit().clear().commit();
        // Two stars instead starts a mailto send intent and stores "2" under StarCount.
        rate = rate(settings, R.id.rate_star2);
        assertFalse(rate.isShowing());
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("2", app.getSharedPreferences("StarCount", 0).getString("StarCount", null));
    }

    @Test
    public void feedbackShareWidgetHowToAndWeatherRows() {
        SettingsMainActivity settings = openSettings().get();
        settings.findViewById(R.id.settings_feedback).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Rating: 0"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.0\n"));
        // With checkActivities on, Robolectric treats intents that no activity matches as
        // unresolvable, as on a device without a mail app. The click must not throw.
        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.settings_feedback).performClick(); // no mail app: nothing happens
        shadowOf(app).checkActivities(false);

        settings.findViewById(R.id.settings_share).performClick();
        // Share goes through a chooser. The wrapped intent's text must hold a details?id= link
        // with this package's name.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        settings.findViewById(R.id.settings_widget).performClick();
        ActivityWidget howTo = Robolectric.buildActivity(ActivityWidget.class, next(ActivityWidget.class)).setup().get();
        howTo.findViewById(R.id.widget_back).performClick();
        assertTrue(howTo.isFinishing());

        // One click turns the switch off. A second settings screen built afterwards must show it
        // off too, so the choice is stored.
        settings.findViewById(R.id.settings_weather).performClick(); // off, and still off next time
        assertFalse(((CompoundButton) Robolectric.buildActivity(SettingsMainActivity.class).setup().get()
                .findViewById(R.id.settings_weather)).isChecked());
    }

    /** The picker offers 1, 5, 10, 30 and 60 minutes; the choice is stored and shown on its row. */
    @Test
    public void snoozeAndRingLimitRowsStoreAndShowThePick() {
        SettingsMainActivity settings = openSettings().get();
        // Index 3 of the five choices is 30 minutes, stored as the snooze length in minutes.
        pick(settings, R.id.settings_snooze, 3);
        assertEquals(30, AlarmUtils.getConfig(app).getSnoozeDuration());
        assertEquals("30 minutes", text(settings, R.id.settings_snooze_value));
        // Ring limits are stored in seconds: index 2 is 10 minutes, which is 600.
        pick(settings, R.id.settings_alarm_max_reminder, 2);
        assertEquals(600, AlarmUtils.getConfig(app).getMaxReminderSecs());
        assertEquals("10 minutes", text(settings, R.id.settings_alarm_max_reminder_value));
        // This limit is read straight from the preferences: index 1 is 5 minutes, which is 300.
        pick(settings, R.id.settings_timer_max_reminder, 1);
        assertEquals(300, AlarmUtils.getConfig(app).getPrefs().getInt("timer_max_reminder_secs", 0));
        assertEquals("5 minutes", text(settings, R.id.settings_timer_max_reminder_value));
    }

    private static void pick(SettingsMainActivity settings, int row, int choice) {
        settings.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup choices = picker.findViewById(R.id.items);
        // Checks the radio button at the choice index among the group's children, then confirms
        // with ok.
        choices.check(choices.getChildAt(choice).getId());
        picker.findViewById(R.id.ok).performClick();
    }

    /** Launcher -> main screen -> its settings entry (the interstitial step ends without an ad). */
    private ActivityController<SettingsMainActivity> openSettings() {
        StartApp.launch(app).findViewById(R.id.settings).performClick();
        // Runs the work the click posted, so the settings start is recorded before next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // setup creates, starts and resumes the screen. The controller is returned so a test can
        // pause or restart it.
        return Robolectric.buildActivity(SettingsMainActivity.class, next(SettingsMainActivity.class)).setup();
    }

    private Dialog rate(SettingsMainActivity settings, int star) {
        settings.findViewById(R.id.settings_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(star).performClick();
        rate.findViewById(R.id.rate_submit).performClick();
        // Runs what the submit posted, such as the toast or the mail start, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return rate;
    }

    private Intent next(Class<?> screen) {
        // Consumes the next recorded start intent and fails unless it names screen, so screens
        // must be read in the order they were started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
