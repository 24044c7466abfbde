/*
 * Handles a permission result. On grant it reloads alarm sounds with the same request code and
 * callback. On denial it shows the stored SecurityException as an error toast and still passes an
 * empty list to the callback.
 */
package app.alarm.ui

import app.model.AlarmSound
import com.norsadex.clock.sleeptracker.activities.SelectAlarmSoundActivity
import com.bumptech.glide.AppUtils
import java.util.ArrayList

class SoundPermissionCallback(val activity: SelectAlarmSoundActivity, val requestCode: Int, val callback: (ArrayList<AlarmSound>) -> Unit, error: SecurityException) : (Boolean) -> Unit {
    val error: Exception = error

    override fun invoke(p1: Boolean) {
        if (p1) activity.getAlarmSounds(requestCode, callback) else {
            AppUtils.showErrorToast(activity, error)
            callback.invoke(ArrayList())
        }
    }
}
