package com.norsadex.clock.sleeptracker;

import android.content.Context;

import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.Guide1.StatusSaver;

/** Sets what the app stores once a user has been through the first run: language chosen, guide done. */
final class ReturningUser {
    /**
     * Commits before returning, so the next launch reads these values.
     */
    static void prepare(Context context) {
        AppHelper.setLanguageSelected(context, true);
        new StatusSaver(context).editor.putBoolean("IsGuide", false).commit();
    }
}
