/*
 * Lists time zones with a checkbox each and pre-checks those whose ids were saved in the
 * "selected_time_zones" string set. The selection lives in selectedZones, which is filled once at
 * construction. Each bind reads it to set the checkbox. Each row click is handed to a
 * SelectionClickListener in mode 9 along with the holder and zone.
 */
package app.timers.adapter

import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import app.base.ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ItemSelectTimeZoneBinding
import app.model.TimeZoneInfo
import app.layout.TaskClickListener as SelectionClickListener
import utils.AlarmUtils
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyTextView
import java.util.ArrayList
import java.util.HashSet

class SelectTimeZoneAdapter(
    val activity: BaseActivity,
    var timeZones: ArrayList<TimeZoneInfo>
) : ItemAdapter() {

    val selectedZones = HashSet<Int>()

    init {
        val prefs = AlarmUtils.getPrefs(activity)
        // Ids are stored as strings, so zone id 5 matches the entry "5"; when the key is absent
        // the empty default leaves nothing selected.
        val savedZones = (prefs.c as SharedPreferences).getStringSet("selected_time_zones", HashSet())!!

        // Saved ids with no matching zone in timeZones are not carried into selectedZones.
        timeZones.forEach { timeZone ->
            if (savedZones.contains(timeZone.id.toString())) {
                selectedZones.add(timeZone.id)
            }
        }
    }

    override fun getItemCount() = timeZones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder = holder as SelectTimeZoneViewHolder
        val timeZone = timeZones[position]
        // Reads through the holder's adapter, which is this adapter for every holder made by
        // onCreateViewHolder.
        val isSelected = holder.adapter.selectedZones.contains(timeZone.id)
        val binding = holder.binding
        (binding.checkBox as CheckBox).isChecked = isSelected
        (binding.titleText as MyTextView).text = timeZone.title
        (binding.detailText as MyTextView).text = timeZone.zoneName
        (binding.rowLayout as LinearLayout).setOnClickListener(SelectionClickListener(holder, 9, timeZone))
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return SelectTimeZoneViewHolder(this, ItemSelectTimeZoneBinding.inflate(activity.layoutInflater, parent, false))
    }
}
