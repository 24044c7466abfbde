/*
 * Turns drag gestures over the timer list into selection changes on the adapter, both for single
 * rows and for ranges.
 */
package listeners

import adapters.BaseListAdapter
import com.commons.clocktimee.views.MyRecyclerView

/** Drag selection over the timer list: every row the drag covers becomes selected. */
class RecyclerDragListener(val adapter: BaseListAdapter, val deselectOutside: Boolean) : MyRecyclerView.MyDragListener {
    override fun selectItem(position: Int) {
        adapter.toggleItemSelection(true, position)
    }

    /**
     * Example: initialSelection 3, lastDraggedIndex 7 and reached rows 2 to 9 select rows 3 to 7.
     * Rows 2, 8 and 9 are cleared only when deselectOutside is true; otherwise they are left as
     * they were.
     */
    override fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int) {
        val from = minOf(initialSelection, lastDraggedIndex)
        val to = maxOf(initialSelection, lastDraggedIndex)
        for (position in minReached..maxReached) {
            if (position in from..to) {
                adapter.toggleItemSelection(true, position)
            } else if (deselectOutside) {
                adapter.toggleItemSelection(false, position)
            }
        }
    }
}
