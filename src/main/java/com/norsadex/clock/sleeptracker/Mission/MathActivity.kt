/*
 * Lets the user set up a math mission for an alarm with three seek bars, for difficulty, number of
 * tasks and timer length, then save or preview it. The alarm arrives as the EXTRA_ALARM parcelable
 * and must be present, since onCreate asserts it non-null. The seek bar listeners write
 * currentDifficulty, totalTasks and timerDuration, and saveClick and previewClick read these
 * fields when tapped. Both save and back start MissionActivity with the alarm and finish this
 * screen.
 */
package com.norsadex.clock.sleeptracker.Mission

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatDelegate

import binding.AlertTaskSettingsBinding

import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.MissionActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.bumptech.glide.InsetsController
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper

import app.main.AppSettingsHelper
import app.base.SystemBarsHelper

import insets.ApiWindowController
import insets.LegacyInsetsController

import app.layout.MissionDbHelper

class MathActivity : BaseActivity() {
    companion object {
        /**
         * Static entry point; the view argument is unused and the call goes straight to saveClick.
         */
        @JvmStatic
        fun onSaveButtonClick(activity: MathActivity, dbHelper: MissionDbHelper, view: View?) = activity.saveClick(dbHelper)
    }

    /**
     * Set in onCreate from the launching intent and read by every exit path.
     */
    private lateinit var alarm: Alarm
    /**
     * Mirrors the difficulty seek bar's progress.
     */
    @JvmField
    var currentDifficulty = 0
    /**
     * Always the tasks bar progress plus one, so its lowest value is 1.
     */
    @JvmField
    var totalTasks = 1
    /**
     * In milliseconds; the timer bar maps progress p to p + 15 seconds, so 15000 matches progress
     * 0.
     */
    @JvmField
    var timerDuration = 15000L
    /**
     * Inflated on first access without synchronization; onCreate touches it first, on the main
     * thread, in setContentView.
     */
    val binding: AlertTaskSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        AlertTaskSettingsBinding.inflate(layoutInflater)
    }

    private fun backClick() {
        onBackPressed()
    }

    /**
     * A non-zero alarm id saves the mission straight to the database and clears ismissionsave. An
     * id of 0 saves nothing here; it sets ismissionsave and passes the settings to MissionActivity
     * as extras, with type Maths.
     */
    private fun saveClick(dbHelper: MissionDbHelper) {
        if (alarm.id != 0) {
            EditAlarmActivity.ismissionsave = false
            Log.d("JOHNDOE1011", "onCreate:-----------ifffff ")
            dbHelper.saveMission(alarm.id, currentDifficulty, totalTasks, timerDuration, "Maths")
            val intent = Intent(this, MissionActivity::class.java)
            startActivity(intent.putExtra("EXTRA_ALARM", alarm))
            // finish removes this screen, so going back from MissionActivity does not return here.
            finish()
        } else {
            Log.d("JOHNDOE1011", "onCreate:-----------elseeeeee ")
            EditAlarmActivity.ismissionsave = true
            val intent = Intent(this, MissionActivity::class.java)
            startActivity(
                intent.putExtra("EXTRA_ALARM", alarm).putExtra("type", "Maths")
                    .putExtra("difficulty", currentDifficulty).putExtra("totalTasks", totalTasks)
                    .putExtra("timerDuration", timerDuration)
            )
            finish()
        }
    }

    /**
     * Sends the same settings as saveClick's extras, without a type, and keeps this screen open so
     * the user comes back to it.
     */
    private fun previewClick() {
        val intent = Intent(this, MathPreviewActivity::class.java)
        intent.putExtra("EXTRA_ALARM", alarm)
        intent.putExtra("difficulty", currentDifficulty)
        intent.putExtra("totalTasks", totalTasks)
        intent.putExtra("timerDuration", timerDuration)
        startActivity(intent)
    }

    fun updateDifficulty(level: Int) {
        // Any level outside 0 to 3 falls back to Hard.
        val difficultyLevel = when (level) {
            0 -> Pair("Super Easy", "2+3 = ?")
            1 -> Pair("Easy", "5+7+2 = ?")
            2 -> Pair("Medium", "8+15+27 = ?")
            3 -> Pair("Hard", "19+32+85 = ?")
            else -> Pair("Hard", "19+32+85 = ?")
        }
        val levelName = difficultyLevel.first
        val example = difficultyLevel.second
        binding.exampleText.setText(example)
        // The English level name only selects the string resource; Hard shows R.string.pro.
        if (levelName == "Super Easy") {
            binding.difficultyText.setText(getString(R.string.super_easy))
        } else if (levelName == "Easy") {
            binding.difficultyText.setText(getString(R.string.easy))
        } else if (levelName == "Medium") {
            binding.difficultyText.setText(getString(R.string.medium))
        } else if (levelName == "Hard") {
            binding.difficultyText.setText(getString(R.string.pro))
        } else {
            binding.difficultyText.setText(getString(R.string.pro))
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent(this, MissionActivity::class.java)
        startActivity(intent.putExtra("EXTRA_ALARM", alarm))
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs before setContentView, which is where binding is first inflated.
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        setContentView(binding.root)
        val window = this.window
        val decorView = this.window.decorView
        val systemBarsHelper = SystemBarsHelper(decorView)
        val insetsController: InsetsController
        // Android 11 and later use the window's own insets controller, and older versions use the
        // legacy wrapper; both then get the same behavior and hide the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val apiWindowController = ApiWindowController(window.insetsController, systemBarsHelper)
            insetsController = apiWindowController
            apiWindowController.window = window
        } else {
            insetsController = LegacyInsetsController(window, systemBarsHelper)
        }
        insetsController.setSystemBarsBehavior(2)
        insetsController.hideSystemBars()
        // The stored theme is compared case-insensitively; anything other than Dark or Light
        // follows the system.
        if (AppSettingsHelper.getThemeSetting(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeSetting(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        val dbHelper = MissionDbHelper(this)
        // !! throws if the launching intent has no EXTRA_ALARM.
        alarm = intent.getParcelableExtra("EXTRA_ALARM")!!
        binding.backButton.setOnClickListener { backClick() }
        // Progress is reset before the listeners are attached, so these calls fire no callbacks
        // and the fields are set by hand below.
        binding.tasksSeekBar.setProgress(0)
        binding.timerSeekBar.setProgress(0)
        currentDifficulty = binding.difficultySeekBar.progress
        totalTasks = 1
        // With progress 0 this gives 15 * 1000 = 15000 ms.
        timerDuration = (binding.timerSeekBar.progress + 15) * 1000L
        binding.tasksText.setText(resources.getString(R.string.exercises_limit) + totalTasks)
        updateDifficulty(binding.difficultySeekBar.progress)
        binding.difficultySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentDifficulty = progress
                updateDifficulty(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.tasksSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 4 gives 5 tasks.
                totalTasks = progress + 1
                binding.tasksText.setText(resources.getString(R.string.exercises_limit) + totalTasks)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.timerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 10 gives 25 seconds, stored as 25000 ms.
                val seconds = (progress + 15).toLong()
                timerDuration = seconds * 1000
                binding.timerText.setText(seconds.toString() + " Seconds")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.saveButton.setOnClickListener { saveClick(dbHelper) }
        // Tapping the timer label opens the preview with the current settings.
        binding.timerText.setOnClickListener { previewClick() }
    }
}
