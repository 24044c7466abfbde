package com.bumptech.glide

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.alarm.editor.DialogDismissListener
import app.alarm.editor.RadioChoiceListener
import app.model.AlarmSound
import app.picker.AlarmSoundDialogBinding
import app.reminder.ActionClickListener
import app.tracker.AlarmPreferences
import app.util.DispatchLambda
import com.commons.clocktimee.activities.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsadex.clock.sleeptracker.R
import utils.AlarmUtils

/**
 * The alarm sound dialog: the device's alarm sounds and the user's own sounds ("your_alarm_sounds"
 * in the settings), each as a radio list. Tapping a sound previews it (ActionClickListener), the
 * "add" row opens the document picker, a long press removes one of the user's sounds, OK hands the
 * checked sound to onAlarmPicked (RadioChoiceListener) and closing stops the preview
 * (DialogDismissListener).
 */
class AlarmSoundDialog(
    activity: Activity,
    currentUri: String,
    onAlarmPicked: (AlarmSound?) -> Unit,
    onAlarmSoundDeleted: (AlarmSound) -> Any?,
) {
    @JvmField val activity: Activity = activity
    @JvmField val currentUri: String = currentUri
    @JvmField val onAlarmPicked: (AlarmSound?) -> Unit = onAlarmPicked
    @JvmField val onSoundRemoved: (AlarmSound) -> Any? = onAlarmSoundDeleted
    @JvmField val config: AlarmPreferences = AlarmUtils.getConfig(activity)
    @JvmField val binding: AlarmSoundDialogBinding = AlarmSoundDialogBinding.inflate(activity.layoutInflater)
    @JvmField var yourSounds = ArrayList<AlarmSound>()
    @JvmField var systemSounds = ArrayList<AlarmSound>()

    /** The preview player. */
    @JvmField var previewPlayer: MediaPlayer? = null

    /** The dialog, once shown. */
    @JvmField var dialog: AlertDialog? = null

    init {
        // Both lists are built only when this callback hands over the device sounds.
        InsetsController.loadAlarmSounds(activity as BaseActivity) { sounds ->
            systemSounds = sounds
            refreshSounds()
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.alarm_sound)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, RadioChoiceListener(2, this))
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener(DialogDismissListener(2, this))
            .show()
    }

    /** Rebuilds both lists: the saved user sounds plus the "add" row, and the device's sounds. */
    fun refreshSounds() {
        // A missing setting reads as "", and a null parse result becomes an empty list.
        val saved = config.sharedPrefs.getString("your_alarm_sounds", "") ?: ""
        yourSounds = Gson().fromJson<ArrayList<AlarmSound>>(saved, object : TypeToken<ArrayList<AlarmSound>>() {}.type)
            ?: ArrayList()
        // fill clears the group first, so the add row has to be appended after it or it would be
        // removed.
        fill(binding.yourSoundsGroup, yourSounds, true)
        addRow(binding.yourSoundsGroup, AlarmSound(-2, activity.getString(R.string.add_new_sound), ""), false)
        fill(binding.systemSoundsGroup, systemSounds, false)
    }

    private fun fill(group: RadioGroup, sounds: List<AlarmSound>, removable: Boolean) {
        // Clearing first keeps repeated refreshes from duplicating buttons.
        group.removeAllViews()
        sounds.forEach { addRow(group, it, removable) }
    }

    private fun addRow(group: RadioGroup, sound: AlarmSound, removable: Boolean) {
        val button = RadioButton(activity)
        // The sound id is also the button id, so the group's checked id maps back to a sound. Ids
        // must stay unique within a group.
        button.id = sound.id
        button.text = sound.title
        // Only a non-empty uri equal to currentUri starts checked, so the add row, whose uri is
        // empty, never does.
        button.isChecked = sound.uri.isNotEmpty() && sound.uri == currentUri
        button.setOnClickListener(ActionClickListener(this, sound, group, 8))
        if (removable) {
            button.setOnLongClickListener(View.OnLongClickListener {
                // Returning true consumes the long press, so no click follows it.
                DispatchLambda(this, 15, sound).invoke(null)
                true
            })
        }
        group.addView(button)
    }
}
