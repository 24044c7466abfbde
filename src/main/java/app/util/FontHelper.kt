package app.util

import android.widget.TextView

/** Font settings of the running-timer text. */
object FontHelper {
    /** Tabular digits, so a counting time keeps its width. */
    @JvmStatic
    fun apply(textView: TextView) {
        // This replaces any feature settings already on the view rather than adding to them.
        textView.fontFeatureSettings = "tnum"
    }
}
