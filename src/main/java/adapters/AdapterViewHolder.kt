/*
 * Routes a row's taps and long presses to its BaseListAdapter; both end in toggleItemSelection,
 * which adds or removes the row's timer id.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of a [BaseListAdapter]: taps toggle selection once any row is selected. */
class AdapterViewHolder(val adapter: BaseListAdapter, view: View) : RecyclerView.ViewHolder(view) {

    fun currentPosition(): Int = layoutPosition

    fun viewClicked(item: Any) {
        if (adapter.selectedKeys.isNotEmpty()) {
            viewLongClicked(item)
        }
    }

    fun viewLongClicked(item: Any) {
        val position = bindingAdapterPosition
        // NO_POSITION means the row is detached or its data changed before layout, so nothing is
        // toggled.
        if (position == RecyclerView.NO_POSITION) return
        val id = adapter.getItemIdAt(position) ?: return
        adapter.toggleItemSelection(!adapter.selectedKeys.contains(id), position)
    }
}
