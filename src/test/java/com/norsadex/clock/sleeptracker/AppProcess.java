package com.norsadex.clock.sleeptracker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's process, for tests that follow it into the background and back: its ON_START /
 * ON_STOP (ProcessLifecycleOwner) and EventBus, with the activities it has started.
 */
final class AppProcess {
    private final App app;
    private final List<Activity> created = new ArrayList<>();
    private final List<Activity> started = new ArrayList<>();
    private final List<Activity> resumed = new ArrayList<>();

    /**
     * A new process has one App, a fresh EventBus and ProcessLifecycleOwner with no activity started.
     * Earlier test classes leave their apps subscribed to both, and their activities counted as
     * started (so ON_START / ON_STOP would never come).
     */
    AppProcess(App app) {
        this.app = app;
        // Clearing the default instance makes getDefault build a new bus with no earlier
        // subscribers.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        EventBus.getDefault().register(app);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        // Zero counters with pause and stop already sent mark the process as stopped, so the next
        // started activity sends ON_START. The new registry drops earlier observers.
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(process));
        process.getLifecycle().addObserver(app);
    }

    /**
     * At process start the system creates androidx.startup's provider, which attaches
     * ProcessLifecycleOwner: its ON_START / ON_STOP run the app's foreground and background
     * handlers. Robolectric creates no providers at start, so the test does it, as the system would.
     */
    void start() {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            @Override public void onActivityStarted(Activity a) { started.add(a); }
            @Override public void onActivityResumed(Activity a) { resumed.add(a); }
            @Override public void onActivityPaused(Activity a) { resumed.remove(a); }
            @Override public void onActivityStopped(Activity a) { started.remove(a); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        // Cleared so androidx.startup runs its initializers again. The authority is the one its
        // provider is declared with.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.buildContentProvider(InitializationProvider.class).create(app.getPackageName() + ".androidx-startup");
    }

    /** The user leaves the app: every visible activity (the finished splash screen too) pauses and stops. */
    void toBackground() {
        // Copies are iterated because the callbacks remove activities during pause and stop.
        // Pausing comes before stopping, as on a device.
        for (Activity a : new ArrayList<>(resumed)) controller(a).pause();
        for (Activity a : new ArrayList<>(started)) controller(a).stop();
    }

    /** The process ends (after toBackground): nothing of this test's app keeps reacting in the next test. */
    void end() {
        for (Activity a : created) {
            // Activities already destroyed are skipped, since a controller cannot destroy them
            // twice.
            if (!a.isDestroyed()) controller(a).destroy();
        }
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        if (EventBus.getDefault().isRegistered(app)) EventBus.getDefault().unregister(app);
    }

    /** Drives the lifecycle of an activity that is already set up (the system stopping it, or bringing it back). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(T activity) {
        // Wraps an activity that already exists, where buildActivity would create a new one.
        return ReflectionHelpers.callConstructor(ActivityController.class,
                ClassParameter.from(Activity.class, activity), ClassParameter.from(Intent.class, activity.getIntent()));
    }
}
