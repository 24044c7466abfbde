/*
 * Shows the saved timers in a recycler list and lets the user change one timer's length in a
 * dialog with a digit pad. onCreateView builds the view and stores the root and the recycler in
 * binding. setupAdapter and refreshTimers then run again on every resume. refreshTimers loads the
 * timers from the database on a background task, and TimerListRefresher hands the result back on
 * the UI thread. A RefreshTimersEvent from the event bus starts the same reload. The companion's
 * formatTime, parseTimeString and setTimeText convert between whole seconds and the dialog's
 * hours, minutes and seconds text.
 */
package com.norsadex.clock.sleeptracker.fragments

import app.timers.adapter.TimerAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.tracker.NoOpItemAnimator as TimerItemAnimator
import tasks.TaskRunner as BackgroundTasks
import app.main.MultiHandler
import colors.ColorHolder
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Timer
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import com.google.android.gms.internal.measurement.DisplayUtils
import events.RefreshTimersEvent
import app.reminder.ActionClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.layout.TaskRunnable
import app.alarm.ui.AlarmActionTask
import app.alarm.ui.MainActivityViews
import app.alarm.ui.ViewClickRouter
import utils.AlarmUtils
import views.ViewFinder

class EditTimerFragment() : Fragment() {
    /**
     * Assigned only in onCreateView. setupAdapter and onResume read it, so neither may run before
     * the view has been built.
     */
    lateinit var binding: MultiHandler
    var timerAdapter: TimerAdapter? = null
    /**
     * Set to this in onCreate and passed to the adapter, so setupAdapter must not be called before
     * onCreate.
     */
    lateinit var fragment: EditTimerFragment

    // Keep an index value of the selected timer
    val selectedIndex = -1
    var pendingIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus registration lasts for the fragment's whole life, not just its view's. A refresh
        // event can therefore arrive while no view exists, and refreshTimers only checks that an
        // activity is attached.
        EventBus.getDefault().register(this)
        this.fragment = this
    }

    /**
     * Builds the adapter and attaches it to the recycler, again for a recycler rebuilt with the
     * view; later calls, such as from onResume, only reapply colours and fire the adapter's update
     * callback.
     */
    fun setupAdapter() {
        if (timerAdapter == null || (binding.value as MyRecyclerView).adapter == null) {
            val baseActivity = requireActivity() as BaseActivity
            val timersList = binding.value as MyRecyclerView
            timerAdapter = TimerAdapter(
                baseActivity,
                fragment,
                timersList,
                TimerResetFunction(this)
            )
            (binding.value as MyRecyclerView).adapter = timerAdapter

        }
        // timerAdapter is not null
        else {
            timerAdapter?.let {
                ColorHolder.update(DisplayUtils.getPrimaryColor(it.activity))
                DisplayUtils.getBackgroundColor(requireContext())
                DisplayUtils.getTextColor(requireContext())
                it.updateCallback.invoke()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showEditDialog(timer: Timer) {
        // Returns without showing anything when the host is not a BaseActivity, because the save
        // listener needs one.
        val baseActivity = this.activity as? BaseActivity ?: return
        val dialog = Dialog(baseActivity)
        dialog.setContentView(R.layout.dialog_edit_timer)
        // A transparent window background lets the layout's own shape show, and the window spans
        // the full width with a height fitted to its content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

        var dialogClose: ImageView = dialog.findViewById<ImageView>(R.id.dialogClose)
        var dialogTimer = dialog.findViewById<TextView>(R.id.dialog_timer)
        var buttonZero = dialog.findViewById<Button>(R.id.buttonZero)
        var buttonOne = dialog.findViewById<Button>(R.id.buttonOne)
        var buttonTwo = dialog.findViewById<Button>(R.id.buttonTwo)
        var buttonThree = dialog.findViewById<Button>(R.id.buttonThree)
        var buttonFour = dialog.findViewById<Button>(R.id.buttonFour)
        var buttonFive = dialog.findViewById<Button>(R.id.buttonFive)
        var buttonSix = dialog.findViewById<Button>(R.id.buttonSix)
        var buttonSeven = dialog.findViewById<Button>(R.id.buttonSeven)
        var buttonEight = dialog.findViewById<Button>(R.id.buttonEight)
        var buttonNine = dialog.findViewById<Button>(R.id.buttonNine)
        var buttonDoubleZero = dialog.findViewById<Button>(R.id.buttonDoubleZero)

        var layoutHours = dialog.findViewById<LinearLayout>(R.id.layoutHours)
        var textHour = dialog.findViewById<TextView>(R.id.textHour)
        var textMinute = dialog.findViewById<TextView>(R.id.textMinute)
        var textSecond = dialog.findViewById<TextView>(R.id.textSecond)
        var buttonSave = dialog.findViewById<TextView>(R.id.buttonSave)

        // The dialog starts from the timer's stored seconds, so 3725 is shown as 01h 02m 05s.
        dialogTimer.text = formatTime(timer.seconds)

        // Make a list for the buttons, for loop the click listener
        val buttons: Array<Button?> = arrayOf(buttonZero, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonDoubleZero)
        // A button missing from the layout is only logged and skipped, so the rest of the pad
        // still works.
        buttons.forEach { button ->
            if (button == null) {
                Log.d("EditTimerDialog11", "Button reference is null!")
            } else {
                Log.d("EditTimerDialog11", "Button ${button.text} is ready")
            }

            button?.let { digitButton ->
                digitButton.setOnClickListener(ActionClickListener(digitButton, this@EditTimerFragment, dialogTimer, 7))
            }
        }
        layoutHours.setOnClickListener(TimeAdjustClickListener(this@EditTimerFragment, dialogTimer, 0))
        textHour.setOnClickListener(TimeAdjustClickListener(this@EditTimerFragment, dialogTimer, 1))
        textMinute.setOnClickListener(TimeAdjustClickListener(this@EditTimerFragment, dialogTimer, 2))
        textSecond.setOnClickListener(TimeAdjustClickListener(this@EditTimerFragment, dialogTimer, 3))
        // A copy is edited: the list's own item must keep its old values for the list to see the change.
        buttonSave.setOnClickListener(TimeInputConfirmListener(this@EditTimerFragment, dialogTimer, timer.copy(), baseActivity, dialog))
        dialogClose.setOnClickListener(ViewClickRouter(6, dialog))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshTimersEvent) {
        refreshTimers(this)
    }


    @SuppressLint("InternalInsetResource")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_timer1, container, false)

        val timersList = ViewFinder.findChildView(rootView, R.id.fragment_timer_recycler) as MyRecyclerView?
        if (timersList == null) {
            val resourceName = rootView.resources.getResourceName(R.id.fragment_timer_recycler)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The layout root must be a RelativeLayout, or this cast throws. binding.target is cast
        // back to the same type on return and in onResume.
        binding = MultiHandler(rootView as RelativeLayout, 3, timersList)

        timersList.itemAnimator = TimerItemAnimator()

        // Shows the host activity's shared add controls and sends their click to this fragment.
        MainActivityViews.getIvimport().visibility = View.VISIBLE
        MainActivityViews.getRvimport().visibility = View.VISIBLE
        MainActivityViews.getMyView().visibility = View.VISIBLE
        MainActivityViews.getIvimport().setOnClickListener(ViewClickRouter(5, this))

        setupAdapter()

        // On the first show, both this load and the one in onResume run.
        refreshTimers(this@EditTimerFragment)

        val context = context
        // Checks for the first run
        if (context != null && AlarmUtils.getConfig(context).prefs.getInt("app_run_count", 0) == 1) {
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(13, this@EditTimerFragment), 1000L)
        }

        return binding.target as RelativeLayout
    } // End onCreateView

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the bus drops this fragment only when the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()

        // Applies the current text colours to the whole view tree each time the tab comes back.
        DisplayUtils.updateTextColors(context, binding.target as RelativeLayout)
        // The host's shared add button is set again each time this tab comes back, as the other
        // tabs change it while they are shown.
        MainActivityViews.getIvimport().visibility = View.VISIBLE
        MainActivityViews.getRvimport().visibility = View.VISIBLE
        MainActivityViews.getMyView().visibility = View.VISIBLE
        MainActivityViews.getIvimport().setOnClickListener(ViewClickRouter(5, this))
        setupAdapter()

        refreshTimers(this)
    }

    companion object {
        /**
         * Reads only the digits of the shown text back into seconds, adds timeToModify and formats
         * the total again. Any overflow is therefore carried into proper units: a total of 90
         * seconds comes back as 00h 01m 30s.
         */
        fun setTimeText(dialogBox: TextView, timeToModify: Int) {
            val newTime = parseTimeString(timeString = dialogBox.text.toString().filter { it.isDigit() })
            dialogBox.text = formatTime(newTime + timeToModify)
        }

        // Shrinks the h, m and s unit letters to half size
        fun formatTime(seconds: Int): SpannableString {
            // Hours have no cap, while minutes and seconds wrap at 60. For 3725, this gives 1, 2
            // and 5, shown as 01h 02m 05s.
            val hours = seconds / 3600
            val minutes = (seconds / 60) % 60
            val remainingSeconds = seconds % 60

            val formattedTime = "%02dh %02dm %02ds".format(hours, minutes, remainingSeconds)

            val spannable = SpannableString(formattedTime)

            spannable.apply {
                // Offsets 2, 6 and 10 fall on the h, m and s in a string such as 01h 02m 05s. They
                // hold only while the hours fit in two digits.
                setSpan(RelativeSizeSpan(0.5f), 2, 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.5f), 6, 6 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.5f), 10, 10 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        /**
         * Takes the padded text as three two-character fields: hours, minutes and seconds. A field
         * that is not a number counts as 0, so the result is always a plain Int. The fields are
         * not range checked, so 99 in the minutes field gives 5940 seconds.
         */
        fun parseTimeString(timeString: String): Int {
            // If the entry is blank, this may return null.
            val digits = timeString.pad(6)
            val hours = digits.substring(0, 2).toIntOrNull() ?: 0
            val minutes = digits.substring(2, 4).toIntOrNull() ?: 0
            val seconds = digits.substring(4, 6).toIntOrNull() ?: 0

            Log.d("EditTimerDialog12", "timeString:----------- $timeString")
            Log.d("EditTimerDialog12", "parseTimeString:hours----------- $hours")
            Log.d("EditTimerDialog12", "parseTimeString:minutes----------- $minutes")
            Log.d("EditTimerDialog12", "parseTimeString:seconds----------- $seconds")

            return (hours * 3600) + (minutes * 60) + seconds
        }

        fun refreshTimers(fragment: EditTimerFragment) {
            // Does nothing when the fragment is detached. Otherwise it loads the timers on a
            // background task with the app database and hands them to TimerListRefresher without
            // forcing a refresh.
            fragment.activity?.let { activity ->
            val db = AlarmUtils.getDb(activity)
                BackgroundTasks.run(
                    AlarmActionTask(
                        TimerListRefresher(fragment = fragment,
                            forceRefresh = false), 8, db))
            }
        }
    }
}
