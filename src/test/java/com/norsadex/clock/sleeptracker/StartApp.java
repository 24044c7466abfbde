package com.norsadex.clock.sleeptracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host part: launches the manifest's launcher activity with the real App, the
 * way Android would, follows the screens it starts, and prints the screen it reaches: the activity's
 * class and its visible texts and buttons. -Dstart.returning=true starts as a returning user.
 * Run: mvn -q test -Dtest=StartApp [-Dstart.returning=true]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // The property is read as false when absent, which gives the first-run path.
        if (Boolean.getBoolean("start.returning")) {
            ReturningUser.prepare(app);
        }
        System.out.println(describe(launch(app)));
    }

    /** Starts the launcher activity and each screen it goes on to; returns the one it stays on. */
    static Activity launch(Application app) {
        // Empties the queue so only screens started by this launch are followed.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before this launch are not part of it
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null) {
            try {
                // A ClassNotFoundException means the intent names a class not on the classpath, so
                // it fails the run.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Three seconds of main-looper time for delayed hand-offs such as a splash screen's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component, such as implicit ones, are skipped; the loop ends when
            // the queue is empty.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // null only when the package has no launch intent.
        return current;
    }

    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Any clickable text is tagged as a button, not just Button views.
                out.append(view instanceof Button || view.isClickable() ? "  [button] " : "  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
