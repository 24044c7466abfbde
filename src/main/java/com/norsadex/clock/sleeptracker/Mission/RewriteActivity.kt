/*
 * Lets the user set up a rewrite-the-code alarm mission with three seek bars (difficulty, number
 * of tasks, timer), then save it or preview it. A difficulty change makes a new sample captcha and
 * swaps the description text. The task and timer bars keep totalTasks and timerDuration in step
 * with their positions. On save, an alarm with a nonzero id is written straight to
 * MissionDbHelper. An alarm with id 0 instead has its settings carried to MissionActivity as
 * intent extras, with EditAlarmActivity.ismissionsave set to true. Save and preview both read the
 * same three fields, so they use whatever the bars last reported.
 */
package com.norsadex.clock.sleeptracker.Mission

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.MissionActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper
import databinding.RewriteViewBinding
import app.layout.MissionDbHelper
import app.main.AppSettingsHelper

class RewriteActivity : BaseActivity(){
    companion object {
        /** The save button's action (stores or forwards the chosen settings). */
        @JvmStatic
        fun onSaveButtonClick(activity: RewriteActivity, dbHelper: MissionDbHelper, view: android.view.View?) {
            activity.binding.btnSave.performClick()
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { RewriteViewBinding.inflate(layoutInflater) }
    private lateinit var alarm: Alarm
    var currentDifficulty = 0
    var totalTasks = 1
    var timerDuration:Long = 15000

    private fun generateCaptcha(length: Int): String {
        // Each character is drawn on its own from these 36 symbols, so repeats can occur. With a
        // length of 6 the result is six characters, such as two letters and four digits in any
        // order.
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length).map { chars.random() }.joinToString("")
    }

    fun updateDifficulty(progress: Int) {
        // Maps seek bar progress to captcha length: 0 gives 6, 1 gives 7, 2 gives 9, and 3 or any
        // higher value gives 11. Each call shows a fresh random code, so moving the bar back to
        // the same position still changes the text.
        val (difficultyText, captchaCode) = when (progress) {
            0 -> "Super Easy" to generateCaptcha(6)
            1 -> "Easy" to generateCaptcha(7)
            2 -> "Medium" to generateCaptcha(9)
            3 -> "Hard" to generateCaptcha(11)
            else -> "Hard" to generateCaptcha(11)
        }
        binding.captchaView.text = captchaCode
        // The label chosen above only decides which description string is shown. Any label not
        // matched falls through to the same text as "Hard".
        if (difficultyText == "Super Easy") {
            binding.rewriteTitle.text = getString(R.string.desc_superhard)
        } else if (difficultyText == "Easy") {
            binding.rewriteTitle.text = getString(R.string.desc_easy)
        } else if (difficultyText == "Medium") {
            binding.rewriteTitle.text = getString(R.string.desc_medium)
        } else if (difficultyText == "Hard") {
            binding.rewriteTitle.text = getString(R.string.desc_hard)
        } else {
            binding.rewriteTitle.text = getString(R.string.desc_hard)
        }
    }

    @SuppressLint("NewApi", "SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        setContentView(binding.root)

        val controller = WindowCompat.getInsetsController(window, window.decorView)

        controller.apply {
            hide(WindowInsetsCompat.Type.navigationBars())
        }
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        if (AppSettingsHelper.getThemeMode(this).equals("Dark", true)) {
            setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) // Force dark mode
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", true)) {
            setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // Force light mode
        } else {
            setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // Follow system theme
        }


        val dbHelper= MissionDbHelper(this@RewriteActivity)
        // The non-null assertion throws if the launching intent has no EXTRA_ALARM.
        alarm = intent.getParcelableExtra("EXTRA_ALARM")!!


        binding.imgBack.setOnClickListener {
            onBackPressed()
        }



        // These bars are reset before any listener is attached, so no callback runs here. The
        // fields are then set by hand to match: one task and (0 + 15) * 1000 = 15000 ms.
        // Difficulty keeps the bar's existing progress.
        binding.seekBarTasks.progress=0
        binding.seekBarTimer.progress=0
        currentDifficulty = binding.seekBarDifficulty.progress
        totalTasks = 1
        timerDuration = (binding.seekBarTimer.progress + 15) * 1000L

        // Display the total tasks count
        binding.txtTotalTasks.text = "${resources.getString(R.string.txt_numberofques)}$totalTasks"
        // Called directly because the difficulty listener below is not attached yet, so the
        // captcha and description would otherwise stay empty until the bar moves.
        updateDifficulty(binding.seekBarDifficulty.progress)
        // Set up the SeekBar listener for difficulty
        binding.seekBarDifficulty.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateDifficulty(progress)
                currentDifficulty = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.seekBarTasks.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress starts at 0, which stands for one task; progress 4 gives 5 tasks.
                totalTasks = progress + 1
                // Display the total tasks count
                binding.txtTotalTasks.text = "${resources.getString(R.string.txt_numberofques)} $totalTasks"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.seekBarTimer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Adds a 15-second floor: progress 0 gives 15000 ms and progress 45 gives 60000
                // ms.
                timerDuration = (((progress + 15) * 1000).toLong())
                Log.d("MANN", "timerDuration:----- $timerDuration")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnSave.setOnClickListener {
            // With a nonzero id the mission is stored under that id right away. With id 0 there is
            // no id to key it by, so the settings are forwarded as extras. The ismissionsave flag
            // records which path was taken.
            if (alarm.id != 0) {
                EditAlarmActivity.ismissionsave = false
                dbHelper.saveMission(alarm.id, currentDifficulty, totalTasks,timerDuration,"Rewrite")

                val intent = Intent(this@RewriteActivity, MissionActivity::class.java)
                startActivity(intent.putExtra("EXTRA_ALARM", alarm))
                finish()

            } else {
                EditAlarmActivity.ismissionsave = true
                val intent = Intent(this@RewriteActivity, MissionActivity::class.java)
                startActivity(
                    intent.putExtra("EXTRA_ALARM", alarm).putExtra("type", "Rewrite")
                        .putExtra("difficulty", currentDifficulty).putExtra("totalTasks", totalTasks).putExtra("timerDuration",timerDuration)
                )

                finish()
            }


        }

        // Sends the same extras the unsaved-alarm save path uses, but does not finish, so this
        // screen stays in the back stack under the preview.
        binding.btnPreview.setOnClickListener {
            val intent = Intent(this@RewriteActivity, RewritePreviewActivity::class.java)
            intent.putExtra("EXTRA_ALARM", alarm)
            intent.putExtra("difficulty", currentDifficulty)
            intent.putExtra("totalTasks", totalTasks)
            intent.putExtra("timerDuration", timerDuration)
            startActivity(intent)
        }


    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        var intent: Intent = Intent(this@RewriteActivity, MissionActivity::class.java)
        startActivity(intent.putExtra("EXTRA_ALARM", alarm))
        finish()
    }
}
