package app.util

import java.util.Locale

/** Formats a duration in seconds for the timer list. */
object TimeFormatter {
    /** "h:mm:ss" when there are hours (or [forceShowHours]), else "mm:ss"; 3725 gives "1:02:05". */
    @JvmStatic
    fun format(seconds: Int, forceShowHours: Boolean): String {
        // Hours have no cap, so 90000 gives "25:00:00". Minutes wrap at 60 only after the hours
        // are taken out.
        val hours = seconds / 3600
        val minutes = seconds / 60 % 60
        val secs = seconds % 60
        return if (hours > 0 || forceShowHours) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
        }
    }
}
