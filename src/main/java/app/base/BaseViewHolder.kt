package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a [SelectionAdapter] list: [bindView] lets the binder fill the row, then wires the
 * row's tap (selection toggle in selection mode, else the adapter's item click) and long press
 * (starts selection).
 */
open class BaseViewHolder(val adapter: SelectionAdapter, view: View) : RecyclerView.ViewHolder(view) {

    fun currentPosition(): Int = bindingAdapterPosition

    fun bindView(item: Any, allowSingleClick: Boolean, allowLongClick: Boolean, callback: (View, Int) -> Unit): View {
        // The binder fills the row before the listeners are replaced, and gets layoutPosition, the
        // position as drawn.
        callback(itemView, layoutPosition)
        if (allowSingleClick) {
            itemView.setOnClickListener { viewClicked(item) }
        } else {
            // Holders are recycled, so clearing stops a reused row from keeping the listener of
            // the row it showed before.
            itemView.setOnClickListener(null)
        }
        if (allowLongClick) {
            itemView.setOnLongClickListener {
                // The position is read at press time, so it is the row's current position, not the
                // one it had at bind.
                adapter.startSelection(bindingAdapterPosition)
                true
            }
        } else {
            itemView.setOnLongClickListener(null)
        }
        return itemView
    }

    fun viewClicked(item: Any) {
        // A non-null actionMode means selection mode is on.
        if (adapter.actionMode != null) {
            adapter.toggleItemSelection(bindingAdapterPosition)
        } else {
            adapter.itemClick(item)
        }
    }
}
