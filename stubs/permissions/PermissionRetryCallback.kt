// Stand-in for the commons library's permission-retry callback of the ringtone loader: granted ->
// load again; refused -> report the error and hand over an empty list.
package permissions

import app.model.AlarmSound
import callbacks.ListCallback
import com.bumptech.glide.AppUtils
import com.bumptech.glide.FragmentHelper
import com.commons.clocktimee.activities.BaseActivity

class PermissionRetryCallback(
    private val activity: BaseActivity,
    private val callback: ListCallback,
    private val error: Exception,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            FragmentHelper.loadRingtones(activity, callback)
        } else {
            AppUtils.showErrorToast(activity, error)
            callback(ArrayList<AlarmSound>())
        }
    }
}
