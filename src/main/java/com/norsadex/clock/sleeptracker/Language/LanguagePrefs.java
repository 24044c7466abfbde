/*
 * Stores the chosen language code under the key "lan" in the "NAME" preferences file, and returns
 * "en" when nothing is stored.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.content.Context;
import android.content.SharedPreferences;

public final class LanguagePrefs {

    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public LanguagePrefs(Context context) {
        prefs = context.getSharedPreferences("NAME", 0); // 0 - for private mode
        this.editor = prefs.edit();
    }

    public final String getLanguage() {
        return prefs.getString("lan", "en");
    }

    public final void setLanguage(String language) {
        // A fresh editor is taken on each call, and commit writes synchronously before it returns.
        this.editor = prefs.edit();
        editor.putString("lan", language);
        editor.commit();
    }



}
