/*
 * Maps the widget setup screen's seek bar to its background alpha, so progress 40 becomes 0.4, and
 * then recomputes the preview colour.
 */
package app.alarm.ui

import android.widget.SeekBar
import com.norsadex.clock.sleeptracker.activities.WidgetDigitalConfigureActivity

class DigitalSeekListener(
     val activity: WidgetDigitalConfigureActivity
) : SeekBar.OnSeekBarChangeListener {

    /**
     * fromUser is not checked, so programmatic progress changes also run this.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.mBgAlpha = progress / 100.0f
        activity.updateBackgroundColor()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
