package com.norsadex.clock.sleeptracker.helpers

/**
 * Analogue clock widget: same content and settings as the digital one, with a clock face.
 */
class MyAnalogueTimeWidgetProvider : MyDigitalTimeWidgetProvider() {
    /**
     * Also the pending intent request code, so it must differ from the digital one's.
     */
    override val variant = 0
    /**
     * A key of its own, so the two widget kinds keep separate opacities.
     */
    override val alphaKey = "analogue_bg_alpha"
}
