/*
 * Screen where the user picks which mission, if any, an alarm uses. onCreate takes the alarm plus
 * difficulty, task count and timer from the intent, loads the alarm's stored mission rows, and
 * marks one of four buttons as selected. It uses those rows first, then the "type" extra when
 * EditAlarmActivity.ismissionsave is set. The math, rewrite and memory buttons hand the alarm to
 * their own screens, while saveButton deletes the stored rows and returns to EditAlarmActivity.
 * Every exit starts a new activity and finishes this one, and back also returns the pending
 * settings when the shared flag is set.
 */
package com.norsadex.clock.sleeptracker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.main.AppSettingsHelper
import app.databinding.ActivityMissionBinding
import app.layout.MissionRecord
import app.layout.MissionDbHelper
import app.util.ValueUtils
import com.norsadex.clock.sleeptracker.Mission.MathActivity
import com.norsadex.clock.sleeptracker.Mission.MemoryActivity
import com.norsadex.clock.sleeptracker.Mission.RewriteActivity
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.EdgeToEdgeHelper

class MissionActivity : BaseActivity() {
    companion object {
        /** "None": deletes the given mission rows (ids) and returns to the editor with the alarm. */
        @JvmStatic
        fun deleteMissionsAndReturn(missionIds: ArrayList<Int>, dbHelper: MissionDbHelper, activity: MissionActivity, view: View?) {
            // Each id is deleted in its own statement on the writable database; an empty list
            // deletes nothing but still returns to the editor.
            for (id in missionIds) {
                dbHelper.writableDatabase.delete("missions", "id = ?", arrayOf(id.toString()))
            }
            // Reads activity.alarm, so this must run after onCreate has set it; an earlier call
            // throws UninitializedPropertyAccessException.
            activity.startActivity(Intent(activity, EditAlarmActivity::class.java).putExtra("EXTRA_ALARM", activity.alarm))
            activity.finish()
        }
    }

    /**
     * Set in onCreate from the required EXTRA_ALARM extra and passed unchanged to every screen
     * this one opens.
     */
    private lateinit var alarm: Alarm
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMissionBinding.inflate(layoutInflater)
    }
    /**
     * These three start with defaults that onCreate overwrites from the intent; they go back to
     * the editor only through onBackPressed, and only when EditAlarmActivity.ismissionsave is
     * true.
     */
    private var currentDifficulty: Int = 0
    private var totalTasks : Int = 1
    /**
     * The 15000 never survives onCreate, which reads timerDuration with 0 as its fallback.
     */
    private var timerDuration : Long = 15000
    /**
     * Only sent back when ismissionsave is true; if the flag was also true during onCreate, this
     * already holds the "type" extra or an empty string.
     */
    var missionType:String = "Math"

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The shared flag decides whether the pending mission settings travel back with the alarm;
        // either way this screen is finished, so the editor replaces it rather than sitting under
        // it.
        if(!EditAlarmActivity.ismissionsave){
            startActivity(
                Intent(
                    this,
                    EditAlarmActivity::class.java
                )
                    .putExtra("EXTRA_ALARM", alarm)
            )
            finish()
        }else{
            startActivity(
                Intent(
                    this,
                    EditAlarmActivity::class.java
                )
                    .putExtra("EXTRA_ALARM", alarm)
                    .putExtra("type",missionType)
                    .putExtra("difficulty",currentDifficulty)
                    .putExtra("totalTasks",totalTasks)
                    .putExtra("timerDuration",timerDuration)
            )

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, EdgeToEdgeHelper.getStyle(this))

        setContentView(binding.root)
        // Resets the shared MainActivity.isalarmpreview flag each time this screen is created.
        MainActivity.isalarmpreview = false
        // The stored mode is compared case-insensitively, and anything other than Dark or Light
        // follows the system. setDefaultNightMode is process-wide, so a change here also reaches
        // the app's other AppCompat activities.
        if (AppSettingsHelper.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        } else {
            // Default or follow system setting
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        val window = window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Navigation bars are hidden; with this behavior a swipe shows them briefly before they
        // hide again.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // The alarm extra is required: without it the !! throws and the screen fails to open.
        alarm = intent.getParcelableExtra("EXTRA_ALARM")!!
        currentDifficulty = intent.getIntExtra("difficulty", 0)
        totalTasks = intent.getIntExtra("totalTasks", 1)
        // Fallbacks when extras are missing: difficulty 0, one task, timer 0 ms.
        timerDuration = intent.getLongExtra("timerDuration", 0L)

        val dbHelperMission = MissionDbHelper(this)
        // Rows stored for this alarm's id. The list is read once here and kept by the save
        // listener below, so later rows are not seen.
        val missions: ArrayList<MissionRecord> = dbHelperMission.getMissions(alarm.id)

        // Every pass sets all four buttons, so only the last row's type shows. For example, rows
        // of type Maths then Memory leave the memory button selected. Matching is exact and
        // case-sensitive, and any other type selects saveButton.
        if (missions.size != 0) {
            for (mission in missions) {
                // Update the UI buttons based on the mission type
                Log.d("DEVLOG013", "missionnnnnnnn: id ${mission.id}")
               val type = mission.type
                Log.d("DEVLOG013", "missionnnnnnnn: missionTypes $type")

                // Update button backgrounds based on mission type

                if (type.equals("Maths")) {
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                    ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.mathButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
                } else if (type.equals("Rewrite")) {
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                    ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.rewriteButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
                } else if (type.equals("Memory")) {
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                    ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.memoryButton)
                }else{
                    ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.saveButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
                }


            }



        }else{
            // With no stored rows, the saveButton option is shown as selected.
            ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.saveButton)
            ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
            ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
            ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
        }
        // Runs after the stored-row pass, so the editor's "type" extra overrides whatever the rows
        // selected. A missing extra becomes an empty string, which selects saveButton.
        if(EditAlarmActivity.ismissionsave)
        {
            missionType = intent.getStringExtra("type") ?: ""
            if(missionType.equals("Maths"))
            {

                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.mathButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
            }
            else if(missionType.equals("Rewrite"))
                {
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                    ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.rewriteButton)
                    ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
            }
            else if(missionType.equals("Memory"))
            {
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.saveButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.memoryButton)
            }else{
                ValueUtils.applyBackground(this,R.drawable.select_btn_background,binding.saveButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.mathButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.rewriteButton)
                ValueUtils.applyBackground(this,R.drawable.qw_btn_background,binding.memoryButton)
            }

        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Deletes the rows captured in onCreate, one id at a time, then returns to the editor with
        // only the alarm. None of the pending type, difficulty, task or timer values go back.
        binding.saveButton.setOnClickListener {
            if (missions.size != 0) {
                for (mission in missions) {
                   dbHelperMission.writableDatabase.delete(
                        "missions",
                        "id = ?",
                        arrayOf(mission.id.toString())
                    )
                }
            }
            startActivity(
                Intent(
                    this,
                    EditAlarmActivity::class.java
                )
                    .putExtra("EXTRA_ALARM", alarm)
            )
            finish()
        }

        // Each mission button opens its own screen with just the alarm and finishes this one; the
        // difficulty, task and timer values read in onCreate are not forwarded.
        binding.mathButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MathActivity::class.java
                ).putExtra("EXTRA_ALARM",alarm)
            )
            finish()

        }

        binding.rewriteButton.setOnClickListener{
            startActivity(
                Intent(
                    this,
                    RewriteActivity::class.java
                ).putExtra("EXTRA_ALARM", alarm)
            )
            finish()
        }
        binding.memoryButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MemoryActivity::class.java
                ).putExtra("EXTRA_ALARM", alarm)
            )
            finish()
        }
    }
}
