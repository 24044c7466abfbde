package utils

/**
 * Posted while a finished timer's alert sounds. Kind 0 keeps the looping timer sound going: a
 * player that was stopped by a focus loss starts again, until stopTimerAlert releases it.
 */
class TimerSoundRunnable(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Nothing to do once the alert has ended and the shared player is cleared.
                val player = AlarmUtils.mediaPlayer ?: return
                // A released player throws IllegalStateException, which is ignored here.
                try {
                    if (!player.isPlaying) {
                        player.start()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }
}
