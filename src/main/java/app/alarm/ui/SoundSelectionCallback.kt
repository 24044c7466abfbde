/*
 * Kind 0 stores the argument as the selected sound. Any other kind replaces the contents of
 * soundsList with the given list and refreshes the adapter.
 */
package app.alarm.ui

import app.model.AlarmSound
import com.norsadex.clock.sleeptracker.activities.SelectAlarmSoundActivity
import java.util.ArrayList

class SoundSelectionCallback(val activity: SelectAlarmSoundActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.selectedSound = p1 as AlarmSound
            else -> activity.soundsList.apply {
                // Clearing first means the new list replaces the old entries instead of being
                // appended to them.
                clear()
                addAll(p1 as ArrayList<AlarmSound>)
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
