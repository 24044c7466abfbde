/*
 * Suppresses RecyclerView change animations while keeping DefaultItemAnimator's add, remove and
 * move animations.
 */
package app.tracker

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class NoOpItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder): Boolean {
        return true
    }

    override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }

    override fun animateChange(
        oldHolder: ViewHolder,
        newHolder: ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Reports the change as finished at once and returns false, so no animation runs and the
        // reused holder simply rebinds in place.
        dispatchAnimationFinished(oldHolder)
        return false
    }

    override fun animateChange(
        oldHolder: ViewHolder,
        newHolder: ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(oldHolder)
        return false
    }
}
