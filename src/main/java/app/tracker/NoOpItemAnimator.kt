package app.tracker

import androidx.recyclerview.widget.DefaultItemAnimator as ItemAnimatorBase
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo as ItemAnimatorInfo
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Holders are reused and changes finish at once, so rebinds update in place with no cross-fade.
 */
class NoOpItemAnimator : ItemAnimatorBase() {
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
        // The change is reported as finished immediately. Returning false means no animation pass
        // is scheduled for it.
        dispatchAnimationFinished(oldHolder)
        return false
    }

    override fun animateChange(
        oldHolder: ViewHolder,
        newHolder: ViewHolder,
        preInfo: ItemAnimatorInfo,
        postInfo: ItemAnimatorInfo
    ): Boolean {
        dispatchAnimationFinished(oldHolder)
        return false
    }
}
