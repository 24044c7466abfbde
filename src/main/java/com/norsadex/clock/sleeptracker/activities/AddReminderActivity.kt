/*
 * Creates or edits one reminder. A reminder_id extra selects edit mode, where the stored row is
 * read on an IO coroutine and copied into the form; without it the form shows the current date and
 * time. One Calendar holds the trigger time: the date and time pickers change it, and the date and
 * time lines are formatted from it. The repeat row sets repeatInterval in milliseconds. Saving
 * inserts or updates the row off the main thread, passes the row id and values to
 * ReminderScheduler, then returns to ReminderActivity on the main thread.
 */
package com.norsadex.clock.sleeptracker.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.alarm.ui.LazyInitializer
import app.binding.ActivityBinding
import app.main.AppSettingsHelper
import app.base.SystemBarsHelper
import insets.ApiWindowController
import insets.LegacyInsetsController
import app.logging.LogHelper
import app.reminder.Reminder
import app.reminder.ReminderDao
import app.reminder.ReminderViewModel
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.Reminder.AppDatabase
import com.bumptech.glide.InsetsController
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scheduler.ReminderScheduler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddReminderActivity : BaseActivity() {

    /**
     * Set in onCreate from AppDatabase before any click or load can reach it; the IO coroutines in
     * getReminderById and saveReminder both use it.
     */
    lateinit var reminderDao: ReminderDao

    val reminderViewModel: ReminderViewModel by viewModels { LazyInitializer(0, this).invoke() as ViewModelProvider.Factory }
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBinding.inflate(layoutInflater) }

    /**
     * Repeat period in milliseconds for the reminder on screen; 0 means no repeat. It is written
     * by the repeat icons or by a loaded reminder, and saveReminder reads it both for the stored
     * string and for ReminderScheduler.
     */
    var repeatInterval: Long = 0
    var zoomOutAnimation: Animation? = null

    /**
     * The single source of the trigger time: the pickers open on its fields, their listeners write
     * back into it, the date and time lines are formatted from it, and saveReminder stores its
     * timeInMillis.
     */
    private val calendar = Calendar.getInstance()
    /**
     * -1 marks a new reminder, because that is the default getIntExtra returns when no reminder_id
     * extra was sent; any other value is the id of the row to edit and update.
     */
    var reminderId: Int? = null

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back never just pops this screen: it starts ReminderActivity and then finishes, and
        // saveReminder leaves through this same path after saving.
        val intent = Intent(this, ReminderActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setMaterialActivity(true)
        // Runs before setContentView, so the layout is shown only after the stored language has
        // been applied.
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))

        setContentView(binding.root)

        // The stored theme name is compared ignoring case: "dark" forces night mode, "LIGHT"
        // forces day mode, and any other name follows the system setting.
        AppCompatDelegate.setDefaultNightMode(when {
            AppSettingsHelper.getThemeMode(this).equals("Dark", true) -> AppCompatDelegate.MODE_NIGHT_YES
            AppSettingsHelper.getThemeMode(this).equals("Light", true) -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })

        // On Android 11 (VERSION_CODES.R) and later, the window's own insets controller is
        // wrapped; older versions get the legacy controller. Both reach the decor view through
        // SystemBarsHelper, and the bars are hidden right after.
        val insetsController: InsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiWindowController(window.insetsController, SystemBarsHelper(window.decorView)).also { it.window = window }
        } else {
            LegacyInsetsController(window, SystemBarsHelper(window.decorView))
        }

        insetsController.setSystemBarsBehavior(2)
        insetsController.hideSystemBars()

        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        startZoomOutAnimation()

        // A missing extra gives -1, the add-mode marker checked below, in the title dialog and in
        // saveReminder.
        reminderId = intent.getIntExtra("reminder_id", -1)

        // The DAO is assigned before the edit-mode load below launches its coroutine, which reads
        // reminderDao.
        val db = AppDatabase.getDatabase(this)
        reminderDao = db.reminderDao()

        Log.d("DEVLOG55", "onCreate: $reminderId")

        // Edit mode changes the title and loads the row asynchronously. The result is posted back
        // to the main thread, so it lands only after onCreate returns and overwrites the
        // current-time values set just below.
        if (reminderId != -1) {

            binding.toolbarTitle.setText(R.string.edit_reminder)

            getReminderById(reminderId!!)
        } else {
            binding.toolbarTitle.setText(R.string.add_reminder)
        }

        // Fills the date and time lines from calendar, which holds the current moment at this
        // point; in edit mode populateReminderFields later replaces them.
        updateDateInView()
        updateTimeInView()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.dateLayout.setOnClickListener {
            // The dialog opens on the calendar's current day. DatePickerDialog months are
            // zero-based like Calendar.MONTH, so the values pass through unchanged in both
            // directions.
            DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.timeLayout.setOnClickListener {
            // false asks for a 12-hour AM/PM picker, yet the listener still receives hourOfDay in
            // 0–23, which matches Calendar.HOUR_OF_DAY.
            TimePickerDialog(this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }

        binding.titleLayout.setOnClickListener {
            // Inflated without a parent and handed to the builder; the views inside are looked up
            // only after show(), once the dialog holds this layout.
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_alarm, null)

            val dialog = AlertDialog.Builder(this, R.style.design_default_message_dialog)
                .setView(dialogView)
                .show()

            val titleInput: TextInputEditText = dialog.findViewById(R.id.edit_Menu)
            val cancelButton: TextView = dialog.findViewById(R.id.cancel)
            val saveButton: TextView = dialog.findViewById(R.id.save)

            // In edit mode the current title is prefilled; for a new reminder the input starts
            // empty, even if a title was already chosen on this screen.
            if (reminderId != -1) {
                titleInput.setText(binding.titleText.text)
            }

            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            saveButton.setOnClickListener {
                // Only the on-screen title changes here; nothing is stored until saveReminder
                // reads titleText.
                binding.titleText.text = titleInput.text
                dialog.dismiss()
            }
        }

        binding.saveButton.setOnClickListener {
            saveReminder()
        }

        // Repeat clicks are wired last; until one is tapped or a loaded reminder sets it,
        // repeatInterval stays 0 (no repeat).
        setupRepeatIntervalIcons()
    }

    /**
     * Wires the six repeat options as a single-choice row. Each click saves its option key through
     * AppSettingsHelper, gives its own icon the filled background and its label the teal color,
     * resets the other five to outline and white, and sets repeatInterval to the matching period.
     */
    fun setupRepeatIntervalIcons() {
        binding.noRepeatIcon.setOnClickListener {

            // The key saved here is a word such as "notrepeat", while the reminder row keeps the
            // millisecond count instead; populateReminderFields matches on that count.
            AppSettingsHelper.saveRepeatOption(this, "notrepeat")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            // Saved as the string "0", which populateReminderFields maps back to this option.
            repeatInterval = 0

        }

        binding.annualIcon.setOnClickListener {

            AppSettingsHelper.saveRepeatOption(this, "annually")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            // 365 days: 365 × 86,400,000 ms = 31,536,000,000 ms, a fixed span. The literal is
            // beyond Int range, which works because repeatInterval is a Long.
            repeatInterval = 31536000000

        }
        binding.monthlyIcon.setOnClickListener {

            AppSettingsHelper.saveRepeatOption(this, "monthly")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            // 30 days: 30 × 86,400,000 ms = 2,592,000,000 ms, a fixed span rather than a calendar
            // month.
            repeatInterval = 2592000000

        }

        binding.weeklyIcon.setOnClickListener {

            AppSettingsHelper.saveRepeatOption(this, "weekly")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            // 7 days: 7 × 86,400,000 ms = 604,800,000 ms.
            repeatInterval = 604800000

        }

        binding.dailyIcon.setOnClickListener {

            AppSettingsHelper.saveRepeatOption(this, "day")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))
            // 24 hours: 24 × 3,600,000 ms = 86,400,000 ms.
            repeatInterval = 86400000
        }

        binding.hourlyIcon.setOnClickListener {

            AppSettingsHelper.saveRepeatOption(this, "hour")

            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)

            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_phase_teal))

            // 60 minutes: 60 × 60,000 ms = 3,600,000 ms.
            repeatInterval = 3600000

        }

    }

    /**
     * Reads the row on an IO coroutine, then switches to Main for the view writes, since views
     * must only be touched on the main thread.
     */
    private fun getReminderById(reminderId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val reminder = reminderDao.getReminderById(reminderId)
            withContext(Dispatchers.Main) {
                populateReminderFields(reminder)
            }
        }
    }

    /**
     * Copies a loaded reminder into the form and restores the repeat selection. The date and time
     * lines take the stored strings exactly as they were saved, not a fresh format of calendar;
     * only a later picker change reformats them.
     */
    fun populateReminderFields(reminder: Reminder) {
        // A stored time of 0 or less leaves calendar at the current moment, so the pickers then
        // open on now.
        if (reminder.timeInMillis > 0) calendar.timeInMillis = reminder.timeInMillis
        binding.titleText.setText(reminder.title)
        binding.dateText.text = reminder.date
        binding.timeText.text = reminder.time
        binding.vibrationSwitch.isChecked = reminder.vibration

        LogHelper.log("populateReminderFields: ", reminder.repeatInterval, "DEVLOG124")

        // Exact string matches against the values saveReminder writes with Long.toString; for
        // example, a daily reminder stored as "86400000" lands in the daily branch. A string
        // matching none of the six leaves every icon, color and repeatInterval unchanged.
        if (reminder.repeatInterval == "0") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            // Setting repeatInterval too means an edit that skips the repeat row saves the same
            // period back.
            repeatInterval = 0
        } else if (reminder.repeatInterval == "31536000000") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            repeatInterval = 31536000000
        } else if (reminder.repeatInterval == "2592000000") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            repeatInterval = 2592000000
        } else if (reminder.repeatInterval == "604800000") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            repeatInterval = 604800000
        } else if (reminder.repeatInterval == "86400000") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_phase_teal))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_white))

            repeatInterval = 86400000
        } else if (reminder.repeatInterval == "3600000") {
            binding.noRepeatIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.annualIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.monthlyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.weeklyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.dailyIcon.setImageResource(R.drawable.bg_reminder_sub_item)
            binding.hourlyIcon.setImageResource(R.drawable.bg_reminder_sub_item_fill)
            binding.noRepeatText.setTextColor(resources.getColor(R.color.app_white))
            binding.annualText.setTextColor(resources.getColor(R.color.app_white))
            binding.monthlyText.setTextColor(resources.getColor(R.color.app_white))
            binding.weeklyText.setTextColor(resources.getColor(R.color.app_white))
            binding.dailyText.setTextColor(resources.getColor(R.color.app_white))
            binding.hourlyText.setTextColor(resources.getColor(R.color.app_phase_teal))

            repeatInterval = 3600000
        }
    }

    /**
     * Only the date fields change; any hour and minute picked earlier stay in calendar, and only
     * the date line is redrawn.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDateInView()
    }

    /**
     * hourOfDay arrives in 0–23 and goes straight into HOUR_OF_DAY; the date part of calendar is
     * left as it was.
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // The reminder fires at the start of the picked minute.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        updateTimeInView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateInView() {
        // Weekday, month name, day and four-digit year, in the device locale; a new formatter is
        // built on each call.
        val sdf = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault())
        binding.dateText.text = sdf.format(calendar.time)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeInView() {
        // 12-hour clock with a zero-padded hour and an AM/PM marker; for example, 14:05 shows as
        // 02:05 PM in an English locale.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        binding.timeText.text = sdf.format(calendar.time)
    }

    /**
     * Reads the view texts and the switch on the main thread first. The IO coroutine then writes
     * the row and calls ReminderScheduler, and only afterwards returns to Main to leave the
     * screen.
     */
    private fun saveReminder() {

        val reminderTitle = binding.titleText.text.toString()
        val date = binding.dateText.text.toString()
        val time = binding.timeText.text.toString()
        // The saved trigger time comes from the calendar, not from the displayed text; when
        // editing, the calendar starts from the stored reminder's time.
        val timeInMillis = calendar.timeInMillis
        val isVibrate = binding.vibrationSwitch.isChecked

        CoroutineScope(Dispatchers.IO).launch {
            // A new row gets id 0; an edited row keeps its own id.
            val reminder = Reminder(
                id = if (reminderId != -1) reminderId!! else 0,
                title = reminderTitle,
                date = date,
                time = time,
                vibration = isVibrate,
                repeatInterval = repeatInterval.toString(),
                timeInMillis = timeInMillis
            )
            // An insert returns the new row id as a Long, which is narrowed to Int for the
            // scheduler; an update reuses the existing id.
            val savedId = if (reminderId != -1) {
                reminderDao.update(reminder); reminderId!!
            } else {
                reminderDao.insert(reminder).toInt()
            }
            // Runs only after the write, so a new reminder is scheduled under the id the insert
            // just returned; the interval goes in as a Long, 0 for no repeat.
            ReminderScheduler.schedule(this@AddReminderActivity, savedId, reminderTitle, timeInMillis, isVibrate, repeatInterval)
            // Runs on Main after the write and scheduling, so the list opens only once the row
            // exists.
            withContext(Dispatchers.Main) {
                onBackPressed()
            }
        }
    }

    /**
     * Forwards to timeSetListener, so a direct call changes calendar and the time line exactly as
     * the dialog does.
     */
    fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) = timeSetListener.onTimeSet(view, hourOfDay, minute)

    companion object {
        /** The title dialog's save: the text goes to the title line and the dialog closes. */
        @JvmStatic
        fun onDialogSaveClick(activity: AddReminderActivity, editText: TextInputEditText, dialog: AlertDialog, view: View) {
            activity.binding.titleText.text = editText.text
            dialog.dismiss()
        }
    }

    /** After a save the screen goes back to the reminder list. */
    fun refreshUi() = onBackPressed()

    /** The running zoom pulse, cancelled in onDestroy. */
    private var zoomAnimator: ValueAnimator? = null

    // Scales the view up from 30% to full size, over and over
    private fun startZoomOutAnimation() {
        val scaleAnimator = ValueAnimator.ofFloat(0.3f, 1.0f)
        // Repeats and restarts at 0.3 each cycle until onDestroy cancels it.
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.repeatMode = ValueAnimator.RESTART
        // With RESTART, the view snaps back to 30% and grows again every 1.5 s.
        scaleAnimator.duration = 1500
        // Each frame writes the same value to both axes, so the view grows evenly about its pivot.
        scaleAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.animatedView!!.scaleX = scale
            binding.animatedView!!.scaleY = scale
        }
        scaleAnimator.start()
        zoomAnimator = scaleAnimator
    }

    /** The endless zoom pulse ends with the screen, so it no longer holds the activity. */
    override fun onDestroy() {
        // The ?. covers the case where startZoomOutAnimation never ran and the field is still
        // null.
        zoomAnimator?.cancel()
        super.onDestroy()
    }
}
