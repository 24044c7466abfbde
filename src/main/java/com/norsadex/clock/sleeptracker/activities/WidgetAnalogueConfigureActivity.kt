package com.norsadex.clock.sleeptracker.activities

import android.widget.SeekBar
import app.alarm.ui.AnalogueSeekListener
import com.norsadex.clock.sleeptracker.helpers.MyAnalogueTimeWidgetProvider
import com.norsadex.clock.sleeptracker.helpers.MyDigitalTimeWidgetProvider

/**
 * Configure screen of the analogue clock widget; same settings as the digital one.
 */
class WidgetAnalogueConfigureActivity : WidgetDigitalConfigureActivity() {
    /**
     * The analogue provider brings its own alpha key and variant, so the two widget kinds are
     * stored and drawn apart.
     */
    override fun provider(): MyDigitalTimeWidgetProvider = MyAnalogueTimeWidgetProvider()

    override fun seekListener(): SeekBar.OnSeekBarChangeListener = AnalogueSeekListener(this)
}
