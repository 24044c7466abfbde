/*
 * Fills one recycled list row, invoked with the row's view and position. In BIND_ALARM mode it
 * writes an alarm's time, one chip per repeat day, the label and the switch state, and it attaches
 * the row, switch and menu click listeners. In every other mode it writes a lap's id, start and
 * end times into the views from `o_2.c(view)`, records the views of the highest lap id seen so far
 * on the adapter, and sets the empty view's visibility from the item count. `owner` and `item` are
 * cast according to `mode`.
 */
package app.timers.adapter

import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.layout.TaskClickListener
import app.reminder.ActionClickListener
import app.work.AlarmItemBinding
import app.base.SelectionAdapter
import colors.ColorResolver
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.views.MyTextView
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.firebase.messaging.o_2
import debug.DebugLog
import androidx.core.content.res.ResourcesCompat as TypefaceLoader
import utils.AlarmUtils
import app.logging.LogHelper
import com.norsadex.clock.sleeptracker.models.Lap
import app.util.setVisibleOrGone as beVisibleIf

/**
 * Unified bind logic for alarm list items and stopwatch laps.
 *  - BIND_ALARM  : host=AlarmListAdapter, payload=Alarm
 *  - BIND_LAP    : host=EntryListAdapter, payload=Lap
 */
class AlarmItemBinder(
    /** Adapter reference (AlarmListAdapter or EntryListAdapter instance). */
    private val owner: SelectionAdapter,
    /** Alarm for BIND_ALARM; Lap for BIND_LAP. */
    private val item: Any,
    /** One of the binder-mode constants. */
    private val mode: Int
) : (View, Int) -> Unit {

    /**
     * BIND_ALARM binds an alarm row; every other mode binds a lap row.
     */
    override fun invoke(view: View, position: Int) {
        // Only BIND_ALARM is tested, so BIND_LAP and any unknown value both take the lap branch.
        when (mode) {
            BIND_ALARM -> {
                Log.d("BHUMI1414", "onBindViewHolder:----------- ")
                val adapter = owner as AlarmListAdapter
                val activity = adapter.activity
                val pickedAlarmIds = adapter.selectedKeys
                val alarm = item as Alarm
                // Selection is looked up by alarm id in the adapter's selected keys, so a rebound
                // or recycled row shows the current selection state.
                val isPicked = pickedAlarmIds.contains(alarm.id)

                val itemAlarm = AlarmItemBinding.bind(view)
                val daysHolder = itemAlarm.alarmDaysHolder as LinearLayout
                val days = itemAlarm.alarmDays as MyTextView
                val alarmSwitch = itemAlarm.alarmSwitch as CheckBox
                val labelText = itemAlarm.alarmLabel as MyTextView

                // The whole alarm bind runs inside this try. Any exception is logged, and the row
                // keeps whatever was set before the failure.
                try {
                    Log.d("BHUMI1414", "setupView:tryyyyyyyyy ")
                    itemAlarm.alarmHolder.isSelected = isPicked
                    // Minutes are converted to seconds for formatting: 450 minutes becomes 27000
                    // seconds, which is 07:30.
                    itemAlarm.alarmTime.text = AlarmUtils.getFormattedTime(
                        activity,
                        alarm.timeInMinutes * 60,
                        true
                    )

                    Log.d(
                        "BHUMI01",
                        "setupView:--------- ${AlarmUtils.getSelectedDaysString(activity, alarm.days)}"
                    )
                    days.text = AlarmUtils.getSelectedDaysString(activity, alarm.days)
                    days.setTextColor(activity.resources.getColor(R.color.disabled_text_color))
                    // A tap on the row goes to `TaskClickListener` with the adapter and this
                    // alarm.
                    itemAlarm.alarmRow.setOnClickListener(
                        TaskClickListener(adapter, 8, alarm)
                    )
                    // The row covers the item view, so its long press is handed on to the item's.
                    itemAlarm.alarmRow.setOnLongClickListener { view.performLongClick() }
                    val font = TypefaceLoader.getFont(activity, R.font.lato_medium_42)

                    // Recycled rows still hold the chips from an earlier bind, so they are cleared
                    // before new ones are added; otherwise chips would pile up.
                    daysHolder.removeAllViews()
                    val daysText = AlarmUtils.getSelectedDaysString(activity, alarm.days)

                    // Splitting on ", " and trimming turns "Mon, Wed, Fri" into three chips. A
                    // string without ", " gives a single chip.
                    val daysList = daysText.split(delimiters = arrayOf(", ")).map { it.trim() }

                    daysList.forEach { day ->

                        val textView = TextView(activity).apply {
                            text = day
                            typeface = font

                            // Enabled alarms use `disabled_text_color` for chip text, and disabled
                            // alarms use `text_gray_1`.
                            if (alarm.isEnabled) {
                                setTextColor(ColorResolver.getColor(context, R.color.disabled_text_color))
                            } else {
                                setTextColor(ColorResolver.getColor(context, R.color.text_gray_1))
                            }
                        }
                        Log.d("BHUMI01", "text:-------- ${textView.text}")
                        // Only these strings, in the app's language, get the 16sp style without a
                        // chip background; any other text gets the 13sp chip.
                        if (textView.text == activity.getString(R.string.tomorrow) || textView.text == activity.getString(R.string.today) || textView.text == "Every day") {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        } else {
                            Log.d("BHUMI01", "setupView:iffffffffff ")
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            if (alarm.isEnabled) {
                                textView.setBackgroundResource(R.drawable.gradient_rounded_background)
                            } else {
                                textView.setBackgroundResource(R.drawable.gradient_rounded_background_dark_theme)
                            }
                            // Set padding
                            textView.setPadding(32, 14, 32, 14) // Left, top, right, bottom in pixels

                        }

                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // 8dp is converted to pixels: at density 1.5 this gives 12 px, with
                            // `toInt` truncating any fraction.
                            marginEnd =
                                (8 * textView.context.resources.displayMetrics.density).toInt() // Margin in pixels
                        }
                        textView.layoutParams = layoutParams

                        // Add to layout
                        daysHolder.addView(textView)
                    }

                    labelText.text = alarm.label
                    // An empty label hides the label view.
                    labelText.beVisibleIf(alarm.label.isNotEmpty())
                    Log.d("BHUMI01", "setupView:----------- ${alarm.isEnabled}")
                    // The switch shows the stored state, and its clicks go to
                    // `ActionClickListener` together with the row binding.
                    alarmSwitch.isChecked = alarm.isEnabled

                    alarmSwitch.setOnClickListener(
                        ActionClickListener(
                            alarm,
                            adapter,
                            itemAlarm,
                            4
                        )
                    )
                    val  params =  alarmSwitch.layoutParams as RelativeLayout.LayoutParams
                    if (labelText.visibility == View.VISIBLE) params.addRule(
                        RelativeLayout.ALIGN_BOTTOM,
                        labelText.id
                    ) else params.addRule(
                        RelativeLayout.ALIGN_BOTTOM,
                        labelText.id
                    )

                    val timeInMinutes = alarm.timeInMinutes

                    // Show edit popup menu on click (if action source is not CALLERALARMCLICK)
                    val isCallerAlarmClick = adapter.source.equals("CALLERALARMCLICK")
                    with(itemAlarm.alarmMenu) {
                        if (isCallerAlarmClick) {
                            isEnabled = false
                        } else {
                            // This is mode 0 (POPUP). `timeInMinutes` fills the position slot, so
                            // that value reaches `AlarmMenuListener` as `alarmId`.
                            setOnClickListener(
                                AlarmClickListener(
                                    adapter,
                                    itemAlarm,
                                    alarm,
                                    timeInMinutes,
                                    0
                                )
                            )
                        }
                    }

                } catch (e: Exception) {
                    LogHelper.logMessage("setupView:1111111111 ", e.message, "BHUMI1414")
                }

            }
            else -> {
                val adapter = owner as EntryListAdapter

                val entry = item as Lap
                // View `c` gets the lap id, `b` the start time and `d` the end time.
                val info = o_2.c(view)

                val v = entry.id.toString()
                (info.c as MyTextView).text = v
                val startText = DisplayUtils.formatStopwatchTime(entry.startTime, false)
                val startView = info.b as MyTextView
                startView.apply {
                    text = startText
                }
                val endText = DisplayUtils.formatStopwatchTime(entry.endTime, false)
                val endView = info.d as MyTextView
                endView.apply {
                    text = endText
                }
                val lapId = entry.id
                Log.d("MANN101", "setupView:------------------- $lapId")
                // The adapter keeps the views of the highest lap id bound so far. With
                // `selectedPosition` at 2, binding lap 3 stores its views and sets 3; binding lap
                // 1 afterwards changes nothing.
                if (lapId > adapter.selectedPosition) {
                    DebugLog.logValue(
                        lapId,
                        "setupView:--------ifffffffff----------- ",
                        "MANN101"
                    )
                    adapter.titleView = startView
                    adapter.subtitleView = endView


                    adapter.selectedPosition = lapId
                }
                DebugLog.logValue(adapter.items.size, "onCreateView:  ", "BBBBBBBBBB")
                if (adapter.items.size==0){
                    Log.d("BBBBBBBBBB", "onCreateView:iffffffffff ")
                    adapter.emptyView?.visibility=View.GONE
                }else{
                    Log.d("BBBBBBBBBB", "onCreateView:elseeeee ")
                    adapter.emptyView?.visibility=View.VISIBLE
                }

            }
        }
    }

    companion object {
        const val BIND_ALARM = 0
        const val BIND_LAP = 1
    }
}
