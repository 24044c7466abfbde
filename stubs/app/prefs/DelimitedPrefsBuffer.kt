// Stand-in for a messaging SDK's shared-preferences queue (library internal, app.layout.TaskRunnable
// kind 14 writes it): items joined with the separator under one key (named editTimer in that code).
package app.prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

class DelimitedPrefsBuffer(
    @JvmField val preferences: SharedPreferences,
    @JvmField val editTimer: String,
    @JvmField val separator: String,
) {
    @JvmField val queue = ArrayDeque<String>()
}
