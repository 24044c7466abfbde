/*
 * Runs a typing challenge that must be passed before the screen can be left. onCreate reads the
 * alarm, difficulty, task count and timer length from the launching Intent. It then shows a random
 * alphanumeric string and starts a countdown. Each exact match on submit raises correctAnswers.
 * When the count reaches totalTasks the screen exits, and until then a new string is drawn. The
 * exit depends on MainActivity.isalarmpreview: when false it returns to RewriteActivity with the
 * same alarm, and when true it opens MainActivity and cancels all notifications.
 */
package com.norsadex.clock.sleeptracker.Mission

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.bumptech.glide.InsetsController
import com.bumptech.glide.AppUtils
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper
import app.layout.TimerCountdown
import databinding.ActivityRewriteGameBinding
import adapter.AlarmDismisser
import app.main.AppSettingsHelper
import app.base.SystemBarsHelper
import insets.ApiWindowController
import insets.LegacyInsetsController

class RewritePreviewActivity : BaseActivity() {
    val binding: ActivityRewriteGameBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRewriteGameBinding.inflate(layoutInflater)
    }
    /**
     * Holds the string currently on screen; updateCaptcha replaces it, so checkAnswer always
     * compares against the latest displayed text.
     */
    private var correctAnswer: String = ""
    /**
     * Only ever incremented here, so within one instance it counts solved strings upward from 0.
     */
    private var correctAnswers = 0
    /**
     * Assigned in onCreate from the Intent; onBackPressed and the alarmOff click both read it, so
     * they rely on onCreate having run.
     */
    private lateinit var alarm: Alarm
    var currentDifficulty = 0
    /**
     * Overwritten from the "totalTasks" extra; a value of 0 or less lets the first correct answer
     * finish, since 1 >= 0.
     */
    private var totalTasks = 1
    /**
     * Kept so startTimer and onDestroy can cancel the running countdown before replacing or
     * leaving it.
     */
    private var countDownTimer: CountDownTimer? = null
    var timerDuration: Long = 0L

    /**
     * super is not called, so the default back handling never runs and Back always goes to
     * RewriteActivity with the same alarm.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent(this, RewriteActivity::class.java)
        intent.putExtra("EXTRA_ALARM", alarm)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, which first touches the lazy binding and inflates the
        // layout.
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))

        setContentView(binding.root)
        val window: Window = window
        val decorView: View = window.decorView
        val systemBarsHelper = SystemBarsHelper(decorView)
        val insetsController: InsetsController
        // API 30 and above wrap window.insetsController, and older versions use the legacy
        // wrapper; both share the InsetsController type, so the two calls below are the same on
        // either branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val apiController = ApiWindowController(window.insetsController, systemBarsHelper)
            insetsController = apiController
            apiController.window = window
        } else {
            insetsController = LegacyInsetsController(window, systemBarsHelper)
        }
        insetsController.setSystemBarsBehavior(2)
        insetsController.hideSystemBars()
        // Compared case-insensitively; any other value, including an empty one, falls through to
        // following the system setting.
        if (AppSettingsHelper.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        }
        // Set up back button
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Get data from Intent
        alarm = intent.getParcelableExtra<Alarm>("EXTRA_ALARM")!!
        // Missing extra gives 0, which maps to the 6-character string.
        currentDifficulty = intent.getIntExtra("difficulty", 0)
        totalTasks = intent.getIntExtra("totalTasks", 1)
        timerDuration = intent.getLongExtra("timerDuration", 0L)
        binding.progressBar.max = 100
        // The label follows the same flag that the click handler below checks.
        if (!MainActivity.isalarmpreview) {
            binding.alarmOff.text = resources.getString(R.string.reminder_next)
        } else {
            binding.alarmOff.text = resources.getString(R.string.cameraProgress)
        }
        // Lets the user leave without solving, through the same two exits as onCorrectAnswer.
        binding.alarmOff.setOnClickListener {
            if (!MainActivity.isalarmpreview) {
                val intent = Intent(this, RewriteActivity::class.java)
                intent.putExtra("EXTRA_ALARM", alarm)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                // finish() does not end this lambda, so the notification calls below still run
                // after MainActivity is started.
                startActivity(intent)
                finish()
                // Reading it stops the ringing alarm screen
                AlarmDismisser.cancelAllNotification
                AppUtils.notificationManager(this).cancelAll()
            }
        }
        // The first string and the timer start before the counter shows "0/N", for example "0/3".
        updateCaptcha(currentDifficulty)
        startTimer()
        binding.captchaCount.text = "$correctAnswers/$totalTasks"

        // Set up submit button
        binding.submitBtn.setOnClickListener {
            // Raw text with no trimming or case folding, so a trailing space or a changed letter
            // case counts as wrong.
            val userInput = binding.editTextMessage.text.toString()
            if (userInput.isNotEmpty()) {
                if (checkAnswer(userInput)) {
                    // With totalTasks 3, the first two successes redraw and show "1/3" and "2/3";
                    // the third gives 3 >= 3 and exits via onCorrectAnswer.
                    correctAnswers++
                    if (correctAnswers >= totalTasks) {

                        onCorrectAnswer()

                    } else {
                        // Draws a new string but leaves the running timer untouched.
                        updateCaptcha(currentDifficulty)

                    }
                    binding.captchaCount.text = "$correctAnswers/$totalTasks"

                    // Cleared so the next string starts from an empty field.
                    binding.editTextMessage.text.clear()
                } else {
                    Toast.makeText(this, "Incorrect. Try again.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please enter the CAPTCHA.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Function to check the entered CAPTCHA
    private fun checkAnswer(input: String): Boolean {
        // Exact, case-sensitive String equality against the stored string.
        return input == correctAnswer
    }

    // Function called when the correct answer is entered
    private fun onCorrectAnswer() {
        // When the count is below the target, this draws a new string and also restarts the timer.
        if (correctAnswers >= totalTasks) {
            if (!MainActivity.isalarmpreview) {
                val intent = Intent(this, RewriteActivity::class.java)
                intent.putExtra("EXTRA_ALARM", alarm)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                // Reading it stops the ringing alarm screen
                AlarmDismisser.cancelAllNotification
                AppUtils.notificationManager(this).cancelAll()
            }
        } else {
            updateCaptcha(currentDifficulty)
            startTimer()

        }
    }

    fun startTimer() {
        // Cancelling first keeps only one countdown alive after repeated calls.
        countDownTimer?.cancel()
        countDownTimer = TimerCountdown(this, timerDuration, 2)
        countDownTimer!!.start()
    }

    /**
     * Maps 0, 1 and 2 to their lengths; every other value, including negatives, gets 11
     * characters.
     */
    private fun generateCaptcha(difficulty: Int): String {

        return when (difficulty) {
            0 -> generateSimpleCaptcha()       // 6 characters
            1 -> generateEasyCaptcha()         // 7 characters
            2 -> generateMediumCaptcha()       // 9 characters
            else -> generateHardCaptcha()      // 11 characters
        }
    }
    /**
     * Each position is drawn independently from 62 characters, so 6 positions give 62^6, about
     * 5.7×10^10, possible strings.
     */
    private fun generateSimpleCaptcha(): String {
        // Six random letters or digits
        return (1..6).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }
            .joinToString("")
    }

    private fun generateEasyCaptcha(): String {
        // Seven random letters or digits
        return (1..7).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }
            .joinToString("")
    }

    private fun generateMediumCaptcha(): String {
        // Nine random letters or digits
        return (1..9).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }
            .joinToString("")
    }

    private fun generateHardCaptcha(): String {
        // Eleven random letters or digits
        return (1..11).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }
            .joinToString("")
    }


    /**
     * Storing and displaying the same value keeps checkAnswer in step with what the user sees.
     */
    fun updateCaptcha(difficulty: Int) {
        correctAnswer = generateCaptcha(difficulty)
        binding.captchaTextView.text = correctAnswer
    }

    override fun onDestroy() {
        // Cancelled so the countdown cannot fire after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()

    }
}
