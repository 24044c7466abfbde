/*
 * Lets the user set up a memory mission for an alarm: difficulty, number of tasks and a per-task
 * timer, each chosen on its own seek bar. onCreate reads the Alarm from the "EXTRA_ALARM" extra,
 * hides the system bars and applies the night mode. It then registers listeners that keep
 * currentDifficulty, totalTasks and timerDuration current. The save and preview buttons read those
 * three fields. Saving either writes the mission through MissionDbHelper or forwards the values as
 * extras, and back navigation always returns to MissionActivity with the alarm.
 */
package com.norsadex.clock.sleeptracker.Mission

import app.layout.MissionDbHelper

import databinding.MemoryBinding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.SeekBar

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.MissionActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper

import app.main.AppSettingsHelper

import androidx.appcompat.app.AppCompatDelegate

class MemoryActivity : BaseActivity() {
    companion object {
        /** The save button's action (stores or forwards the chosen settings). */
        @JvmStatic
        fun onSaveButtonClick(activity: MemoryActivity, dbHelper: MissionDbHelper, view: View?) {
            // Fires the save listener registered in onCreate, so it runs the same branch as a tap.
            // Because binding is lateinit, calling this before onCreate throws
            // UninitializedPropertyAccessException.
            activity.binding.saveButton.performClick()
        }
    }

    /**
     * Assigned in onCreate right after inflation; every listener and updateDifficulty read views
     * through it.
     */
    lateinit var binding: MemoryBinding
     var currentDifficulty = 0
     var totalTasks = 1
     /**
      * Seconds from the timer bar plus 15, times 1000; the default 15000 matches a bar at 0.
      */
     var timerDuration = 15000L // milliseconds
    /**
     * Comes only from the launching intent; it is passed back out to MissionActivity or
     * MemoryPreviewActivity on save, preview and back.
     */
    private lateinit var alarm: Alarm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))

        binding = MemoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Both status and navigation bars are hidden; a swipe shows them only for a moment.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

        // The comparison ignores case. Any value other than "Dark" or "Light" falls through to
        // following the system setting.
        if (AppSettingsHelper.themeMode(this).equals("Dark", true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.themeMode(this).equals("Light", true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        val dbHelper = MissionDbHelper(this)
        // A missing extra makes getParcelableExtra return null, and the elvis throws, so the
        // screen never runs without an alarm.
        alarm = intent.getParcelableExtra("EXTRA_ALARM")
            ?: throw IllegalStateException("Alarm data is missing")

        binding.backButton.setOnClickListener { onBackPressed() }

        // Progress is reset before any listener is attached, so these writes trigger no callbacks.
        // The fields and labels are set by hand just below.
        binding.tasksBar.progress = 0
        binding.timerBar.progress = 0

         currentDifficulty = binding.difficultyBar.progress
         totalTasks = 1
        // With the bar forced to 0 this gives (0 + 15) * 1000 = 15000 ms.
        timerDuration = (binding.timerBar.progress + 15) * 1000L
        val tasksSuffix = resources.getString(com.norsadex.clock.sleeptracker.R.string.number_of_tasks)
        binding.tasksText.text = "$tasksSuffix$totalTasks"

        // The difficulty listener is not attached yet, so the panels are synced to the bar's
        // starting value here.
        updateDifficulty(binding.difficultyBar.progress)

        binding.difficultyBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The raw bar position is stored as the difficulty; updateDifficulty clamps only
                // the display, not this value.
                currentDifficulty = progress
                updateDifficulty(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.tasksBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar is 0-based, so at least one task is always requested.
                val tasks = progress + 1
                totalTasks = tasks
                val tasksSuffix = resources.getString(com.norsadex.clock.sleeptracker.R.string.number_of_tasks)
                binding.tasksText.text = "$tasksSuffix $tasks"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The label is hidden while the thumb is dragged and shown again when the drag
                // ends.
                binding.tasksText.visibility = GONE
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.tasksText.visibility = View.VISIBLE
            }
        })

        binding.timerBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar starts at 15 seconds; progress 30 gives 45 s, so timerDuration becomes
                // 45000 ms.
                val seconds = 15 + progress
                timerDuration = seconds * 1000L
                val durationLabel = resources.getString(R.string.duration) + " "
                binding.timerText.text = durationLabel + seconds + getString(R.string.secs)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.timerText.visibility = GONE
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.timerText.visibility = View.VISIBLE
            }
        })

        binding.saveButton.setOnClickListener {
            // Only a nonzero alarm id writes the mission to the database here. An id of 0 sends
            // the values on as extras instead, so MissionActivity receives them.
            if (alarm.id != 0) {
                // This static flag records which branch ran: false once the mission is stored,
                // true when it still travels in extras.
                EditAlarmActivity.ismissionsave = false
                // existing alarm: store the mission right away
                dbHelper.saveMission(alarm.id, currentDifficulty, totalTasks, timerDuration, "Memory")
                val intent = Intent(this, MissionActivity::class.java)
                intent.putExtra("EXTRA_ALARM", alarm)
                startActivity(intent)
                finish()
            } else {
                EditAlarmActivity.ismissionsave = true
                val intent = Intent(this, MissionActivity::class.java)
                intent.putExtra("EXTRA_ALARM", alarm)
                // The "type" extra is set only on this branch; the database branch passes "Memory"
                // to saveMission instead.
                intent.putExtra("type", "Memory")
                intent.putExtra("difficulty", currentDifficulty)
                intent.putExtra("totalTasks", totalTasks)
                intent.putExtra("timerDuration", timerDuration)
                startActivity(intent)
                finish()
            }
        }

        binding.previewButton.setOnClickListener {
            // Sends the same three values without the "type" extra. This activity is not finished,
            // so returning from the preview lands back here with the bars unchanged.
            val intent = Intent(this, MemoryPreviewActivity::class.java)
            intent.putExtra("EXTRA_ALARM", alarm)
            intent.putExtra("difficulty", currentDifficulty)
            intent.putExtra("totalTasks", totalTasks)
            intent.putExtra("timerDuration", timerDuration)
            startActivity(intent)
        }
    }

    /**
     * The bar position is first mapped to a label, and the label then picks the panel. Any value
     * other than 0–3 shows the Hard panel. For example, 2 maps to "Medium", which shows
     * mediumPanel and hides the other three. The question string in each pair is not read after
     * the destructuring.
     */
    fun updateDifficulty(difficulty: Int) {
        val (label, question) = when (difficulty) {
            0 -> Pair("Super Easy", "2+3 = ?")
            1 -> Pair("Easy", "5+7+2 = ?")
            2 -> Pair("Medium", "8+15+27 = ?")
            3 -> Pair("Hard", "19+32+85 = ?")
            else -> Pair("Hard", "19+32+85 = ?")
        }

        // Each branch shows exactly one of the four panels and hides the rest, so the branches
        // must be kept in step when a panel is added.
        when (label) {
            "Super Easy" -> {
                binding.difficultyText.text = getString(com.norsadex.clock.sleeptracker.R.string.super_easy)
                binding.superEasyPanel.visibility = VISIBLE
                binding.easyPanel.visibility = GONE
                binding.mediumPanel.visibility = GONE
                binding.hardPanel.visibility = GONE
            }
            "Easy" -> {
                binding.difficultyText.text = getString(com.norsadex.clock.sleeptracker.R.string.easy)
                binding.superEasyPanel.visibility = GONE
                binding.easyPanel.visibility = VISIBLE
                binding.mediumPanel.visibility = GONE
                binding.hardPanel.visibility = GONE
            }
            "Medium" -> {
                binding.difficultyText.text = getString(com.norsadex.clock.sleeptracker.R.string.medium)
                binding.superEasyPanel.visibility = GONE
                binding.easyPanel.visibility = GONE
                binding.mediumPanel.visibility = VISIBLE
                binding.hardPanel.visibility = GONE
            }
            "Hard" -> {
                binding.difficultyText.text = getString(com.norsadex.clock.sleeptracker.R.string.hard)
                binding.superEasyPanel.visibility = GONE
                binding.easyPanel.visibility = GONE
                binding.mediumPanel.visibility = GONE
                binding.hardPanel.visibility = VISIBLE
            }
            else -> {
                binding.difficultyText.text = getString(com.norsadex.clock.sleeptracker.R.string.hard)
                binding.superEasyPanel.visibility = GONE
                binding.easyPanel.visibility = GONE
                binding.mediumPanel.visibility = GONE
                binding.hardPanel.visibility = VISIBLE
            }
        }
    }

    /**
     * super is not called, so back never just pops this screen. It always opens MissionActivity
     * with the alarm and finishes, and the annotation silences the lint warning about the missing
     * super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent(this, MissionActivity::class.java)
        intent.putExtra("EXTRA_ALARM", alarm)
        startActivity(intent)
        finish()
    }
}
