package com.norsadex.clock.sleeptracker.Mission

import adapter.AlarmDismisser
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.DecelerateInterpolator
import android.widget.GridLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.activities.MainActivity.Companion.isalarmpreview
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper
import databinding.MemoryGameBinding
import app.main.AppSettingsHelper

/**
 * Memory-pairs mission screen: the user clears totalTasks grids of face-down cards before a
 * countdown runs out. On success or timeout it returns to MemoryActivity, or in alarm preview to
 * MainActivity.
 */
class MemoryPreviewActivity : BaseActivity() {
    private lateinit var alarm: Alarm

    private val binding by lazy(LazyThreadSafetyMode.NONE) { MemoryGameBinding.inflate(layoutInflater) }

    var passcode = ""
    private var timerDuration:Long = 15000
    private var currentDifficulty = 0
    private var totalTasks = 1
    private var correctAnswers = 0
    private var correctAnswer = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds at most two cards. Each pair is judged as soon as the second card is added.
     */
    private var flippedCards: MutableList<ImageView> = ArrayList() // List to track flipped cards

    private val cardImages = listOf(
        R.drawable.ic_a1,
        R.drawable.ic_b2,
        R.drawable.ic_c3,
        R.drawable.ic_d4,
        R.drawable.ic_e5,
        R.drawable.ic_f6,
        R.drawable.ic_g7,
        R.drawable.ic_h8,
        R.drawable.ic_i9,
        R.drawable.ic_j10,
        R.drawable.ic_k11,
        R.drawable.ic_l12,
        R.drawable.ic_m13,
        R.drawable.ic_n14,
        R.drawable.ic_o15,
        R.drawable.ic_p16,
        R.drawable.ic_q17,
        R.drawable.ic_r18,
        R.drawable.ic_s19,
        R.drawable.ic_t20,
        R.drawable.ic_u21
    )

    companion object {
        @JvmStatic
        fun onCardClick(activity: MemoryPreviewActivity, card: ImageView, view: android.view.View?) = activity.onCardClicked(card)

        /** Turns a mismatched pair face down again and lets the next pair be flipped. */
        @JvmStatic
        fun onMismatchReset(activity: MemoryPreviewActivity) {
            activity.flippedCards.forEach { it.setImageResource(R.drawable.ic_card) }
            activity.flippedCards.clear()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        var intent_back = Intent(this, MemoryActivity::class.java)
        startActivity(intent_back.putExtra("EXTRA_ALARM", alarm))
        finish()
    }

    @SuppressLint("ResourceAsColor", "MissingInflatedId", "SetTextI18n","SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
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



            binding.imgBack.setOnClickListener {
                onBackPressed()
            }


        // The "!!" makes a missing EXTRA_ALARM crash here, because every exit path later re-sends
        // this alarm.
        alarm = intent.getParcelableExtra("EXTRA_ALARM")!!
        currentDifficulty = intent.getIntExtra("difficulty", 0)
        totalTasks = intent.getIntExtra("totalTasks", 1)
         // The default is 0 rather than the field's 15000. A caller that omits the extra gets a
         // zero-length timer, which finishes and leaves the screen at once.
         timerDuration = intent.getLongExtra("timerDuration", 0)


            binding.timerProgressBar.max = 100

            if(!isalarmpreview){
                binding.btnFinish.text=resources.getString(R.string.btn_finish)}
            else{
                binding.btnFinish.text=resources.getString(R.string.btn_done)
            }

            binding.btnFinish.setOnClickListener {
                if (!isalarmpreview){
                    var intent: Intent = Intent(this, MemoryActivity::class.java)
                    startActivity(intent.putExtra("EXTRA_ALARM", alarm))
                    finish()
                }else{
                    var intent: Intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                    // Called after finish(). It runs anyway, because finish() only schedules
                    // teardown.
                    AlarmDismisser.cancelall(this)
                }
            }


        // The timer starts before the grid exists, so the countdown includes the time spent
        // building the layout.
        startTimer()
        binding.txtquestion.text = "$correctAnswers/$totalTasks"
        setupCardGrid()

    }

    private fun onCardClicked(clickedCard: ImageView) {
        // Blocks a third flip while a mismatched pair waits out its 1-second reset delay.
        if (flippedCards.size == 2) return // Prevent flipping more than two cards
        if (flippedCards.contains(clickedCard)) return // Prevent flipping the same card again

        // The tag is the card's drawable id. Two cards match exactly when their tags are equal.
        val cardImage = clickedCard.tag as Int
        animateFlip(clickedCard, cardImage)
        flippedCards.add(clickedCard) // Add the card to the list of flipped cards

        if (flippedCards.size == 2) {
            checkForMatch() // If two cards are flipped, check for a match
        }
    }




    private fun checkForMatch() {
        val firstCard = flippedCards[0]
        val secondCard = flippedCards[1]


            // Cards are compared by image id, not by view. The same view can never be compared
            // with itself, because the contains check already rejects a second tap on it.
            if (firstCard.tag == secondCard.tag) {
                firstCard.isClickable = false
                secondCard.isClickable = false
                // Matched cards are locked by making them unclickable. checkGameOver relies on
                // that flag to detect a solved grid.
                flippedCards.clear()
                checkGameOver() // If the cards match, keep them flipped and clear the list
            } else {
                // If the cards don't match, wait for a moment, then reset them to unflipped
                Handler(Looper.getMainLooper()).postDelayed({
                    firstCard.setImageResource(R.drawable.ic_card)
                    secondCard.setImageResource(R.drawable.ic_card)
                    // The list is cleared only after the delay, so all taps stay blocked until
                    // both cards are face down again. The rotationY left by animateFlip is not
                    // reset here.
                    flippedCards.clear() // Clear the list after resetting
                }, 1000) // 1-second delay

            }

    }


    @SuppressLint("SetTextI18n")
    fun startNextGrid() {

        setupCardGrid() // Setup the card grid for the new attempt

        startTimer() // Start the timer for the new question
    }
    /**
     * A grid counts as solved only when every child view is unclickable, that is, when every pair
     * has been matched.
     */
    private fun checkGameOver() {
        // Check if all cards are not clickable, meaning the game is over
        for (card in binding.gridLayout.children) {
            if (card.isClickable) {
                return // If any card is still clickable, the game is not over
            }
        }
        Log.d("MANN11", "correctAnswers:--------- $correctAnswers")
        Log.d("MANN11", "totalTasks:--------- $totalTasks")
        // If all cards are unclickable, the game is over
        correctAnswers++ // Increment the correct answers after the grid is solved
         binding.txtquestion.text = "$correctAnswers/$totalTasks"

        // The delay lets the last matched pair stay visible before the next grid or the exit.
        Handler(Looper.getMainLooper()).postDelayed({
            // A screen that has already left (timeout or back) starts nothing more.
            if (isFinishing) return@postDelayed
            if (correctAnswers >= totalTasks) {
                // onCorrectAnswer increments correctAnswers again. The >= check there still holds,
                // so it exits.
                onCorrectAnswer()
            } else {
                setupCardGrid()
            }
        }, 1000)
    }

    private fun onCorrectAnswer() {
        // Handle the event when the puzzle is solved correctly
        correctAnswers++
        if (correctAnswers >= totalTasks) {
            // All correct responses received
            if (!isalarmpreview) {
                var intent: Intent = Intent(this, MemoryActivity::class.java)
                startActivity(intent.putExtra("EXTRA_ALARM", alarm))
                finish()
            } else {
                var intent: Intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                AlarmDismisser.cancelall(this)
            }
        } else {
            // Move to the next task
            startNextGrid() // Load a new puzzle
        }
    }
    private fun setupCardGrid() {
        binding.gridLayout.removeAllViews() // Clear previous cards
        flippedCards.clear()

        // Determine the number of pairs, grid dimensions based on difficulty
        val (numPairs, columns, rows) = when (currentDifficulty) {
            // numPairs × 2 must fill columns × rows. For example, 2 pairs give 4 cards, which fill
            // a 4×1 grid.
            0 -> Triple(2, 4, 1) // Super Easy: 2 pairs (4 cards), 4 columns, 1 row
            1 -> Triple(3, 3, 2) // Easy: 3 pairs (6 cards), 3 columns, 2 rows
            2 -> Triple(6, 4, 3) // Medium: 6 pairs (12 cards), 4 columns, 3 rows
            3 -> Triple(8, 4, 4) // Hard: 8 pairs (16 cards), 4 columns, 4 rows
            else -> Triple(8, 4, 4) // Hard: 8 pairs (16 cards), 4 columns, 4 rows
        }

        // Shuffle and select the appropriate number of card images
        val selectedCardImages = cardImages.shuffled().take(numPairs)

        // Create a list of pairs (each card appears twice)
        val allCards = (selectedCardImages + selectedCardImages).shuffled()

        // Apply the number of columns and rows to the GridLayout
        binding.gridLayout.columnCount = columns
        binding.gridLayout.rowCount = rows
        // Xiaomi devices above Android 12 get the same smaller pixel sizes that older SDKs use.
        val isXiaomi = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
        // Add cards to the GridLayout based on difficulty
        allCards.forEach { cardImage ->
            val card = ImageView(this).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    // Set card size based on difficulty
                    when (currentDifficulty) {
                        0 -> { // Super Easy
                            if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                                // Sizes are raw pixels, not dp, so the on-screen size depends on
                                // screen density.
                                width = if (isXiaomi) 140 else 225
                                height = if (isXiaomi) 140 else 225
                            } else {
                                width = 140
                                height = 140
                            }
                        }
                        1 -> { // Easy
                            if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                                width = if (isXiaomi) 190 else 305
                                height = if (isXiaomi) 190 else 305
                            } else {
                                width = 190
                                height = 190
                            }
                        }
                        2 -> { // Medium
                            if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                                width = if (isXiaomi) 140 else 225
                                height = if (isXiaomi) 140 else 225
                            } else {
                                width = 140
                                height = 140
                            }
                        }
                        3 -> { // Hard
                            if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                                width = if (isXiaomi) 140 else 225
                                height = if (isXiaomi) 140 else 225
                            } else {
                                width = 140
                                height = 140
                            }
                        }
                    }
                    // A weight of 1 lets each cell stretch evenly across its column and row.
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(7, 8, 7, 8)
                }
                setImageResource(R.drawable.ic_card)
                // The tag carries the face image. The card shows only the back until it is
                // flipped.
                tag = cardImage
                setOnClickListener {
                    onCardClicked(this)
                }
            }
            binding.gridLayout.addView(card)
        }
    }

    /**
     * Makes a two-stage flip of 300 ms each. The face image is swapped in at 90°, when the card is
     * edge-on, so the change is not seen.
     */
    private fun animateFlip(card: ImageView, targetImageResId: Int) {
        val flipOut = ObjectAnimator.ofFloat(card, "rotationY", 0f, 90f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        // Ending at 180° leaves the view mirrored. Later flips of this view start again from 0.
        val flipIn = ObjectAnimator.ofFloat(card, "rotationY", 90f, 180f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        flipOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                card.setImageResource(targetImageResId)
                flipIn.start()
            }
        })

        flipOut.start()
    }
    private fun startTimer() {

            // Any previous timer is cancelled first, so two timers never race to finish the
            // screen.
            countDownTimer?.cancel()

            countDownTimer = object : CountDownTimer(timerDuration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.txtTimer.text =
                        "00:${(millisUntilFinished / 1000).toString().padStart(2, '0')}/"
                    binding.txtTimer1.text = "${timerDuration / 1000} sec"
                    // Calculate the progress as a percentage
                    val totalTime = timerDuration / 1000.0 // Total time in seconds
                    val elapsedTime =
                        (timerDuration - millisUntilFinished) / 1000.0 // Time elapsed in seconds

                    // Invert the progress: start full (100) and go down to 0
                    val invertedProgress = (100 * (1 - (elapsedTime / totalTime))).toInt()
                    binding.timerProgressBar.progress = invertedProgress
                    
                    // Alert the user when the remaining time is less than 10 seconds
                    if (millisUntilFinished <= 10000 && millisUntilFinished > 0) {
                        val primaryColor = Color.RED
                        binding.txtTimer1.setTextColor(primaryColor)
                        binding.timerProgressBar.progressTintList = ColorStateList.valueOf(primaryColor)
                    }
                }

                override fun onFinish() {
                    binding.txtTimer.text = "00:00/"
                    binding.txtTimer1.text = "${timerDuration / 1000} sec"
                    // The last onTick usually fires before 0 ms, so the bar is set to empty
                    // explicitly here.
                    binding.timerProgressBar.progress =
                        0 // Ensure progress bar is fully depleted at the end

                        if (!isalarmpreview) {
                            var intent: Intent = Intent(this@MemoryPreviewActivity, MemoryActivity::class.java)
                            startActivity(intent.putExtra("EXTRA_ALARM", alarm))
                            finish()
                        } else {
                            var intent: Intent = Intent(this@MemoryPreviewActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                            AlarmDismisser.cancelall(this@MemoryPreviewActivity)
                        }


                }
            }.start()

    }

    override fun onDestroy() {
        // Cancelling prevents onFinish from starting another activity after this one is gone.
        countDownTimer?.cancel() // Clean up the timer when the activity is destroyed
        super.onDestroy()
    }

}
