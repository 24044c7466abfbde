/*
 * Opens the private StatusSaver preferences file and keeps one editor on it; nothing here reads or
 * writes a value.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Context;
import android.content.SharedPreferences;

public final class StatusSaver {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public StatusSaver(Context context) {
        this.prefs = context.getSharedPreferences("StatusSaver", 0);
        this.editor = this.prefs.edit();
    }
}
