/*
 * Shows a list of Lap items through a selection-capable base adapter that has no header rows. Each
 * row is inflated from item_entry, wrapped in a BaseViewHolder, and bound by passing the Lap and
 * this adapter to an AlarmItemBinder. Because `items` is lateinit, it must be assigned before the
 * RecyclerView first asks for a count. Otherwise getItemCount throws. Action-mode callbacks do
 * nothing here.
 */
package app.timers.adapter

import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.SelectionAdapter
import app.base.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.norsadex.clock.sleeptracker.models.Lap
import com.norsadex.clock.sleeptracker.R
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import com.commons.clocktimee.views.MyTextView
import com.google.firebase.messaging.o_2
import java.util.ArrayList

/**
 * Adapter for Lap entries with no header. Selection ids are the items' own ids.
 */
class EntryListAdapter(
     activity: BaseActivity, recyclerView: MyRecyclerView,
    itemClick: (Any) -> Unit
) : SelectionAdapter(activity, recyclerView, itemClick) {

    var emptyView: LinearLayout? = null
    var titleView: MyTextView? = null
    var subtitleView: MyTextView? = null
    var selectedPosition = 0
    lateinit var items: ArrayList<Lap>

    override fun getItemCount() = items.size



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder = holder as BaseViewHolder
        val item = items[position]

        // The binder gets this adapter and the Lap, so every bound row can reach the adapter's
        // state.
        holder.bindView(item, false, false, AlarmItemBinder(this, item, 1))
        holder.itemView.tag = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val root = o_2.c(layoutInflater.inflate(R.layout.item_entry, parent, false)).a as LinearLayout
        return BaseViewHolder(this, root)
    }

    override fun onActionItemClicked(id: Int) {
    }

    override fun onActionMenuPrepared(menu: Menu) {
    }

    override val headerCount: Int
        get() = 0

    override fun isHeaderEnabled(): Boolean {
        return false
    }

    /**
     * Returns -1 when no Lap has the id; if ids repeat, the first match wins.
     */
    override fun findPositionById(id: Int): Int {
        return items.indexOfFirst { it.id == id }
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    override fun getItemIdAt(position: Int): Int? {
        return items.getOrNull(position)?.id
    }

    /**
     * Every Lap counts as selectable, so selecting all covers items.size rows.
     */
    override fun getSelectableItemCount(): Int =
        items.size

}
