package app.sleep

// Formats a duration in seconds as "HH:MM:SS", or "MM:SS" when it is under an hour and
// forceShowHours is false (the timer editor's duration after a new length is picked).
object DurationFormatter {
    @JvmStatic
    fun format(seconds: Int, forceShowHours: Boolean): String {
        // For example, 3725 gives "01:02:05", and 125 gives "02:05", or "00:02:05" when
        // forceShowHours is true.
        val hours = seconds / 3600
        val minutes = seconds / 60 % 60
        val secs = seconds % 60
        return if (hours > 0 || forceShowHours) "%02d:%02d:%02d".format(hours, minutes, secs) else "%02d:%02d".format(minutes, secs)
    }
}
