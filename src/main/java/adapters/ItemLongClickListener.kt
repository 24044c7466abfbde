package adapters

import android.view.View

/** Long press on a row: toggles the row's selection. */
class ItemLongClickListener(val holder: AdapterViewHolder, val item: Any) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        holder.viewLongClicked(item)
        // Returning true consumes the press, so no click follows the long click.
        return true
    }
}
