package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.timers.adapter.TimerAdapter
import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView

/**
 * List adapter base of the timer list: items come through submitList and are diffed in the
 * background. A long press (or a tap while some row is selected) toggles a row's id in
 * [selectedKeys]; [updateCallback] asks the owner to reload the list.
 */
abstract class BaseListAdapter(
    activity: BaseActivity,
    val recyclerView: MyRecyclerView,
    val updateCallback: () -> Unit
) : ListAdapter<Any, AdapterViewHolder>(TimerAdapter.DEFAULT_DIFF_CALLBACK) {
    val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * Holds timer ids, not positions, so a row stays selected wherever it lands after a new
     * submitList. Insertion order is kept.
     */
    val selectedKeys = LinkedHashSet<Int>()

    abstract fun onCreateViewHolder(parent: ViewGroup): AdapterViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder =
        onCreateViewHolder(parent)

    abstract fun findPositionById(id: Int): Int

    /** Id of the timer at [position], or null when it has none. */
    fun getItemIdAt(position: Int): Int? = (getItem(position) as? Timer)?.id

    /** Selection mode and select-all (app.alarm.ui.ViewClickRouter 12). */
    var actionMode: android.view.ActionMode? = null
    var lastSelected = -1
    val items: List<Any> get() = currentList

    /**
     * Counts every row. Positions are passed to getItemIdAt unchanged, so this list has no header
     * rows.
     */
    fun itemCount(): Int = itemCount

    fun countSelected(): Int = selectedKeys.size

    fun notifyChanged() = notifyDataSetChanged()

    /**
     * Unlike toggleItemSelection, notify false lets a caller change many rows and redraw once
     * through notifyChanged.
     */
    fun setItemSelected(position: Int, select: Boolean, notify: Boolean) {
        // A row that is not a Timer has no id and can't be selected.
        val id = getItemIdAt(position) ?: return
        if (select) selectedKeys.add(id) else selectedKeys.remove(id)
        if (notify) notifyItemChanged(position)
    }

    /**
     * select is the wanted state, not a flip. The caller decides it from selectedKeys.
     */
    fun toggleItemSelection(select: Boolean, position: Int) {
        val id = getItemIdAt(position) ?: return
        if (select) selectedKeys.add(id) else selectedKeys.remove(id)
        notifyItemChanged(position)
    }
}
