/*
 * Robolectric tests of first-run onboarding. They cover language choice, the permission guide, the
 * overlay hint and the hand-off to MainActivity, then a later start that goes straight to
 * MainActivity. They also cover the other language screen reached from the splash with the
 * show-alarms action, the settings offer after phone permissions are denied twice, and the older
 * three-page guide. Robolectric only records starts, so next() builds the recorded screen with its
 * own intent and the tests step screen by screen. grant() answers each permission request, but
 * only after checking it asked for exactly the expected permissions in order.
 */
package com.norsadex.clock.sleeptracker;

import static android.Manifest.permission.ANSWER_PHONE_CALLS;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.Guide1.GuideActivity;
import com.norsadex.clock.sleeptracker.Guide1.New_GuideActivity;
import com.norsadex.clock.sleeptracker.Guide1.SettingPermissionActivity;
import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language;
import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language_My;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Read at construction. JUnit makes a new test instance for each test, so each test sees that
     * test's application.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void spanishThroughTheGuideToMainActivityThenLaterStartsSkipIt() {
        Activity language = StartApp.launch(app);
        // Without a returning-user setup, the first screen is FirstSelect_Language_My.
        assertEquals(FirstSelect_Language_My.class, language.getClass());
        language.findViewById(R.id.rl_ll_spanish_1L).performClick();
        // Three continue taps bring up a dialog. Its "no" button closes it, and three more taps
        // must show it again.
        for (int i = 0; i < 3; i++) language.findViewById(R.id.ll_continue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_dilaog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 3; i++) language.findViewById(R.id.ll_continue).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_dilaog_aa).performClick();

        New_GuideActivity guide = (New_GuideActivity) next();
        guide.findViewById(R.id.tv_next).performClick();
        // The guide asks for notifications alone first, then for the three phone permissions
        // together. grant() checks the order too.
        grant(guide, POST_NOTIFICATIONS);
        grant(guide, READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(guide).getNextStartedActivity().getAction());
        // 600 ms of looper time lets the guide start the hint screen for a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent hint = shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(SettingPermissionActivity.class.getName(), hint.getComponent().getClassName());
        // Once overlays are allowed and another 600 ms pass, the guide has started
        // New_GuideActivity again.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(New_GuideActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The hint screen is built from the recorded intent. Its done button finishes it, and a
        // cancelled result is then handed back to the guide.
        Activity hintScreen = Robolectric.buildActivity(SettingPermissionActivity.class, hint).setup().get();
        hintScreen.findViewById(R.id.tv_done).performClick();
        assertTrue(hintScreen.isFinishing());
        shadowOf(guide).receiveResult(hint, Activity.RESULT_CANCELED, null);

        // The screen started after the result must be MainActivity in the chosen Spanish locale.
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops the first run's leftover starts (hint, permission requests) before the next launch
        }
        // A second launch skips language and guide and lands directly on MainActivity.
        assertEquals(MainActivity.class, StartApp.launch(app).getClass());
    }

    @Test
    public void otherLanguageScreenAppliesOnASecondTapAndPassesTheAlarmsActionOn() {
        // "1" under "Language_Screen" routes the splash to FirstSelect_Language instead of
        // FirstSelect_Language_My.
        app.getSharedPreferences("Language_Screen", 0).edit().putString("Language_Screen", "1").commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setClass(app, SplashActivity.class)).setup();
        // Three seconds of looper time let the splash make its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity language = next();
        assertEquals(FirstSelect_Language.class, language.getClass());
        language.findViewById(R.id.rl_ll_girmen_1L).performClick();
        // The first tap on the German row only reveals the OK layout and starts nothing. A second
        // tap on the same row applies the choice.
        assertEquals(View.VISIBLE, language.findViewById(R.id.lll_ok_1ll).getVisibility());
        assertNull(shadowOf(language).peekNextStartedActivity());
        language.findViewById(R.id.rl_ll_girmen_1L).performClick();
        Intent main = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The show-alarms action from the splash arrives at MainActivity as "open_tab" = 1. The
        // default 0 makes a missing extra fail.
        assertEquals(1, main.getIntExtra("open_tab", 0));
        assertEquals("de", AppHelper.getLanguage(app));
    }

    @Test
    public void twoPhoneDenialsOfferTheAppSettings() {
        // Built with no intent, straight at the permission guide.
        New_GuideActivity guide = Robolectric.buildActivity(New_GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_next).performClick();
        grant(guide, POST_NOTIFICATIONS);
        for (int i = 0; i < 2; i++) {
            ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
            // Each round answers the latest request with three denials. -1 is
            // PackageManager.PERMISSION_DENIED.
            guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1});
        }
        // After two denials, tv_Cancel in the latest dialog starts the app-details settings
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Cancel).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
    }

    @Test
    public void oldGuideStepsThroughItsThreePages() {
        // The phone permissions are granted up front. The only request answered below is for
        // notifications.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager_slider);
        View nextButton = guide.findViewById(R.id.tv_next);
        // The first tap moves the pager from page 0 to page 1.
        nextButton.performClick();
        assertEquals(1, pager.getCurrentItem());
        nextButton.performClick();
        ShadowSettings.setCanDrawOverlays(true);
        // The second tap starts a screen for a result. With overlays allowed, RESULT_OK moves the
        // pager to page 2.
        shadowOf(guide).receiveResult(shadowOf(guide).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(2, pager.getCurrentItem());
        nextButton.performClick();
        grant(guide, POST_NOTIFICATIONS);
        // The third tap asks for notifications. Once granted, the guide starts
        // FirstSelect_Language_My.
        assertEquals(FirstSelect_Language_My.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the screen's last permission request, which must ask for exactly these, with a grant. */
    private static void grant(Activity activity, String... permissions) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The comparison is element by element, so both the order and the count of permissions
        // must match.
        assertArrayEquals(permissions, request.requestedPermissions);
        // The grant is made at application level, so permission checks made after the callback see
        // it.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is answered as granted.
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[permissions.length]);
    }

    /** Starts the screen that was started last. */
    private Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // The class is looked up by the component's name and built with the same intent, so
            // extras such as "open_tab" reach it. setup() runs it through create, start and
            // resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component name with no matching class fails the test.
            throw new AssertionError(e);
        }
    }
}
