package utils

import android.media.AudioManager

/**
 * Audio-focus listener of a finished timer's alert. The alert plays on the alarm stream and keeps
 * playing whatever other audio does, so focus changes need no action.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    /**
     * Does nothing for any focus change, including a loss.
     */
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
