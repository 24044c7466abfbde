/*
 * Acts as one click listener for many screens: kind picks the branch, and target is cast to the
 * type that branch needs, so a mismatched pair fails with a cast error on the first click. Most
 * branches forward the click to a method on the target. The others edit a timer's duration, clear
 * a text field, toggle password visibility, select every list item or open an audio picker.
 */
package app.alarm.ui

import app.base.SelectionAdapter
import adapters.BaseListAdapter as TimerSelectionAdapter
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.ComponentActivity
import app.alarm.editor.TimerEditor
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.CallerSDK.CallEndedDialogActivity
import com.norsadex.clock.sleeptracker.activities.ActivityWidget
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.activities.SplashActivity
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment
import com.commons.clocktimee.activities.BaseActivity
import dialogs.DurationPicker
import utils.AlarmUtils
import textinput.ClearTextDelegate
import textinput.ClickIconDelegate
import textinput.PasswordToggleDelegate

// Shared click listener; kind selects the handler and target is its receiver.
class ViewClickRouter(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0, 1, 2 and 4 only forward the view to the target's handler.
            0 -> (target as ActivityWidget).handleBackClick(view)
            1 -> (target as AlarmPreviewActivity11).handleClick(view)
            2 -> (target as SplashActivity).handleClick(view)
            3 -> {
                val timer = (target as TimerEditor).timer
                // The picker starts from the timer's current seconds. Its callback ignores days,
                // stores the new seconds and recomputes the remaining time.
                DurationPicker((target as TimerEditor).activity, timer.seconds) { seconds, days ->
                    timer.seconds = seconds
                    (target as TimerEditor).setTimerRemainingMsAfterReset()
                }
            }
            4 -> (target as CallEndedDialogActivity).handleClick(view)
            5 -> {
                val activity = (target as EditTimerFragment).activity
                // A fragment that is no longer attached has no activity, so the click is ignored.
                if (activity != null) {
                    // The keyboard is hidden before the edit dialog opens.
                    com.bumptech.glide.InsetsController.hideKeyboard(activity)
                    (target as EditTimerFragment).showEditDialog(AlarmUtils.loadTimer(activity))
                }
            }
            6 -> (target as Dialog).dismiss()
            7 -> {
                (target as com.google.android.material.datepicker.l_2).T()
                throw NullPointerException()
            }
            8 -> {
                val editText = (target as ClearTextDelegate).editText
                // The icon state is refreshed after clearing so that it matches the now-empty
                // field.
                if (editText != null) {
                    editText.text?.clear()
                    (target as ClearTextDelegate).refreshIconState()
                }
            }
            9 -> (target as ClickIconDelegate).handleIconClick()
            10 -> {
                val textInputEditText = (target as PasswordToggleDelegate).editText
                if (textInputEditText != null) {
                    // selectionEnd is read before the transformation swap and restored after it. A
                    // value of -1, which means there is no selection, is not restored.
                    val start = textInputEditText.selectionEnd
                    if (textInputEditText.transformationMethod is PasswordTransformationMethod) {
                        (target as PasswordToggleDelegate).editText.transformationMethod = null
                    } else {
                        (target as PasswordToggleDelegate).editText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (start >= 0) {
                        (target as PasswordToggleDelegate).editText.setSelection(start)
                    }
                    ;(target as PasswordToggleDelegate).refreshIconState()
                }
            }
            11 -> {
                // When every item is selected, a tap ends the action mode; an empty list also
                // matches, because zero equals zero. Otherwise, say with 3 of 5 selected, all 5
                // items are marked without notifying each one, and a single notifyChanged follows.
                if ((target as SelectionAdapter).countSelected() == (target as SelectionAdapter).itemCount()) {
                    val actionMode = (target as SelectionAdapter).actionMode
                    if (actionMode != null) {
                        actionMode.finish()
                    }
                } else {
                    val count = (target as SelectionAdapter).itemCount()
                    for (i in 0 until count) {
                        (target as SelectionAdapter).setItemSelected(i, true, false)
                    }
                    (target as SelectionAdapter).notifyChanged()
                }
            }
            12 -> {
                // When every item is already selected, a second tap ends the action mode.
                if ((target as TimerSelectionAdapter).countSelected() == (target as TimerSelectionAdapter).items.size) {
                    val actionMode = (target as TimerSelectionAdapter).actionMode
                    if (actionMode != null) {
                        actionMode.finish()
                    }
                } else {
                    // Unlike kind 11, this branch also resets lastSelected to -1 before the single
                    // refresh.
                    val count = (target as TimerSelectionAdapter).itemCount()
                    for (i in 0 until count) {
                        (target as TimerSelectionAdapter).setItemSelected(i, true, false)
                    }
                    (target as TimerSelectionAdapter).lastSelected = -1
                    (target as TimerSelectionAdapter).notifyChanged()
                }
            }
            else -> {
                // Lets the user pick an audio file through the system document picker
                val activity: ComponentActivity = (target as com.bumptech.glide.AlarmSoundDialog).activity as BaseActivity
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    type = "audio/*"
                    addFlags(0x40)
                }
                try {
                    // The chosen file comes back to the activity's result handler under request
                    // code 9994.
                    activity.startActivityForResult(intent, 9994)
                } catch (e: ActivityNotFoundException) {
                    // If no app can open documents, a toast is shown instead of the picker. The
                    // dialog is dismissed in either case.
                    com.bumptech.glide.AppUtils.toast(activity, R.string.no_app_found)
                }
                ((target as com.bumptech.glide.AlarmSoundDialog).dialog as androidx.appcompat.app.AlertDialog?)?.dismiss()
            }
        }
    }
}
