/*
 * Lists clocks for chosen time zones. Each row shows the zone title, its current local time and
 * date, and a highlight when the zone id is in selectedZones. Bind computes the zone's offset with
 * daylight saving and formats time and date through AlarmUtils. In 12-hour mode it shrinks,
 * recolours and changes the font of the AM/PM part with spans. Any exception while formatting is
 * swallowed, and the action view still gets an ActionClickListener in mode 5.
 */
package app.timers.adapter

import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.TimerItemBinding
import app.model.TimeZoneInfo
import app.reminder.ActionClickListener
import utils.AlarmUtils
import androidx.core.content.res.ResourcesCompat as TypefaceLoader
import com.norsadex.clock.sleeptracker.R
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyTextView
import com.google.android.gms.internal.measurement.DisplayUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TimeZoneListAdapter(
    val activity: BaseActivity,
    val timeZones: ArrayList<TimeZoneInfo>
) : ItemAdapter() {
    /**
     * Insertion-ordered zone ids; bind only tests membership to set the row highlight.
     */
    val selectedZones = java.util.LinkedHashSet<Int>()
    /** Row positions whose zone was removed by a swipe (ActionClickListener 5). */
    val selectedPositions = java.util.LinkedHashSet<Int>()

    /**
     * Neither call's result is stored.
     */
    init {
        val calendar = Calendar.getInstance()
        AlarmUtils.formatDate(activity, calendar)

        DisplayUtils.getTextColor(activity)
    }
    override fun getItemCount() = timeZones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder = holder as TimeZoneViewHolder
        val timeZone = timeZones[position]
        val binding = holder.binding

        try {
            // An id that TimeZone cannot resolve yields the GMT zone rather than an error.
            val tz = java.util.TimeZone.getTimeZone(timeZone.zoneName)
            val calendar = Calendar.getInstance(tz)

            // Calculate offset
            var totalOffset: Int = calendar.timeZone.rawOffset

            // Daylight saving is judged at the current instant, so a one-hour DST zone adds
            // 3,600,000 ms.
            if (tz.inDaylightTime(Date())) {
                totalOffset += tz.dstSavings
            }

            // timeInMillis is UTC-based, so adding the offset gives local wall-clock time. For
            // example, 1,000,000,000 ms plus a +2 h offset of 7,200,000 ms gives 1,007,200 s. The
            // Int holds this only while the seconds stay below 2,147,483,647.
            val timeSecs = ((calendar.timeInMillis + totalOffset) / 1000).toInt()

            val activity = holder.adapter.activity

            // Format time for display
            val formattedTime = AlarmUtils.formatTime(activity, timeSecs, false)
            val formattedDate = AlarmUtils.formatDate(activity, calendar)

            // Set selection state
            val isSelected = holder.adapter.selectedZones.contains(timeZone.id)
            (binding.toggleView as FrameLayout).isSelected = isSelected

            // Set time zone display name
            (binding.valueText as MyTextView).text = timeZone.title

            // In 24-hour mode the time and date are shown unstyled.
            val is24HourFormat = DateFormat.is24HourFormat(activity)
            if (is24HourFormat) {
                    (binding.detailView as MyTextView).text = formattedTime
                    (binding.labelText as MyTextView).text = formattedDate

            } else {
                // Expects a single space between clock and period, e.g. "9:05 PM" splits into
                // "9:05" and "PM". A string without a space throws here, the catch takes it, and
                // the row keeps its old text.
                val sub = formattedTime.split(" ")
                val output = sub[0]
                val period = sub[1]

                val tf = TypefaceLoader.getFont(activity, R.font.poppinssemibold)
                val s = SpannableString(formattedTime)

                // The range starts just past the space and runs to the end. For "9:05 PM" that is
                // 5 to 7, so only "PM" is resized to 45%.
                s.setSpan(
                    RelativeSizeSpan(0.45f),
                    output.length + 1,
                    formattedTime.length,
                    0
                )

                // Same range as the size span, so only the period text turns red_50.
                s.setSpan(
                    ForegroundColorSpan(activity.resources.getColor(R.color.red_50)),
                    output.length + 1,
                    formattedTime.length,
                    0
                )
                // A third span on the same range sets the period text in the semibold font.
                s.setSpan(
                    TypefaceSpan(tf!!),
                    output.length + 1,
                    formattedTime.length,
                    0
                )
                (binding.detailView as MyTextView).text = s

                    (binding.labelText as MyTextView).visibility = View.VISIBLE
                    (binding.labelText as MyTextView).text = formattedDate


            }
        } catch (e: Exception) {
            // A zone that can't be formatted leaves the row as it is
        }
        (binding.actionView as LinearLayout).setOnClickListener(
            ActionClickListener(holder.adapter, holder, timeZone, 5)
        )
    }

    /**
     * Each holder keeps this adapter so bind can reach its activity and selectedZones.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return TimeZoneViewHolder(this, TimerItemBinding.inflate(activity.layoutInflater, parent, false))
    }



}
