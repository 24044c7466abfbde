package app.picker

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import com.norsadex.clock.sleeptracker.R

/**
 * View binding of the alarm sound dialog (dialog_select_alarm_sound): the device's sounds and the
 * user's own sounds, each in a radio group. Listeners name the groups presetGroup/customGroup or
 * first/second.
 */
class AlarmSoundDialogBinding(@JvmField val root: View) {
    @JvmField
    val systemSoundsGroup: RadioGroup = root.findViewById(R.id.dialog_select_alarm_system_radio)

    @JvmField
    val yourSoundsGroup: RadioGroup = root.findViewById(R.id.dialog_select_alarm_your_radio)

    /**
     * These five getters are aliases. presetGroup, radioGroup and first all return the system
     * sounds group; customGroup and second return the user's group.
     */
    val presetGroup: RadioGroup get() = systemSoundsGroup
    val radioGroup: RadioGroup get() = systemSoundsGroup
    val customGroup: RadioGroup get() = yourSoundsGroup
    val first: RadioGroup get() = systemSoundsGroup
    val second: RadioGroup get() = yourSoundsGroup

    companion object {
        /**
         * No parent is given and attachToRoot is false, so the caller must attach root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AlarmSoundDialogBinding =
            AlarmSoundDialogBinding(inflater.inflate(R.layout.dialog_select_alarm_sound, null, false))
    }
}
