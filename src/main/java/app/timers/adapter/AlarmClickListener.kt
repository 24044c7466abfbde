/*
 * Handles clicks in three ways, chosen by `mode`. `owner`, `binding` and `payload` are untyped,
 * and each branch casts them to the types its mode expects, so a mismatched combination fails with
 * a ClassCastException only when the view is clicked. TOGGLE_DAY flips one bit of the editor's
 * `alarm.days`, restyles the day view and notifies the editor. ALARM_SOUND selects a sound row and
 * plays the sound through the `MediaPlayer` held in `SoundListAdapter`'s companion. POPUP opens
 * the alarm edit menu, whose items `AlarmMenuListener` handles.
 */
package app.timers.adapter

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import app.alarm.editor.AlarmEditor
import app.model.AlarmSound
import app.work.AlarmItemBinding
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.firebase.AppHelper
import views.AlarmEditorBinding

/**
 * Multi-mode [View.OnClickListener]:
 *  - POPUP mode      : owner = AlarmListAdapter, binding = AlarmItemBinding, payload = Alarm
 *  - ALARM_SOUND mode: owner = SoundListAdapter, binding = AlarmSound, payload = SoundViewHolder
 *  - TOGGLE_DAY mode : owner = AlarmEditor, binding = TextView, payload = AlarmEditorBinding
 */
class AlarmClickListener(
    owner: Any,
    binding: Any,
    payload: Any,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    /**
     * `position` means something different in each mode: a day bit in TOGGLE_DAY, the row index in
     * ALARM_SOUND, and whatever the caller passes in POPUP.
     */
    private val owner: Any = owner
    private val binding: Any? = binding
    private val payload: Any? = payload

    /**
     * Maps the editor to `owner`, the day view to `binding`, the editor binding to `payload` and
     * the day bit to `position`, and fixes the mode to TOGGLE_DAY.
     */
    constructor(editor: AlarmEditor, dayBit: Int, day: TextView, viewBinding: AlarmEditorBinding) :
        this(editor, day, viewBinding, dayBit, TOGGLE_DAY)

    override fun onClick(view: android.view.View) {
        when (mode) {
            POPUP -> showPopupMenu()
            TOGGLE_DAY -> {
                val editor = owner as AlarmEditor
                val repeatDay = binding as TextView
                val viewBinding = payload as AlarmEditorBinding
                val alarm = editor.alarm
                // A negative `days` value is reset to 0 before any bit work, so the bit operations
                // below start from an empty set.
                if (alarm.days < 0) {
                    Log.d("BHUMI1414", ":----------101010 ")
                    alarm.days = 0
                }
                // `isSelected` is true when the bit was clear, meaning the day is about to become
                // selected. For example, days=5 (0b101) and position=2 give 5 and 2 = 0, so days
                // becomes 7.
                val isSelected = (alarm.days and position) == 0
                if (isSelected) {
                    Log.d("BHUMI1414", ":----------202020 ")
                    alarm.days = alarm.days or position
                } else {
                    Log.d("BHUMI1414", ":----------303030000 ")
                    // OR-ing first makes sure the bit is set, so subtracting clears exactly that
                    // bit: from days=7 and position=2, (7 or 2) - 2 = 5.
                    alarm.days = (alarm.days or position) - position
                }

                // The background follows the new state, and the line below tints it with the
                // editor's text color.
                val drawableId = if (isSelected) R.drawable.bg_week_select else R.drawable.circle_border

                val  drawable: Drawable =
                    editor.activity.resources.getDrawable(drawableId)
                AppHelper.tint(drawable, editor.textColor)
                repeatDay.background = drawable

                val textColor = when {
                    isSelected -> DisplayUtils.getBackgroundColor(viewBinding.root.context)
                    else -> editor.textColor
                }

                repeatDay.setTextColor(textColor)

                // Called only after `days` and the day view are both updated.
                editor.onDaysChanged()
            }

            ALARM_SOUND -> {
                val adapter = owner as SoundListAdapter
                val sound = binding as AlarmSound
                val holder = payload as SoundViewHolder

                // The adapter's listener hears about the chosen sound before any playback starts.
                adapter.listener?.invoke(sound)

                holder.checkBox.isChecked = true
                holder.iconView.setImageResource(R.drawable.ic_pause_white_24dp)
                adapter.activity.volumeControlStream = adapter.audioStreamType
                // `selectedIndex` is updated here, and `notifyDataSetChanged` at the end redraws
                // every row against it.
                adapter.selectedIndex = position

                if (holder.checkBox.isChecked) {
                    val path = sound.uri
                    adapter.currentUri = path
                    holder.iconView.setImageResource(R.drawable.ic_pause_white_24dp)
                    try {
                        // The shared player is reset before reuse, because `MediaPlayer` only
                        // accepts a new data source from its idle state.
                        SoundListAdapter.player?.reset()

                        // The player is built only once, so the stream type and looping set here
                        // come from the adapter present at that first creation.
                        if (SoundListAdapter.player == null){
                            SoundListAdapter.player = MediaPlayer().apply {
                                setAudioStreamType(adapter.audioStreamType)
                                isLooping = adapter.loopPlayback
                            }
                        }

                        SoundListAdapter.player?.apply {
                            setDataSource(adapter.activity, Uri.parse(path))
                            // `prepare` is synchronous. An exception from reset, setDataSource,
                            // prepare or start is caught below, and the row is still selected and
                            // the list redrawn.
                            prepare()
                            start()

                        }
                    } catch (ex: Exception) {
                        if (path.equals("SILENT")) {

                        }
                    }
                } else {
                    holder.iconView.setImageResource(R.drawable.new_ic_play_button)

                }

                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val POPUP = 0
        const val ALARM_SOUND = 1
        const val TOGGLE_DAY = 2
    }

    private fun showPopupMenu() {
        val adapter = owner as AlarmListAdapter
        val alarm = payload as Alarm
        val itemBinding = binding as AlarmItemBinding

        // The menu is anchored to the row's `alarmMenu` view and styled with `PopupMenuStyle`.
        val popup = PopupMenu(
            adapter.activity,
            itemBinding.alarmMenu as ImageView,
            android.view.Gravity.NO_GRAVITY,
            0,
            R.style.PopupMenuStyle
        )
        popup.menuInflater.inflate(R.menu.menu_alarm_edit, popup.menu)
        // `position` is handed on, and `AlarmMenuListener` stores it as its `alarmId`.
        popup.setOnMenuItemClickListener(AlarmMenuListener(adapter, alarm, position))
        popup.show()
    }
}
