package app.timers.adapter

import android.view.Menu
import android.view.ViewGroup
import app.timers.AlarmToggleCallback
import app.work.AlarmItemBinding
import app.base.SelectionAdapter
import app.base.BaseViewHolder
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import utils.AlarmUtils
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import selection.DragSelectListener

/**
 * RecyclerView adapter for [Alarm] rows with multi-selection and a delete action mode.
 */
class AlarmListAdapter(
    activity: BaseActivity,
    val source : String?,
    val fragment: AlarmFragment,
    var alarms: ArrayList<Alarm>,
    val toggleInterface: AlarmToggleCallback,
    view: MyRecyclerView,
    callback: (Any) -> Unit
) : SelectionAdapter(activity, view, callback) {

    /**
     * Drag selection is registered once, when the adapter is created.
     */
    init {
        // Enables drag selection across the alarms list
        recyclerView.setupDragListener(DragSelectListener(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is inflated against the parent for its layout params but not attached, so
        // RecyclerView can add it.
        val root = AlarmItemBinding.bind(layoutInflater.inflate(R.layout.week_alarm_view, parent, false)).root
        return BaseViewHolder(this, root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val alarm = alarms[position]
        // A new binder is made for each bind, holding the alarm at this position.
        viewHolder.bindView(alarm, true, true, AlarmItemBinder(this, alarm, AlarmItemBinder.BIND_ALARM))
        // Keeps the holder reachable from its item view.
        viewHolder.itemView.tag = viewHolder
    }

    override fun onActionItemClicked(itemId: Int) {
        // Which alarm rows are checked right now?
        val ids = selectedKeys
        // No selection means the action has nothing to act on.
        if (ids.isEmpty())  return

        when (itemId) {
            R.id.cab_alarm_delete -> {
                val removedAlarms = ArrayList<Alarm>()

                // Row positions of the selected alarms
                val selectedRowPositions = ArrayList<Int>()
                // Selected ids that are no longer in the list give -1 and are skipped.
                ids.toList().forEach { selectedID ->
                    val visibleIndex = findPositionById(selectedID)

                    if (visibleIndex != -1) {
                        selectedRowPositions.add(visibleIndex)
                    }
                }
                // Biggest index first so that removals don't shift smaller indices
                selectedRowPositions.sortWith(reverseOrder())

                // Collect the selected alarms
                alarms.filter { ids.contains(it.id) }.forEach { alarm ->
                    removedAlarms.add(alarm)
                }

                // The list shrinks before the removals are reported, so the item count already
                // matches.
                alarms.removeAll(removedAlarms)
                selectedRowPositions.forEach {
                    notifyItemRemoved(it)
                }

                // The action mode closes before the database delete.
                actionMode?.finish()

                // Finally cancel them and delete them from the database
                removedAlarms.forEach { AlarmUtils.cancelAlarm(it, activity) }
                AlarmUtils.getDbHelper(activity).deleteAlarms(removedAlarms)

            }
        }
    }

    /** Menu resource of the selection action mode. */
    override val actionMenuId: Int
        get() = R.menu.cab_alarm

    /** Nothing to prepare. */
    override fun onActionMenuPrepared(menu: Menu) {
    }

    /** Find the row index of an alarm by its DB id. */
    override fun findPositionById(id: Int): Int {
        // Linear scan by alarm id; -1 means the id is not in the list.
        for (i in 0 until alarms.size) {
            if (alarms[i].id == id) return i
        }
        return -1
    }

    /** Id of the alarm at the given position, or null. */
    override fun getItemIdAt(i: Int): Int? =
        alarms.getOrNull(i)?.id

    /** RecyclerView item-count required by [SelectionAdapter] */
    override fun getItemCount() = alarms.size

    /** Number of alarms in the list. */
    override fun getSelectableItemCount(): Int = alarms.size

    /** Alarm rows can be selected. */
    override fun isSelectable(): Boolean = true
}
