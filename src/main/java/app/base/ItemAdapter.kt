package app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's plain list adapters: every list here has one row type, so a subclass builds
 * its holder from the parent alone.
 */
abstract class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * viewType is ignored, because each list has a single row type that the subclass builds from
     * the parent alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent)

    /** Redraws every row after the adapter's list was replaced. */
    fun refresh() = notifyDataSetChanged()
}
