/*
 * Edits one alarm: it receives an Alarm in the "EXTRA_ALARM" extra, shows its time, days, sound,
 * label, vibrate, text-to-speech, snooze and mission in AlarmEditorBinding views, and changes the
 * in-memory alarm as the user taps. The companion object holds the click handlers as static
 * functions that take the activity explicitly, and the activity's listeners call their public
 * wrappers. onCreate must run first, because it sets alarm, the preference editor and the ad
 * container views that every later handler dereferences. Day selection is a bitmask in alarm.days,
 * and zero or negative values mean no repeat days. Saving stamps a dayless marker and the label,
 * then hands the alarm id to handleAlarmPermissions.
 */
package com.norsadex.clock.sleeptracker.activities

import app.layout.MissionDbHelper
import app.tracker.TimeUtils
import app.main.AdLoadListener
import app.model.AlarmSound
import app.util.DispatchLambda as AlarmTaskRunnable
import app.main.AppSettingsHelper
import app.base.SystemBarsHelper
import ads.AdRequestBuilder
import ads.AdRequestCallback
import ads.AdSizeFactory
import ads.AdViewBase
import ads.BannerAdView
import views.AlarmEditorBinding
import utils.AlarmUtils
import app.logging.LogHelper
import app.text.TextHelper
import insets.ApiWindowController
import insets.LegacyInsetsController
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.models.Alarm
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import androidx.appcompat.app.AppCompatDelegate
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import java.util.Locale

class EditAlarmActivity : BaseActivity() {
    companion object{
        /**
         * Read in onCreate to decide whether the "type" extra overrides the mission name; this
         * class only reads it and resets it to false.
         */
        @JvmField
        var ismissionsave=false

        /**
         * Passes alarmtime, minutes since midnight from the inline picker, and the alarm id to the
         * preview screen; alarmtime changes only through the inline picker's listener, so a time
         * chosen in the dialog from showTimePicker is not reflected in it.
         */
        private fun onPreviewClick(activity: EditAlarmActivity, view: View?) {
            val intent = Intent(activity, AlarmPreviewActivity11::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("alarm_id", activity.alarmtime)
                putExtra("ID", activity.alarm.id)
            }
            activity.startActivity(intent)
        }
        /**
         * Copies the dialog text into binding.editAlarm only; alarm.label is taken from that field
         * later, in saveAlarm.
         */
        private fun onLabelSave(activity: EditAlarmActivity, name: TextInputEditText, dialog: AlertDialog, view: View) {
            val binding = activity.binding

            binding.editAlarm.text = name.text
            dialog.dismiss()
        }
        private fun onDialogCancel(dialog: AlertDialog, view: View?) {
            dialog.dismiss()
        }
        /**
         * The result returns through onActivityResult under REQUEST_CODE_SELECT_SOUND; the current
         * sound URI is passed so the chooser can start on it.
         */
        private fun onSoundClick(activity: EditAlarmActivity, view: View?) {
            val intent = Intent(activity, SelectAlarmSoundActivity::class.java).apply {
                putExtra("ringtone", activity.alarm.soundUri)
            }
            activity.startActivityForResult(intent, activity.REQUEST_CODE_SELECT_SOUND)

        }
        /**
         * Builds the label dialog from dialog_label, and its Cancel and Save views call
         * dismissDialog and saveLabel through the private handlers.
         */
        private fun onLabelClick(activity: EditAlarmActivity, view: View?) {
            Log.d("NOVA00", "onCreate:----------- ")
            val labelDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_label, null).apply {
                val labelEditText = this.findViewById<TextInputEditText>(R.id.editTextLabel)
                val cancelDialog = this.findViewById<TextView>(R.id.cancelDialog)
                val saveDialog = this.findViewById<TextView>(R.id.saveDialog)

                val binding = activity.binding

                // The dialog is prefilled with the text field, which starts as the stored label and
                // holds the last saved edit.
                labelEditText.setText(binding.editAlarm.text)

                val dialog = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                    .setView(this)
                    .show()

                cancelDialog.setOnClickListener { onDialogCancel(dialog, it) }
                saveDialog.setOnClickListener { onLabelSave(activity, labelEditText, dialog, it) }
            }
        }

        private fun onMainClick(activity: EditAlarmActivity, view: View) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)

        }

        /**
         * isFirstTime was read from "FIRST_TIME11" in onCreate and is not read again, so within
         * one screen every save takes the same branch even after this branch writes false; the
         * "Editrate" preference ends up "true" only for saves made while that flag was still true.
         */
        private fun saveRateAndAlarm(activity: EditAlarmActivity, view: View?) {
            if (activity.isFirstTime) {
                Log.d("NOVASSS104", "setIs_Editrate:**********iffff ")

                val sharedPreferences = activity.getSharedPreferences("Editrate", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("Editrate", "true")
                editor.apply()

                // Uses the activity's editor on "MyPrefs", which exists only after onCreate.
                activity.editor.putBoolean("FIRST_TIME11", false)
                activity.editor.apply()
            }else{
                val sharedPreferences = activity.getSharedPreferences("Editrate", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("Editrate", "false")
                editor.apply()
                Log.d("NOVASSS104", "setIs_Editrate:**********elseee ")
            }
            activity.saveAlarm()
        }

        /**
         * Hands the whole alarm to MissionActivity and finishes this screen, so any unsaved edits
         * exist only in the passed Alarm object.
         */
        private fun onMissionClick(activity: EditAlarmActivity, view: View?) {
            var intent= Intent(activity,MissionActivity::class.java)

            intent.putExtra("EXTRA_ALARM", activity.alarm)
            activity.startActivity(intent)
            activity.finish()

        }
        /**
         * The picker's hour is 0–23 in both clock formats, so it can go straight into timePicked.
         */
        private fun onTimePickerConfirm(activity: EditAlarmActivity, picker: MaterialTimePicker, view: View) {
            val hour = picker.hour
            val minutes = picker.minute
            activity.timePicked(hour, minutes)
        }
        /**
         * Toggles the switch first and copies its new state, then writes the alarm through the DAO
         * at once rather than waiting for the save button.
         */
        private fun onVibrateClick(activity: EditAlarmActivity, view: View?) {
            val binding = activity.binding

            binding.vibrateSwitch.toggle()
           activity. alarm.vibrate = binding.vibrateSwitch.isChecked
            AlarmUtils.getAlarmDao(activity).updateAlarm(activity.alarm)

        }
        /**
         * Besides the alarm row, the latest toggle is also written to the shared "TexttoSpeech"
         * preference, so that preference holds whatever was last chosen on any alarm.
         */
        private fun onTtsClick(activity: EditAlarmActivity, view: View?) {
            val binding = activity.binding

            binding.ttsSwitch.toggle()
            activity.alarm.texttospeec = binding.ttsSwitch.isChecked
            AlarmUtils.getAlarmDao(activity).updateAlarm(activity.alarm)
            val isChecked = binding.ttsSwitch.isChecked
            val sharedPreferences = activity.getSharedPreferences("TexttoSpeech", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("TexttoSpeech", isChecked)
            editor.apply()
        }
        private fun onTimeClick(activity: EditAlarmActivity, view: View?) {
            activity.showTimePicker()
        }
        /**
         * Both axes get the same animated value, so the view scales uniformly around its pivot.
         */
        private fun onZoomUpdate(activity: EditAlarmActivity, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            activity.binding.animatedView.scaleX = animatedValue
            activity.binding.animatedView.scaleY = animatedValue
        }
        private fun onSnoozeClick(activity: EditAlarmActivity, view: View?) {
            // The stored snooze minutes are shown as seconds in the dialog; the picked seconds are
            // stored and shown as whole minutes.
            com.bumptech.glide.InsetsController.showDurationPicker(activity, AlarmUtils.getPreferences(activity).getSnoozeDuration()*60, null, {
                // Example: a stored 10-minute snooze opens the dialog at 600; picking 90 seconds
                // stores and shows 1 minute, because integer division drops the remainder.
                AlarmUtils.getPreferences(activity).updateSnoozeTime((it/60).toInt())
                activity.binding.snoozeTime.text = com.bumptech.glide.AppUtils.formatMinutes(activity, (it/60).toInt())
            }, 28)

        }

        /**
         * The public wrappers below only forward to the private handlers; confirmTimePicker and
         * onTimePickerClick both reach onTimePickerConfirm.
         */
        fun toggleTextToSpeech(activity: EditAlarmActivity, view: View?) = onTtsClick(activity, view)

        fun handleSaveClick(activity: EditAlarmActivity, view: View) = saveRateAndAlarm(activity, view)

        fun openMissionActivity(activity: EditAlarmActivity, view: View?) = onMissionClick(activity, view)

        fun showSnoozeDialog(activity: EditAlarmActivity, view: View?) =  onSnoozeClick(activity, view)

        fun dismissDialog(dialog: AlertDialog, view: View?) = onDialogCancel(dialog, view)

        fun confirmTimePicker(activity: EditAlarmActivity, picker: MaterialTimePicker, view: View) =  onTimePickerConfirm(activity, picker, view)

        fun onTimePickerClick(activity: EditAlarmActivity, picker: MaterialTimePicker, view: View) = onTimePickerConfirm(activity, picker, view)

        fun applyZoomScale(activity: EditAlarmActivity, animation: ValueAnimator) = onZoomUpdate(activity, animation)

        fun openTimePicker(activity: EditAlarmActivity, view: View?) = onTimeClick(activity, view)

        fun toggleVibrate(activity: EditAlarmActivity, view: View?) = onVibrateClick(activity, view)

        fun openAlarmPreview(activity: EditAlarmActivity, view: View?) = onPreviewClick(activity, view)

        fun saveLabel(activity: EditAlarmActivity, name: TextInputEditText, dialog: AlertDialog, view: View) = onLabelSave(activity, name, dialog, view)

        fun openMainActivity(activity: EditAlarmActivity, view: View) = onMainClick(activity, view)

        fun openSoundSelection(activity: EditAlarmActivity, view: View?) = onSoundClick(activity, view)

        fun showLabelDialog(activity: EditAlarmActivity, view: View?) = onLabelClick(activity, view)


    }
    /**
     * Views for the small ad layout, found by id in onCreate; Smallnative and the collapse
     * branches dereference them with !!, so they must not run before onCreate.
     */
    private var banner_native: LinearLayout? = null
    private var native_detail: FrameLayout? = null
    private var addcontain: RelativeLayout? = null
    var fl_shimemr: FrameLayout? = null
    var includenativemedium: View? = null
    var includenative: View? = null

    /**
     * The same set for the medium ad layout used by Mediumnative.
     */
    private var banner_native1: LinearLayout? = null
    private var native_detail1: FrameLayout? = null
    private var addcontain1: RelativeLayout? = null
    var fl_shimemr1: FrameLayout? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Set from the intent in onCreate; any access before that throws because it is lateinit.
     */
    lateinit var alarm: Alarm

    private val REQUEST_CODE_SELECT_SOUND = 1
    /**
     * Loaded from "FIRST_TIME11" in onCreate, and true when the preference is missing.
     */
    private var isFirstTime = true
    /**
     * Minutes since midnight from the inline picker, e.g. 7:45 gives 465; used only for the
     * preview extra.
     */
    var alarmtime: Int? = null
    var textColor: Int? = null
    val binding by lazy(LazyThreadSafetyMode.NONE) { AlarmEditorBinding.inflate(layoutInflater) }

    /**
     * Schedules the alarm through AlarmUtils when it is enabled and cancels it otherwise, so it
     * can be called after any change to isEnabled.
     */
    fun checkAlarmState(alarm: Alarm) {
        Log.d("LEO55555", "checkAlarmState: $alarm")
        Log.d("LEO55555", "isEnabled: ${alarm.isEnabled}")
        if (alarm.isEnabled) {
            Log.d("LEO55555", "isEnabled  iff: ")
            AlarmUtils.scheduleAlarm(this,alarm,true)

        }
        else
        {
            Log.d("LEO55555", "isEnabled  elseee: ")

            AlarmUtils.cancelAlarm(alarm,this)

        }
    }

    /**
     * Example: with no days set and an alarm at 07:30 (450), at 08:00 (480) the label reads
     * tomorrow, while at 07:00 (420) it reads today; an equal minute also gives tomorrow.
     */
    private fun checkDaylessAlarm() {
        if (alarm.days <= 0)
        {
            val daylessText = if (alarm.timeInMinutes > TimeUtils.getMinutesOfDay())R.string.today else R.string.tomorrow
            binding.alarmDays.text = getString(daylessText)
        }
        else
        {
            binding.alarmDays.text = AlarmUtils.getDaysText(this, alarm.days)
        }
    }

    /**
     * Filled circle for a selected day and transparent for an unselected one; both the initial row
     * and the click handler use it.
     */
    private fun getProperDayDrawable(enabled: Boolean) = resources.getDrawable(if (enabled) R.drawable.circle_background_filled else R.drawable.circle_background_transparent)

    /**
     * Turns a dayless alarm into a marker before saving: -1 when its time is still ahead today and
     * -2 when it has passed or is now, e.g. 450 against a current 480 gives -2. Days of 0 come
     * from never picking a day or from clearing every day.
     */
    private fun saveAlarm()
    {
        if (alarm.days <= 0) {
            try {
                Log.d("NOVA1414", ":0000000000000000 ")
                var dayMarker = if (alarm.timeInMinutes>TimeUtils.getMinutesOfDay())
                {
                    Log.d("NOVA1414", ":11111111111 ")
                    -1
                }
                else
                {
                    Log.d("NOVA1414", ":22222222222 ")
                    -2
                }

                alarm.days = dayMarker
            } catch (e: Exception) {
                LogHelper.logError(":3333333333333333 ", e.message, "NOVA1414")
            }
        }



        // The label comes from the text field, which holds the stored label or the last Save in
        // the label dialog.
        alarm.label = TextHelper.getText( binding.editAlarm)

      // Every save enables the alarm and clears oneShot, whatever they were before.
      alarm.isEnabled =true
        alarm.oneShot =false


        // The id is wrapped in a mutable IntRef so the task object can hold it by reference.
        val alarmId = alarm.id.let {
            Ref.IntRef().apply {
                element = it
            }
        }

        // The alarm goes no further here; storing and scheduling happen through the task passed to
        // the permission helper.
        com.bumptech.glide.AppUtils.handleAlarmPermissions(this, AlarmTaskRunnable(this, 4, alarmId))
    }

    /**
     * Expects "h:mm am/pm", case-insensitive, with a single space: "7:05 PM" gives 19:05 and
     * "12:30 AM" gives 00:30. A string with no second part or with non-numbers throws and is only
     * logged, leaving the picker unchanged.
     */
    private fun setTimePickerFromFormattedTime(formattedTime: String) {
        try {
            // Parse the time string
            val parts = formattedTime.split(" ")
            val timeParts = parts[0].split(":")
            var hour = timeParts[0].toInt()
            val minute = timeParts[1].toInt()
            val amPm = parts[1].lowercase(Locale.ROOT)

            // Adjust hour for 12-hour format
            if (amPm == "pm" && hour != 12) {
                hour += 12
            } else if (amPm == "am" && hour == 12) {
                hour = 0
            }

            // Set the time on the TimePicker
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        } catch (e: Exception) {
            // Handle any parsing errors
            Log.e("TimePickerError", "Error parsing time: $formattedTime", e)
        }
    }
    /**
     * The dialog opens on the alarm's stored time, split as timeInMinutes / 60 and % 60, e.g. 465
     * gives 7:45, in the system's 12- or 24-hour format; confirming goes through confirmTimePicker
     * to timePicked.
     */
    private fun showTimePicker()
    {
        val isSystem24Hour = DateFormat.is24HourFormat(this)
        val clockFormat = if (isSystem24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(clockFormat)
            .setHour(alarm.timeInMinutes / 60)
            .setMinute(alarm.timeInMinutes % 60)
            .build()

        timePicker.addOnPositiveButtonClickListener { confirmTimePicker(this@EditAlarmActivity, timePicker, it) }


        timePicker.show(supportFragmentManager, "TIME_PICKER")
    }

    /** The running zoom pulse, cancelled in onDestroy. */
    private var zoomAnimator: ValueAnimator? = null

    /**
     * Kept in zoomAnimator so onDestroy can stop it; each frame calls applyZoomScale on
     * animatedView.
     */
    private fun startZoomOutAnimation() {
        // The view scales from 30% to full size every 1.5 s. The animation repeats until
        // onDestroy cancels it.
        val animator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1500
            addUpdateListener { applyZoomScale(this@EditAlarmActivity, it) }
        }
        animator.start()
        zoomAnimator = animator
    }

    /** The endless zoom pulse ends with the screen, so it no longer holds the activity. */
    override fun onDestroy() {
        zoomAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Stores minutes since midnight, e.g. 19:05 gives 1145, then refreshes the time text and day
     * label.
     */
    private fun timePicked(hour: Int, minutes: Int) {
        alarm.timeInMinutes = hour * 60 + minutes
        updateAlarmTime()
    }

    private fun updateAlarmTime()
    {
        try {
            Log.d("NOVA1414", "updateAlarmTime:tryyyyyy-------- ")
            // formatAlarmTime takes seconds, hence the factor of 60: 1145 minutes are passed as
            // 68700.
            binding.alarmTime.text = AlarmUtils.formatAlarmTime(this, alarm.timeInMinutes * 60, true)
            checkDaylessAlarm()
        }
        catch (e:Exception){
            Log.d("NOVA1414", "updateAlarmTime:catchh------- ")
        }

    }
    /**
     * Loads the medium native ad only when the network is up and the ads status is exactly "on";
     * in both other cases the container is shrunk to wrap its content and the shimmer and both ad
     * include views are hidden.
     */
    fun Mediumnative(){
        if(com.google.firebase.AppHelper.isNetworkConnected(this)){
            if (com.google.firebase.AppHelper.getAdsStatus(this).equals("on")) {
                // The shared nativeAdType1Or2 is cleared before every load call in this class.
                com.google.firebase.AppHelper.nativeAdType1Or2 = null
                com.google.firebase.AppHelper.loadNativeType2(
                    this,
                    native_detail1,
                    addcontain1,
                    banner_native1,
                    fl_shimemr1
                )

            } else {
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                addcontain1!!.layoutParams = params
                fl_shimemr1!!.visibility = View.GONE
                includenativemedium!!.visibility = View.GONE
                includenative!!.visibility = View.GONE
            }


        } else {
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            addcontain1!!.layoutParams = params
            fl_shimemr1!!.visibility = View.GONE
            includenativemedium!!.visibility = View.GONE
            includenative!!.visibility = View.GONE
        }
    }
    /**
     * Same gating as Mediumnative, except that the "Is_Native_Add_Alarm" preference chooses
     * between a native ad ("true") and an adaptive banner (anything else, including a missing or
     * unreadable value).
     */
    fun Smallnative() {
        if (com.google.firebase.AppHelper.isNetworkConnected(this)) {
            if (com.google.firebase.AppHelper.getAdsStatus(this).equals("on")) {
                var isNativeAddAlarm = "false"
                try {
                    val sharedPref = getSharedPreferences("Is_Native_Add_Alarm", Context.MODE_PRIVATE)
                    isNativeAddAlarm =
                        sharedPref.getString("Is_Native_Add_Alarm", "false")?:"false"
                } catch (ignored: Exception) {
                }
                if (isNativeAddAlarm == "true") {
                    com.google.firebase.AppHelper.nativeAdType1Or2 = null
                    com.google.firebase.AppHelper.loadNativeType1(
                        this,
                        native_detail,
                        addcontain,
                        banner_native,
                        fl_shimemr
                    )
                } else {
                    // Replaces whatever banner_native holds with a new banner view sized to the
                    // container width.
                    val layout = banner_native!!
                    val adView: AdViewBase = BannerAdView(this)
                    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    val defaultDisplay: Display = windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    defaultDisplay.getMetrics(outMetrics)

                    val density = outMetrics.density

                    // Before layout the container width is 0, as it is when called from onCreate,
                    // so the screen width is used; the pixel width is converted to dp, e.g. 1080
                    // px at density 2.625 gives 411.
                    var adViewSize = layout.width.toFloat()
                    if (adViewSize == 0f) {
                        adViewSize = outMetrics.widthPixels.toFloat()
                    }

                    adView.setAdSize(
                        AdSizeFactory.getAdSize(
                            this,
                            (adViewSize / density).toInt()
                        )
                    )
                    layout.removeAllViews()
                    layout.addView(adView)

                    val adRequestBuilder = AdRequestBuilder(1)
                    adView.setRequestCallback(AdRequestCallback(adRequestBuilder))

                    // The listener gets the shimmer, the banner layout and the container so it can
                    // change them when loading finishes.
                    adView.setAdListener(AdLoadListener(fl_shimemr, layout, addcontain, 0))
                }
            } else {
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                addcontain!!.layoutParams = params
                fl_shimemr!!.visibility = View.GONE
                includenativemedium!!.visibility = View.GONE
                includenative!!.visibility = View.GONE
            }

        } else {
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            addcontain!!.layoutParams = params
            fl_shimemr!!.visibility = View.GONE
            includenativemedium!!.visibility = View.GONE
            includenative!!.visibility = View.GONE
        }
    }
    /**
     * Only a successful result for the sound request is used; a null intent or a missing
     * "selectedSound" leaves the alarm unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_SOUND && resultCode == RESULT_OK)
        {
            val selectedSound = data?.getParcelableExtra<AlarmSound>("selectedSound")
            selectedSound?.let { updateSelectedAlarmSound(it) }
        }
    }
    /**
     * Back starts MainActivity in place of the default back handling, and this activity is not
     * finished here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
    /**
     * The order matters: the binding's views exist only after setContentView, the alarm must be
     * read before any line that touches it, and the listeners are set last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.google.firebase.AppHelper.applyLanguage(this, com.google.firebase.AppHelper.getLanguage(this))
        setContentView(binding.root)
        Log.e("Lunaaa", "onCreate: ==================>", )
        // "Dark" and "Light" match case-insensitively, and any other stored value follows the
        // system.
        if (AppSettingsHelper.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        val window: Window = window
        val decorView = window.decorView

        val systemBars = SystemBarsHelper(decorView)

        // Initialize the insets controller based on API level
        val insetsController: com.bumptech.glide.InsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiWindowController(window.insetsController, systemBars).apply {
                this.window = window
            }
        } else {
            LegacyInsetsController(window, systemBars)
        }

        with(insetsController) {
            setSystemBarsBehavior(2)
            hideSystemBars()
        }


        // editor is kept for the whole activity and is later used by saveRateAndAlarm.
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        isFirstTime = sharedPreferences.getBoolean("FIRST_TIME11", true)

        // The ad views must be found before Mediumnative or Smallnative, since both use them with
        // !!.
        addcontain = findViewById<RelativeLayout>(R.id.addcontain)
        native_detail = findViewById<FrameLayout>(R.id.native_detail)
        banner_native = findViewById<LinearLayout>(R.id.banner_native)
        fl_shimemr = findViewById<FrameLayout>(R.id.fl_shimemr)

        native_detail1= findViewById<FrameLayout>(R.id.native_detail1)
        banner_native1 = findViewById<LinearLayout>(R.id.banner_native1)
        addcontain1 = findViewById<RelativeLayout>(R.id.addcontain1)
        fl_shimemr1= findViewById<FrameLayout>(R.id.fl_shimemr1)
        includenativemedium= findViewById<View>(R.id.includenativemedium)
        includenative= findViewById<View>(R.id.includenative)

        // A missing key or failing read leaves "false", which selects the small ad layout and
        // Smallnative.
        var isNativeAddAlarmTop: String? = "false"
        try {
            val sharedPref =
                getSharedPreferences("Is_Native_Add_Alarm_Top", MODE_PRIVATE)
            isNativeAddAlarmTop = sharedPref.getString("IsNativeAddAlarmTop", "false")
        } catch (ignored: java.lang.Exception) {
        }


        if (isNativeAddAlarmTop == "true") {
            includenativemedium!!.visibility = View.VISIBLE
            includenative!!.visibility = View.GONE
            Mediumnative()
        } else {
            includenativemedium!!.visibility = View.GONE
            includenative!!.visibility = View.VISIBLE
            Smallnative()
        }
        AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        startZoomOutAnimation()
        textColor = com.google.android.gms.internal.measurement.DisplayUtils.getTextColor(this)
        // The !! makes a missing "EXTRA_ALARM" extra throw here, before any field is set from the
        // alarm.
        this.alarm = intent.getParcelableExtra<Alarm>("EXTRA_ALARM")!!

        val missionTasks = MissionDbHelper(this)
        val tasks = missionTasks.getMissions(alarm.id)

        // Each mission overwrites the text, so with several missions the last one decides; with
        // none, the layout's own text stays. Types other than the three named ones show the
        // pattern mission.
        for (mission in tasks)
        {
            if (mission.type.equals("Maths"))
            {
                binding.missionName.text=resources.getString(R.string.math)
            }
            else if(mission.type.equals("Rewrite"))
            {
                binding.missionName.text=resources.getString(R.string.rewrite)

            }
            else if(mission.type.equals("Memory"))
            {
                binding.missionName.text=resources.getString(R.string.mission_memory)

            }
            else
            {
                binding.missionName.text=resources.getString(R.string.pattern_mission)

            }
        }
        // A pending mission only belongs to an editor opened with its "type" extra (from
        // MissionActivity); any other editor clears the flag. While it is true, the "type" extra
        // overrides the mission name.
        if (intent.getStringExtra("type").isNullOrEmpty()) ismissionsave = false
        // When the flag is still true, the "type" extra chooses the name with the same mapping as
        // the loop above, and an exception inside is ignored.
        if(ismissionsave==true)
        {
            try {
                val type=intent.getStringExtra("type")!!
                if(type=="Maths")
                {
                    binding.missionName.text=resources.getString(R.string.math)
                }
                else if(type=="Rewrite")
                {
                    binding.missionName.text=resources.getString(R.string.rewrite)
                }
                else  if(type=="Memory")
                {
                    binding.missionName.text=resources.getString(R.string.mission_memory)
                }
                else
                {
                    binding.missionName.text=resources.getString(R.string.pattern_mission)
                }
            }
            catch (e:Exception){

            }

        }

        // Runs before the picker is set, so the text briefly reflects the alarm's stored time.
        updateAlarmTime()
        Log.d("OTTO02", "onCreate:---------> $alarm=====${alarm.id}")
        // An id of 0 skips this, so the picker keeps the value it already has; the next line then
        // writes that value over the alarm's time.
        if (alarm.id != 0) {

            val formattedTime = AlarmUtils.formatAlarmTime(this, alarm.timeInMinutes * 60, true)
            Log.d("OTTO02", "onCreate: $formattedTime")
            binding.timePicker.hour = alarm.timeInMinutes / 60
            binding.timePicker.minute = alarm.timeInMinutes % 60

        }
        // Makes alarm.timeInMinutes equal to what the inline picker shows, for both new and
        // existing alarms.
        timePicked(binding.timePicker.hour, binding.timePicker.minute)
        val selectedMinute = binding.timePicker.minute
        val selectedHour = binding.timePicker.hour
        alarmtime = selectedHour * 60 + selectedMinute
        Log.d("TAG", "onCreate: ")
        binding.previewButton.setOnClickListener { openAlarmPreview(this, it) }
        // Each change of the inline picker updates alarmtime, the alarm time and the day label.
        binding.timePicker.setOnTimeChangedListener { picker, hourOfDay, minute ->

            Log.d("OTTO101", "********************: ${hourOfDay * 60}" + minute)
            Log.d("OTTO101", "hourOfDay: $hourOfDay")
            Log.d("OTTO101", "minute: $minute")
            alarmtime = hourOfDay * 60 + minute

            timePicked(hourOfDay, minute)
        }


        binding.alarmTime.setOnClickListener { openTimePicker(this, it) }

        binding.alarmSound.text = alarm.soundTitle  // This sets the sound title in the separate TextView

        binding.soundHolder.setOnClickListener { openSoundSelection(this, it) }

        Log.d("NOVAIII1010", "onCreate: ${alarm.vibrate}")
        // The switches only show the stored values; their holders' click handlers toggle them and
        // write the alarm.
        binding.vibrateSwitch.isChecked = alarm.vibrate

        // Set up the vibrate button listener


        binding.vibrateHolder.setOnClickListener { toggleVibrate(this, it) }

        binding.ttsSwitch.isChecked = alarm.texttospeec

        // Set up the text to speech button listener


        binding.ttsHolder.setOnClickListener { toggleTextToSpeech(this, it) }
        // Set the text of the Label
        binding.editAlarm.text = alarm.label

        // Set up the snooze listener
        binding.snoozeHolder.setOnClickListener { showSnoozeDialog(this, it) }

        // The snooze text uses the global snooze preference in minutes, not a value on this alarm.
        binding.snoozeTime.text = com.bumptech.glide.AppUtils.formatMinutes(this, AlarmUtils.getPreferences(this).getSnoozeDuration())


        // Day labels of the week
        val dayLetters = resources.getStringArray(R.array.week_days_letters).toMutableList()

        // Day indexes of the week
        val daysBitmask = arrayOf(0, 1, 2, 3, 4, 5, 6)

        // Reorder the days if the week starts on Sunday
        val combinedList = daysBitmask.toMutableList()
        // moveLastToFront reorders the index list in place, so the order of indexes decides the
        // order in which the day views are added.
        if(AlarmUtils.getPreferences(this).isWeekStartSunday())
            com.bumptech.glide.d_2.moveLastToFront(combinedList)


        // Add each day to the layout in the resulting order
        combinedList.forEach { dayIndex ->
            Log.d("NOVA1414", ":----------------------------111111111 ")
            // Each day index gets one bit: index 0 gives 1 and index 3 gives 8, so alarm.days
            // holds up to 7 bits.
            val dayBitmask = 2.0.pow(dayIndex).toInt()
            val item = layoutInflater.inflate(R.layout.item_day_of_month, binding.alarmDaysHolder, false)
            (item as TextView).apply {
                text = dayLetters[dayIndex]
                // Zero and negative markers show no day selected, even though a negative number
                // has bits set.
                val enabled = if (alarm.days > 0) (alarm.days and dayBitmask) > 0 else false
                background = getProperDayDrawable(enabled)
                setTextColor(resources.getColor(if (enabled) R.color.default_white_color else R.color.mydarkgray))
                setOnClickListener {
                    // The markers -1 and -2 are reset to 0 first; otherwise their set high bits
                    // would read as selected days, e.g. -2 and 2 gives 2.
                    if (alarm.days<0)
                    {
                        Log.d("NOVA1414", ":----------101010 ")
                        alarm.days = 0
                    }
                    // Example with days 5 (bits 1 and 4): tapping mask 2 gives 5 and 2 == 0, so
                    // the bit is added and days becomes 7; tapping mask 4 removes it.
                    val enable = (alarm.days and dayBitmask) == 0
                    alarm.days = if (enable) {
                        Log.d("NOVA1414", ":----------202020 ")

                        alarm.days or dayBitmask
                    } else {
                        Log.d("NOVA1414", ":----------303030000 ")
                        // Kotlin evaluates these infix calls left to right, so this is (days or
                        // mask) and mask.inv(), which clears the bit: (5 or 4) and 4.inv() gives
                        // 1.
                        alarm.days or dayBitmask and dayBitmask.inv()
                    }

                    background = getProperDayDrawable(enable)
                    setTextColor(resources.getColor(if (enable) R.color.default_white_color else R.color.mydarkgray))
                    // Clearing the last day leaves 0, which switches the label back to today or
                    // tomorrow.
                    checkDaylessAlarm()
                }
            }

            binding.alarmDaysHolder.addView(item)
        }


        // The save action goes through saveRateAndAlarm, which writes the preference flags before
        // saveAlarm.
        findViewById<TextView>(R.id.errorOk).setOnClickListener { handleSaveClick(this, it) }


        findViewById<ImageView>(R.id.resetButton).setOnClickListener { openMainActivity(this, it) }
        binding.missionHolder.setOnClickListener { openMissionActivity(this, it) }

        binding.labelHolder.setOnClickListener { showLabelDialog(this, it) }

    }



    /**
     * Sets the title and the URI on the in-memory alarm and shows the title; nothing here writes
     * them to storage, so they reach the alarm only when it is saved.
     */
    fun updateSelectedAlarmSound(alarmSound: AlarmSound) {

        // Update the UI
        alarm.soundTitle = alarmSound.title.apply {
           alarm.soundTitle = this
            }
       alarm.soundUri = alarmSound.uri
       binding.alarmSound.text =  alarm.soundTitle
    }

}
