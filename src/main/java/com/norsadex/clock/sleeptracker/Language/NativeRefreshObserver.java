/*
 * Reacts to each change of an observed value by casting it to Boolean and calling refreshBignative
 * on the activity chosen by kind. Online and offline values both refresh, and only the logged
 * message differs.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

// Refreshes the native ad of the language screen whenever the observed flag changes.
public final class NativeRefreshObserver implements Observer<Object> {

    /**
     * Must match the real type of activity: 0 needs a FirstSelect_Language and any other value a
     * FirstSelect_Language_My, or the cast below throws ClassCastException.
     */
    public final int kind; // 0 = FirstSelect_Language, otherwise FirstSelect_Language_My
    public final AppCompatActivity activity;

    public NativeRefreshObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // Unboxing throws NullPointerException on a null value and ClassCastException on a
        // non-Boolean one.
        boolean isOnline = (Boolean) object;
        switch (kind) {
            case 0:
                FirstSelect_Language activityA = (FirstSelect_Language) activity;
                if (isOnline) {
                    Log.e("Dasyyyy", "refreshData: ----------->");
                    activityA.refreshBignative();
                } else {
                    Log.e("Dasyyyy", "Offline: ----------->");
                    activityA.refreshBignative();
                }
                return;
            default:
                FirstSelect_Language_My activityB = (FirstSelect_Language_My) activity;
                if (isOnline) {
                    Log.e("Dasyyyy", "refreshData: ----------->");
                    activityB.refreshBignative();
                } else {
                    Log.e("Dasyyyy", "Offline: ----------->");
                    activityB.refreshBignative();
                }
        }
    }
}
