/*
 * Opens the private preferences file "MySharedPref" and keeps a single editor on it for callers to
 * share.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()
}
