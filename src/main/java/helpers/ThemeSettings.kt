package helpers

import android.content.Context

/** The theme chosen in settings: "System Default", "Light" or "Dark". */
fun getSavedTheme(context: Context): String =
    context.getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("Theme", "System Default") ?: "System Default"

fun saveTheme(context: Context, theme: String) {
    // apply() writes to disk in the background, but getSavedTheme sees the new value at once.
    context.getSharedPreferences("Theme", Context.MODE_PRIVATE).edit().putString("Theme", theme).apply()
}
