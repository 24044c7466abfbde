package com.norsadex.clock.sleeptracker;

import android.content.Context;

import com.google.firebase.b_2;
import com.norsadex.clock.sleeptracker.Guide1.StatusSaver;

/** Sets what the app stores once a user has been through the first run: language chosen, guide done. */
final class ReturningUser {
    static void prepare(Context context) {
        b_2.M(context, true);
        new StatusSaver(context).editor.putBoolean("IsGuide", false).commit();
    }
}
