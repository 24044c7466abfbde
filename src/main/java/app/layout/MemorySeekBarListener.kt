/*
 * Feeds seek bar moves into a MemoryActivity, with id picking the setting: 0 sets difficulty, 1
 * sets the task count, and any other id sets the timer, updating its label.
 */
package app.layout

import android.widget.SeekBar
import com.norsadex.clock.sleeptracker.Mission.MemoryActivity
import com.norsadex.clock.sleeptracker.R

class MemorySeekBarListener(
    val activity: MemoryActivity,
    val id: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (id) {
            0 -> {
                activity.currentDifficulty = progress
                activity.updateDifficulty(progress)
            }
            1 -> {
                // Progress starts at 0, so the count is one higher: progress 4 stores 5 tasks and
                // the label ends in " (5)".
                val count = progress + 1
                activity.totalTasks = count
                activity.binding.tasksText.setText(
                    activity.resources.getString(R.string.number_of_tasks) + " (" + count + ")"
                )
            }
            else -> {
                // The timer starts at 15 seconds: progress 5 gives 20, which is stored as 20000 ms
                // and shown as "20s".
                val duration = progress + 15
                activity.timerDuration = (duration * 1000).toLong()
                activity.binding.timerText.setText("${duration}s")
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

}
