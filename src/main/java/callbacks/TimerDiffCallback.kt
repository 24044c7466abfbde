package callbacks

import androidx.recyclerview.widget.DiffUtil
import com.norsadex.clock.sleeptracker.models.Timer

/**
 * Diff callback of the timer list (its one kind is 7): rows are
 * the same timer when their ids match, and unchanged when every field matches.
 */
class TimerDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Timer).id == (newItem as Timer).id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
