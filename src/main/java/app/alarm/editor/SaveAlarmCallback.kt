/*
 * Called with a success flag, with the meaning of the other arguments set by mode. Mode 0 saves
 * the alarm being edited: it inserts or updates it in the database, records it in prefs, reports
 * the id to the editor and closes the dialog. Other modes finish loading alarm sounds and pass
 * either the loaded list or an empty one to the caller's callback.
 */
package app.alarm.editor

import android.util.Log
import androidx.appcompat.app.AlertDialog
import callbacks.ListCallback
import com.bumptech.glide.InsetsController
import com.bumptech.glide.AppUtils
import com.commons.clocktimee.activities.BaseActivity
import extensions.dao
import extensions.prefs
import kotlin.jvm.internal.Ref
import app.logging.LogHelper
import java.io.Serializable

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
class SaveAlarmCallback(
    val owner: Any,
    val alarmId: Serializable,
    val dialog: Any,
    val mode: Int,
): (Any?) -> Unit {

    override fun invoke(saveSuccess: Any?) {
        when (mode) {
            0 -> {
                if (saveSuccess as Boolean) {
                    owner as AlarmEditor
                    alarmId as Ref.IntRef
                    dialog as AlertDialog
                    try {
                        Log.d("AlarmEditorLog", ":tryyyyyyyyyyyyyy ")
                        val alarm = owner.alarm
                        val activity = owner.activity
                        // An id of 0 marks an alarm not yet stored. insert returns the new id into
                        // the shared IntRef, and a result of -1 triggers the error toast.
                        if (alarm.id == 0) {
                            Log.d("AlarmEditorLog", ":4444444444 ${alarm.id}")
                            alarmId.element = activity.dao().insert(alarm)
                            if (alarmId.element == -1) {
                                AppUtils.toast(activity, 2131952196)
                            }
                        } else {
                            Log.d("AlarmEditorLog", ":55555555555 ")
                            // For an existing alarm the IntRef is left as the caller set it, so
                            // onSaved gets that value.
                            if (!activity.dao().update(alarm)) {
                                AppUtils.toast(activity, 2131952196)
                            }
                        }
                        // If saving to prefs throws, onSaved and dismiss are skipped and only a
                        // log line is written.
                        try {
                            Log.d("AlarmEditorLog", ":tryyyyyyyyyyyyyyyyy $alarm")
                            Log.d("AlarmEditorLog", ":alarmId----------- ${alarmId.element}")
                            activity.prefs().saveAlarm(alarm)
                            owner.onSaved(alarmId.element)
                            dialog.dismiss()
                        } catch (e: Exception) {
                            Log.d("AlarmEditorLog", ":catchhhhhhhh ${e.message}")
                        }
                    } catch (e: Exception) {
                        LogHelper.logError(":catchhhhhhhhhh ", e.message, "AlarmEditorLog")
                    }
                }
            }

            else -> {
                val loaded = saveSuccess as Boolean
                // In this mode alarmId carries the result callback and dialog carries the
                // Exception of a failed load.
                val callback = alarmId as (Any?) -> Unit
                val activity = owner as BaseActivity
                if (loaded) {
                    InsetsController.loadAlarmSounds(activity, callback as ListCallback)
                } else {
                    AppUtils.showErrorToast(activity, dialog as Exception)
                    // On failure the callback still gets an empty list after the error toast.
                    callback(ArrayList<Any?>())
                }
            }
        }
    }
}
