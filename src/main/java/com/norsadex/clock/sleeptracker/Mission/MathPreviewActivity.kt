package com.norsadex.clock.sleeptracker.Mission

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm

/**
 * Practice of the math mission from its settings screen: totalTasks sums of the chosen difficulty
 * (2+3, 5+7+2, 8+15+27, 19+32+85) against a countdown. Solving them all or running out of time
 * goes back to MathActivity.
 */
class MathPreviewActivity : BaseActivity() {
    private lateinit var alarm: Alarm
    private var currentDifficulty = 0
    private var totalTasks = 1
    private var timerDuration = 15000L
    private var correctAnswers = 0
    private var correctAnswer = 0
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        backToSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        setContentView(R.layout.activity_math_preview)
        alarm = intent.getParcelableExtra("EXTRA_ALARM")!!
        currentDifficulty = intent.getIntExtra("difficulty", 0)
        totalTasks = maxOf(1, intent.getIntExtra("totalTasks", 1))
        timerDuration = intent.getLongExtra("timerDuration", 15000L)

        findViewById<android.view.View>(R.id.math_back).setOnClickListener { backToSettings() }
        findViewById<TextView>(R.id.math_submit).setOnClickListener { submit() }
        nextQuestion()
        startTimer()
    }

    private fun nextQuestion() {
        val numbers = when (currentDifficulty) {
            0 -> listOf((1..9).random(), (1..9).random())
            1 -> listOf((1..9).random(), (1..9).random(), (1..9).random())
            2 -> listOf((1..9).random(), (10..30).random(), (10..30).random())
            else -> listOf((10..99).random(), (10..99).random(), (10..99).random())
        }
        correctAnswer = numbers.sum()
        findViewById<TextView>(R.id.math_question).text = numbers.joinToString("+") + " = ?"
        findViewById<TextView>(R.id.math_count).text = "$correctAnswers/$totalTasks"
        findViewById<EditText>(R.id.math_answer).text.clear()
    }

    private fun submit() {
        val input = findViewById<EditText>(R.id.math_answer).text.toString().trim()
        if (input.isEmpty()) return
        if (input.toIntOrNull() == correctAnswer) {
            correctAnswers++
            if (correctAnswers >= totalTasks) backToSettings() else nextQuestion()
        } else {
            Toast.makeText(this, R.string.wrong_answer, Toast.LENGTH_SHORT).show()
        }
    }

    private fun startTimer() {
        countDownTimer?.cancel()
        val progress = findViewById<ProgressBar>(R.id.math_progress)
        val timer = findViewById<TextView>(R.id.math_timer)
        countDownTimer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timer.text = "${millisUntilFinished / 1000}/${timerDuration / 1000} sec"
                progress.progress = (100 * millisUntilFinished / timerDuration).toInt()
            }

            override fun onFinish() {
                progress.progress = 0
                backToSettings()
            }
        }.start()
    }

    private fun backToSettings() {
        countDownTimer?.cancel()
        startActivity(Intent(this, MathActivity::class.java).putExtra("EXTRA_ALARM", alarm))
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
