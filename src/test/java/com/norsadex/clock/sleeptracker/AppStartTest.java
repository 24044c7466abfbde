/*
 * Robolectric tests of app start. A launch for a user prepared by ReturningUser must land on
 * MainActivity with four tabs, and the second tab must be labelled "Alarm". A remote-config fetch
 * with a "false" default for "Is_Rate" must end with that value stored in shared preferences.
 */
package com.norsadex.clock.sleeptracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.norsadex.clock.sleeptracker.activities.MainActivity;

import java.util.Collections;

import app.ads.RemoteConfigListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesMainActivityWithItsFourTabs() {
        App app = (App) RuntimeEnvironment.getApplication();
        ReturningUser.prepare(app);
        Activity screen = StartApp.launch(app);
        assertEquals(MainActivity.class, screen.getClass());
        TabLayout tabs = ((MainActivity) screen).binding.getTabLayout();
        assertEquals(4, tabs.getTabCount());
        // Index 1 is the second tab. Its label is compared as plain text.
        assertEquals("Alarm", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void remoteConfigValuesReachThePrefs() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.getFirebaseRemoteConfig().setDefaultsAsync(Collections.singletonMap("Is_Rate", "false"));
        app.getFirebaseRemoteConfig().fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(0, app));
        // The completion listener is posted to the main looper, so the looper is drained before
        // the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The preference file and the key are both named "Is_Rate". The null default makes a value
        // that never arrived fail the check.
        assertEquals("false", app.getSharedPreferences("Is_Rate", 0).getString("Is_Rate", null));
    }
}
