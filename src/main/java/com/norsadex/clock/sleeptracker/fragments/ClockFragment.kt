/*
 * Shows the local clock with an AM/PM marker and a list of chosen time zones, and rebuilds that
 * state each time the fragment resumes. onCreateView collects the layout's views into a
 * TimerItemBinding, which the other methods read. onResume seeds secondsOfDay and calls
 * updateClock, which posts a TaskRunnable on the shared handler one second later; onPause clears
 * that handler's queue. Zone choices and custom zone titles come from string sets in the app's
 * SharedPreferences.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.databinding.TimerItemBinding
import utils.AlarmUtils
import app.layout.TaskRunnable
import app.logging.LogHelper
import app.model.TimeZoneInfo
import app.timers.adapter.TimeZoneListAdapter
import app.tracker.TimeUtils
import app.util.setVisibleOrGone
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import com.commons.clocktimee.views.MyTextView
import com.google.android.gms.internal.measurement.DisplayUtils
import java.util.Calendar

class ClockFragment : Fragment() {
    lateinit var binding: TimerItemBinding
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Seeded from TimeUtils.getLocalEpochSeconds(); updateClock only reads it modulo one day, so
     * whole days drop out.
     */
    var secondsOfDay: Int = 0
    private val updateInterval: Long = 1000L
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.fragment_clock, container, false)
        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val alarmText = requireChild<MyTextView>(R.id.clock_alarm)
        val clockDate = requireChild<TextClock>(R.id.clock_date)
        val clockFragment = root as CoordinatorLayout
        val digitalClockLayout = requireChild<RelativeLayout>(R.id.clock_holder)
        val clock = requireChild<TextClock>(R.id.clock_time)
        val clockSeparator = requireChild<LinearLayout>(R.id.clock_separator)
        val noTimeZonesLayout = requireChild<LinearLayout>(R.id.no_items_layout)
        val addTimeZoneLayout = requireChild<LinearLayout>(R.id.add_item_layout)
        val timeZonesList = requireChild<MyRecyclerView>(R.id.time_zones_list)
        val amPmText = requireChild<TextView>(R.id.am_pm_text)
        // The binding is filled by hand from the views found above, so every later binding access
        // in this class needs onCreateView to have run first.
        binding = TimerItemBinding().apply {
            this.title = alarmText
            this.clockFragment = clockFragment
            this.clock = clock
            this.noTimeZonesLayout = noTimeZonesLayout
            this.addTimeZoneLayout = addTimeZoneLayout
            this.timeZonesList = timeZonesList
            this.amPmText = amPmText
        }
        return root
    }
    override fun onPause() {
        super.onPause()
        // Removes every pending callback, including the TaskRunnable posted by updateClock, so no
        // tick is queued while paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Time is read again on every resume because no ticks were posted while paused.
        calendar = Calendar.getInstance()
        secondsOfDay = TimeUtils.getLocalEpochSeconds()
        updateClock()
        refreshCalendar()
        try {
            context?.let { context ->
                AlarmUtils.observeNextAlarm(context, NextAlarmTextUpdater(this))
            }
        } catch (e: Exception) {
            // a failure while reading the next alarm is ignored
        }
        DisplayUtils.updateTextColors(requireContext(), binding.clockFragment)
        // Both listeners are the same class and differ only by action code: 0 for the activity's
        // ivimport view, 1 for the add-item layout.
        MainActivity.ivimport.setOnClickListener(TimeZoneClickListener(this, 0))
        binding.addTimeZoneLayout.setOnClickListener(TimeZoneClickListener(this, 1))
        context?.let {
            val selectedZoneStrings = (AlarmUtils.getConfig(it).c as SharedPreferences).getStringSet("selected_time_zones", HashSet<String>())
            // The list shows only when at least one zone is stored; the activity's ivimport,
            // rvimport and myView follow the same rule below.
            binding.timeZonesList.setVisibleOrGone(selectedZoneStrings!!.isNotEmpty())
            if (selectedZoneStrings.isEmpty()) {
                Log.d("TRACE02", "updateTimeZones:------ifff ")
                binding.noTimeZonesLayout.visibility = View.VISIBLE
                MainActivity.ivimport.visibility= View.GONE
                MainActivity.rvimport.visibility=View.GONE
                MainActivity.myView.visibility = View.GONE
            } else {
                binding.noTimeZonesLayout.visibility = View.GONE
                MainActivity.ivimport.visibility= View.VISIBLE
                MainActivity.rvimport.visibility=View.VISIBLE
                MainActivity.myView.visibility = View.VISIBLE
                Log.d("TRACE02", "updateTimeZones:------elseee ")
                // Stored entries are decimal ids; a non-numeric entry makes toInt throw
                // NumberFormatException, which nothing here catches.
                val selectedZoneIds = ArrayList<Int>(selectedZoneStrings.size)
                for (item in selectedZoneStrings) {
                    selectedZoneIds.add(item.toInt())
                }

            val timeZones = TimeUtils.getTimeZones()

                val editedTimeZoneTitles = (AlarmUtils.getConfig(requireContext()).c as SharedPreferences)
                    .getStringSet("edited_time_zone_titles", HashSet<String>())!!
                // Custom titles are stored as "id:title", and limit 2 keeps later colons in the
                // title, so "7:Home: desk" maps 7 to "Home: desk".
                val editedTitles = HashMap<Int, String>()
                editedTimeZoneTitles.forEach { s ->
                    s.split(":", limit = 2).let { editedTitles[it[0].toInt()] = it[1] }
                }
                timeZones.forEach { it ->
                    if (editedTitles.keys.contains(it.id)) {
                        it.name = editedTitles[it.id]!!
                    } else {
                        // An unedited name loses everything before its first space, so "A B"
                        // becomes "B"; each such name is expected to hold a space, because index
                        // -1 would make substring throw.
                        it.name = it.name.substring(it.name.indexOfFirst { char ->
                            char == ' '
                        }).trim()
                    }
                }

                // Zones keep the order of getTimeZones, not the order of the stored set.
                val filteredTimezones =
                    timeZones.filter { selectedZoneIds.contains(it.id) } as ArrayList<TimeZoneInfo>

                TimeZoneListAdapter(activity as BaseActivity, filteredTimezones)
                    .also {
                        binding.timeZonesList.adapter = it
                    }
            }
        }
        try {
            // HOUR_OF_DAY runs 0 to 23, so 11 gives AM and 12 gives PM; any exception is logged
            // and the text falls back to AM.
            val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            binding.amPmText.text = if (hourOfDay < 12) {
                resources.getString(R.string.am)
            }else{
                resources.getString(R.string.pm)
            }
        }catch (e: java.lang.Exception){
            LogHelper.logException("Exception: ", e.message,"CLOCKLOG")
            binding.amPmText.text = resources.getString(R.string.am)
        }
    }

    fun updateClock() {
        // Splits secondsOfDay into clock fields: 3725 gives 1 h, 2 min, 5 s, and 90000 wraps to
        // hour 1.
        val hours = (secondsOfDay / 3600) % 24
        val minutes = (secondsOfDay / 60) % 60
        val seconds = secondsOfDay % 60
        if (!DateFormat.is24HourFormat(requireContext())){
            // The dimension is in pixels and the setter takes sp, so dividing by density converts
            // it; this size is applied only in 12-hour mode.
            binding.clock.textSize = resources.getDimension(R.dimen.timezone_am_pm_text_size) / resources.displayMetrics.density
        }
        if (DateFormat.is24HourFormat(activity)){
            binding.amPmText.visibility = View.GONE
        }else{
            binding.amPmText.visibility = View.VISIBLE
        }
        // At second 0 of each minute the zone list is redrawn, and at 00:00:00 the calendar is
        // refreshed first for the new day.
        if (seconds == 0) {
            if (hours == 0 && minutes == 0) {
                refreshCalendar()
            }

            (binding.timeZonesList.adapter as? TimeZoneListAdapter)?.notifyDataSetChanged()
        }
        // Each updateClock call queues one more post, so two calls without onPause in between
        // leave two posts pending.
        handler.postDelayed(TaskRunnable(12, this), updateInterval)
    }


    private fun refreshCalendar() {
        // Replaces the cached Calendar with the current time and builds the next-alarm text from
        // it.
        calendar = Calendar.getInstance()
        val nextAlarmText = AlarmUtils.buildNextAlarmText(requireContext(), calendar)
        val currAdapter = binding.timeZonesList.adapter
        if (currAdapter is TimeZoneListAdapter) {
        }
    }


}
