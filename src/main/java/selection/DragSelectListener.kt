package selection

import app.base.SelectionAdapter
import com.commons.clocktimee.views.MyRecyclerView

/**
 * Drag selection over the alarm list: the rows between the first and the last dragged row are
 * selected, rows the drag passed and left again are cleared.
 */
class DragSelectListener(val adapter: SelectionAdapter) : MyRecyclerView.MyDragListener {
    override fun selectItem(position: Int) {
        adapter.setItemSelected(position, true, true)
    }

    override fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int) {
        val from = minOf(initialSelection, lastDraggedIndex)
        val to = maxOf(initialSelection, lastDraggedIndex)
        for (position in minReached..maxReached) {
            // Each reached row is set to whether it lies between the start and the current row.
            // For example, start 3, reach 7, drag back to 4: rows 3 to 4 stay selected and rows 5
            // to 7 are cleared.
            adapter.setItemSelected(position, position in from..to, true)
        }
    }
}
