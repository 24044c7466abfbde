package app.base

import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView

/**
 * Adapter base for lists whose rows can be selected: a long press starts an action mode with
 * [actionMenuId], taps then toggle rows, and a menu item reaches [onActionItemClicked] with the
 * ids in [selectedKeys]. A tap outside selection mode goes to [itemClick].
 */
abstract class SelectionAdapter(
    val activity: BaseActivity,
    val recyclerView: MyRecyclerView,
    val itemClick: (Any) -> Unit
) : ItemAdapter() {
    val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * Holds item ids, not positions. Insertion order is the order of selection.
     */
    val selectedKeys = LinkedHashSet<Int>()
    var actionMode: ActionMode? = null

    /** Menu of the selection action mode; 0 means the rows can't start one. */
    open val actionMenuId: Int
        get() = 0

    /** Rows shown above the items; item positions start after them. */
    open val headerCount: Int
        get() = 0

    open fun isHeaderEnabled(): Boolean = false

    /**
     * Off by default. A subclass must override this and actionMenuId before a long press starts
     * selection.
     */
    open fun isSelectable(): Boolean = false

    open fun onActionItemClicked(itemId: Int) {}

    open fun onActionMenuPrepared(menu: Menu) {}

    abstract fun findPositionById(id: Int): Int

    /**
     * i counts items, not rows. Callers subtract headerCount first.
     */
    abstract fun getItemIdAt(i: Int): Int?

    /** Number of selectable items. */
    open fun getSelectableItemCount(): Int = itemCount - headerCount

    fun notifyChanged() = notifyDataSetChanged()

    fun countSelected(): Int = selectedKeys.size

    /**
     * Counts selectable items only, without the header rows.
     */
    fun itemCount(): Int = getSelectableItemCount()

    /** Ends selection mode, if it is on. */
    fun finishActMode() {
        // finish() leads to onDestroyActionMode, which clears selectedKeys and sets actionMode
        // back to null.
        actionMode?.finish()
    }

    /** Selects or clears the item at [position]; [notify] redraws that row at once. */
    fun setItemSelected(position: Int, select: Boolean, notify: Boolean) {
        // position is an adapter row, and headers come first. With 1 header, row 3 is item 2.
        val id = getItemIdAt(position - headerCount) ?: return
        if (select) selectedKeys.add(id) else selectedKeys.remove(id)
        if (notify) notifyItemChanged(position)
        // Clearing the last selection ends selection mode. Otherwise the title shows the count,
        // for example "3".
        if (selectedKeys.isEmpty()) {
            actionMode?.finish()
        } else {
            actionMode?.title = selectedKeys.size.toString()
        }
    }

    fun toggleItemSelection(position: Int) {
        val id = getItemIdAt(position - headerCount) ?: return
        setItemSelected(position, !selectedKeys.contains(id), true)
    }

    /** Starts selection mode with the row at [position] selected. */
    fun startSelection(position: Int) {
        // If the list isn't selectable or has no action menu, a long press does nothing.
        if (!isSelectable() || actionMenuId == 0) return
        // During selection a long press only adds the row, so the mode is started once.
        if (actionMode == null) {
            actionMode = activity.startActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    mode.menuInflater.inflate(actionMenuId, menu)
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    onActionMenuPrepared(menu)
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    this@SelectionAdapter.onActionItemClicked(item.itemId)
                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                    // Runs however the mode ends. Clearing here keeps selectedKeys empty outside
                    // selection mode.
                    actionMode = null
                    selectedKeys.clear()
                    // Every row is redrawn, so no row keeps its selected look.
                    notifyDataSetChanged()
                }
            })
        }
        // Runs after actionMode is assigned, so the title is set to 1 at once.
        setItemSelected(position, true, true)
    }
}
