// Stand-in for AppCompat's app-locales storage helper (library internal): reads the language tags
// that AppCompat stored for the app, "" when none were stored.
package localestore

import android.content.Context
import java.io.File

object LocaleStore {
    private const val FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

    @JvmStatic
    fun readLocaleTags(context: Context): String {
        val file = File(context.filesDir, FILE)
        return if (file.exists()) file.readText().trim() else ""
    }
}
