/*
 * Builds the settings screen and wires each row's click to its own screen, dialog or stored
 * preference. onCreate fills in all labels and listeners. It reads its flags from named
 * SharedPreferences files: Banner, isLang, Is_Rate, StarCount and Weather. Language changes cross
 * screens through shared state: onCreate records the current code in the companion's lang.
 * onResume consumes a counter on Change_Language or Change_Language_My and, if the code differs,
 * restarts the activity and arms openMainOnBack. onBackPressed then reads openMainOnBack, so these
 * three steps must run in that order. Theme and ring-duration rows save their choice and then
 * refresh their own label text.
 */
package com.norsadex.clock.sleeptracker.activities

import ads.AdRequestBuilder
import ads.AdRequestCallback
import ads.AdSizeFactory
import ads.BannerAdView
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.norsadex.clock.sleeptracker.Ads.ActivityPrivacyPolicy
import com.norsadex.clock.sleeptracker.Language.Change_Language
import com.norsadex.clock.sleeptracker.Language.Change_Language_My
import com.norsadex.clock.sleeptracker.R
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyCompatRadioButton
import com.google.firebase.AppHelper
import app.main.AdLoadListener
import app.main.RateDialog
import app.alarm.ui.SettingsChangeHandler
import com.bumptech.glide.InsetsController
import com.bumptech.glide.AppUtils
import utils.AlarmUtils
import databinding.CheckboxSettingsBinding
import helpers.getSavedTheme
import helpers.saveTheme

class SettingsMainActivity : BaseActivity() {

    /**
     * Outer ad container; its layout params are reset to full width and wrap height whenever no
     * banner is shown.
     */
    private var addcontain: RelativeLayout? = null
    /**
     * Looked up in onCreate like the other ad views; stays null until then.
     */
    private var native_detail: FrameLayout? = null
    private var banner_native: LinearLayout? = null
    /**
     * Placeholder shown while the banner loads; AdaptiveBanner hides it on every path that shows
     * no ad.
     */
    var fl_shimemr: FrameLayout? = null

    /**
     * Inflated on first access with no locking, which is enough because it is only touched on the
     * main thread; setContentView in onCreate is that first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { CheckboxSettingsBinding.inflate(layoutInflater) }
     /**
      * A String flag, not a Boolean; it is only set to "true" when the rate dialog opens.
      */
     var isRateShow = "false"

    // Loads the banner only when AppHelper allows it and the "Banner" flag is set; otherwise collapses the ad area.
    fun AdaptiveBanner() {
        // All three else branches below do the same collapse, so the banner shows only when all
        // three checks pass. The containers are dereferenced with !!, so this must run after
        // onCreate has assigned them.
        if (AppHelper.isNetworkConnected(this)) {
            if (AppHelper.getAdsStatus(this) == "on") {
                var shouldShow = false
                try {
                    val prefs = getSharedPreferences("Banner", Context.MODE_PRIVATE)
                    // A missing key or a failed read leaves shouldShow false, which collapses the
                    // ad area.
                    shouldShow = prefs.getBoolean("Banner", false)
                } catch (e: Exception) {
                }
                if (shouldShow) {
                    val container: ViewGroup = banner_native!!
                    val mAdViewBanner =
                        BannerAdView(this)
                    mAdViewBanner.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    mAdViewBanner.setAdSize(
                        AdSizeFactory.create(
                            AppHelper.getAdaptiveBannerWidth(
                                this,
                                container
                            )
                        )
                    )
                    // Clearing first keeps a second call from stacking two banners in the same
                    // container.
                    container.removeAllViews()
                    container.addView(mAdViewBanner)
                    val adRequest =
                        AdRequestBuilder(1)
                    mAdViewBanner.loadAd(AdRequestCallback(adRequest))
                    // The listener gets the shimmer, banner and outer containers, so load results
                    // can change those views.
                    mAdViewBanner.setAdListener(
                        AdLoadListener(
                            fl_shimemr,
                            banner_native,
                            addcontain,
                            1
                        )
                    )
                } else {
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addcontain!!.layoutParams = params
                    fl_shimemr!!.visibility = View.GONE
                }
            } else {
                val params =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                addcontain!!.layoutParams = params
                fl_shimemr!!.visibility = View.GONE
            }
        } else {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addcontain!!.layoutParams = params
            fl_shimemr!!.visibility = View.GONE
        }
    }

    /**
     * Opens a radio dialog that marks the saved theme and applies whichever option the user taps.
     * The choice is saved, applied and shown in the theme row, and then the dialog closes.
     */
    @SuppressLint("RestrictedApi")
    fun SetTheme() {
        val dialog = Dialog(this)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_theme, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mRbGroup: RadioGroup = dialog.findViewById<RadioGroup>(R.id.rbGroup)
        val goDefault =
            dialog.findViewById<MyCompatRadioButton>(R.id.themeDefault)
        val goLight =
            dialog.findViewById<MyCompatRadioButton>(R.id.rbBgLight)
        val goDark =
            dialog.findViewById<MyCompatRadioButton>(R.id.rbBgDark)

        // The saved value is matched ignoring case, so "dark" and "Dark" check the same button. A
        // missing or unknown value checks System Default.
        if (getSavedTheme(this).equals("System Default", true)) {
            goDefault.setChecked(true)
            goLight.setChecked(false)
            goDark.setChecked(false)
        } else if (getSavedTheme(this).equals("Light", true)) {
            goDefault.setChecked(false)
            goLight.setChecked(true)
            goDark.setChecked(false)
        } else if (getSavedTheme(this).equals("Dark", true)) {
            goDefault.setChecked(false)
            goLight.setChecked(false)
            goDark.setChecked(true)
        } else {
            goDefault.setChecked(true)
            goLight.setChecked(false)
            goDark.setChecked(false)
        }
        // The listener is attached only after the initial checks above; attached earlier, those
        // setChecked calls would fire it and save the theme and dismiss the dialog at once.
        mRbGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = dialog.findViewById<RadioButton>(checkedId)
            // Picks the branch by matching the button's visible text to string resources, so the
            // layout labels must use these same strings. If no label matches, nothing is saved,
            // but the dialog still closes.
            if (rb.getText().toString() == getString(R.string.system_default)) {
                AppHelper.logEvent(
                    this@SettingsMainActivity,
                    "SystemDefault_Click",
                    "SystemDefaultTheme",
                    "SystemDefaultTheme"
                )
                // The stored value is a fixed English key, while the row shows the localized
                // string; onCreate and this dialog both read the key back.
                saveTheme(this@SettingsMainActivity, "System Default")
                binding.themeValue?.setText(getString(R.string.system_default))
                setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            } else if (rb.getText().toString() == getString(R.string.light_theme)) {
                AppHelper.logEvent(
                    this@SettingsMainActivity,
                    "LightTheme_Click",
                    "LightTheme",
                    "LightTheme"
                )
                saveTheme(this@SettingsMainActivity, "Light")
                binding.themeValue?.setText(getString(R.string.light_theme))
                setDefaultNightMode(MODE_NIGHT_NO)
            } else if (rb.getText().toString() == getString(R.string.dark_theme)) {
                AppHelper.logEvent(
                    this@SettingsMainActivity,
                    "DarkTheme_Click",
                    "DarkTheme",
                    "DarkTheme"
                )
                saveTheme(this@SettingsMainActivity, "Dark")
                binding.themeValue?.setText(getString(R.string.dark_theme))
                setDefaultNightMode(MODE_NIGHT_YES)
            }
            dialog.dismiss()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // openMainOnBack lives in the companion object, so it survives the finish/startActivity
        // recreation in onResume; it is cleared before use so the redirect to MainActivity happens
        // once.
        if (openMainOnBack == 1) {
            // Clearing the flag before starting MainActivity means a later back press from a new
            // instance just finishes.
            openMainOnBack = 0
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }


    companion object {
        var openMainOnBack = 0
        var lang = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so BaseActivity sees the flag during its own setup.
        setMaterialActivity(true)
        super.onCreate(savedInstanceState)
        // AppHelper.getLanguage is passed to AppHelper.applyLanguage before setContentView, so layout inflation happens after this
        // call.
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))

        setContentView(binding.root)
        val window = window
        val windowInsetController = WindowCompat.getInsetsController(window, window.decorView)
        // System bars are hidden; with this behavior a swipe shows them briefly and they hide
        // again.
        windowInsetController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        windowInsetController.hide(WindowInsetsCompat.Type.systemBars())

        // Applies the saved mode on every creation. Only "Dark" or "Light" (any case) force a
        // mode; "System Default", a missing value or an unknown one all follow the system.
        if (getSavedTheme(this).equals("Dark", true)) {
            setDefaultNightMode(MODE_NIGHT_YES)
        }  else if (getSavedTheme(this).equals("Light", true)) {
            setDefaultNightMode(MODE_NIGHT_NO)
        } else {
            setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Snapshot of the language code at creation, compared against AppHelper.getLanguage in onResume to detect
        // a change.
        lang = AppHelper.getLanguage(this)
        // These lookups must come before AdaptiveBanner on the next step, which dereferences them
        // with !!.
        addcontain = findViewById(R.id.addcontain)
        native_detail = findViewById(R.id.native_detail)
        banner_native = findViewById(R.id.banner_native)
        fl_shimemr = findViewById(R.id.fl_shimemr)

        AdaptiveBanner()

        // Codes are matched exactly; a code not in this chain leaves the layout's default label
        // text.
        if (AppHelper.getLanguage(this) == "en") {
            binding.languageValue?.setText("English")
        } else if (AppHelper.getLanguage(this) == "hi") {
            binding.languageValue?.setText("हिंदी")

        } else if (AppHelper.getLanguage(this) == "pt") {
            binding.languageValue?.setText("Português")

        } else if (AppHelper.getLanguage(this) == "fr") {
            binding.languageValue?.setText("Français")

        } else if (AppHelper.getLanguage(this) == "es") {
            binding.languageValue?.setText("Española")
        } else if (AppHelper.getLanguage(this) == "it") {
            binding.languageValue?.setText("Italiana")
        } else if (AppHelper.getLanguage(this) == "tr") {
            binding.languageValue?.setText("Türkçe")
        } else if (AppHelper.getLanguage(this) == "de") {
            binding.languageValue?.setText("Deutsch")
        } else if (AppHelper.getLanguage(this) == "in") {
            binding.languageValue?.setText("bahasa Indonesia")
        } else if (AppHelper.getLanguage(this) == "ar") {
            binding.languageValue?.setText("عربي")
        } else if (AppHelper.getLanguage(this) == "pl") {
            binding.languageValue?.setText("Polski")
        } else if (AppHelper.getLanguage(this) == "ko") {
            binding.languageValue?.setText("한국인")
        } else if (AppHelper.getLanguage(this) == "iw") {
            binding.languageValue?.setText("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea")
        }
        binding.timersHolder?.setOnClickListener {
            // Sets a static flag on MainActivity and closes settings instead of starting a new
            // screen.
            MainActivity.istimerscreen = true
            finish()
        }
        binding.languageHolder?.setOnClickListener {
            // The same AppHelper.getLanguageScreen check decides which language screen to open here and which counter
            // (count or countMy) onResume reads afterwards; the two places must stay in step.
            if (AppHelper.getLanguageScreen(this@SettingsMainActivity) == "1") {
                val intent =
                    Intent(this@SettingsMainActivity, Change_Language::class.java)
                startActivity(intent)
            } else {
                val intent =
                    Intent(this@SettingsMainActivity, Change_Language_My::class.java)
                startActivity(intent)
            }
        }
        var isLang: String? = "true"
        try {
            // Any value other than the exact string "true" hides the reminders row; a missing key
            // counts as "true".
            val prefs = getSharedPreferences("isLang", Context.MODE_PRIVATE)
            isLang = prefs.getString("isLang", "true")
        } catch (e: Exception) {
        }
        if (isLang == "true") {
            binding.remindersHolder?.visibility = View.VISIBLE
        } else {
            binding.remindersHolder?.visibility = View.GONE
        }
        binding.remindersHolder?.setOnClickListener {
            val intent = Intent(this@SettingsMainActivity, ReminderActivity::class.java)
            startActivity(intent)
        }


        binding.privacyHolder?.setOnClickListener(View.OnClickListener {
            // Set just before leaving for the privacy screen; the feedback button does the same.
            AppHelper.sentOutsideApp = 1
            val intent = Intent(this@SettingsMainActivity, ActivityPrivacyPolicy::class.java)
            startActivity(intent)
        })


        binding.themeHolder?.setOnClickListener {
            SetTheme()
        }

        // Unlike the dialog, an unknown saved value here leaves the theme row's text unchanged.
        if (getSavedTheme(this).equals("System Default", true)) {
            binding.themeValue?.setText(resources.getString(R.string.system_default))
        } else if (getSavedTheme(this).equals("Light", true)) {
            binding.themeValue?.setText(resources.getString(R.string.light_theme))
        } else if (getSavedTheme(this).equals("Dark", true)) {
            binding.themeValue?.setText(resources.getString(R.string.dark_theme))
        }

        // The on-screen back button goes through onBackPressed, so the openMainOnBack redirect
        // applies to it too.
        binding.backButton?.setOnClickListener {
            onBackPressed()
        }

        binding.widgetHolder?.setOnClickListener {
            val intent = Intent(this@SettingsMainActivity, ActivityWidget::class.java)
            this@SettingsMainActivity.startActivity(intent)
        }


        var isRate: String? =
            "false"
        try {
            val sharedPreferences =
                this.getSharedPreferences("Is_Rate", MODE_PRIVATE)
            isRate = sharedPreferences.getString("Is_Rate", "false")
        } catch (e: java.lang.Exception) {
        }
        // The rate row is hidden by default and shown only when the stored string is exactly
        // "true".
        if (isRate == "true") {
            binding.rateHolder?.visibility = View.VISIBLE
        } else {
            binding.rateHolder?.visibility = View.GONE
        }
        binding.rateHolder?.setOnClickListener {
            // Already rated gives only a toast; otherwise the dialog opens and isRateShow is
            // marked.
            val isReviewed = AppHelper.isRated(this@SettingsMainActivity)
            if (isReviewed) {
                Toast.makeText(
                    this@SettingsMainActivity,
                    "You have already given review to this app..",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                isRateShow = "true"
                val rateDialog: RateDialog = RateDialog(this@SettingsMainActivity)
                rateDialog.show()
            }
        }
        binding.feedbackHolder?.setOnClickListener(View.OnClickListener {
            AppHelper.sentOutsideApp = 1
            var packageInfo: PackageInfo? = null
            try {
                // A missing package info here is rethrown unchecked, so the click crashes instead
                // of sending.
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException(e)
            }
            // versionName can be null and would then print as "null" in the body.
            val version = packageInfo?.versionName
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val androidVersion = Build.VERSION.SDK_INT
            val oSVersion = "Android Version: $androidVersion"
            val deviceName = "Device Name: $manufacturer $model"
            var starCount: String? = "0"
            try {
                val sharedPreferences =
                    this@SettingsMainActivity.getSharedPreferences(
                        "StarCount",
                        MODE_PRIVATE
                    )
                // Defaults to "0", so with nothing stored the body reads "App Rating: 0".
                starCount = sharedPreferences.getString("StarCount", "0")
            } catch (e: java.lang.Exception) {
            }
            val feedBackText =
                "App Rating: $starCount"
            // trimIndent strips the common leading spaces, so each line of the body starts at
            // column zero, for example "App Version: …" then "Android Version: 34".
            val feedbackBody = """
    App Version: $version
    $oSVersion
    $deviceName
    $feedBackText
    Feedback:- 
    """.trimIndent()
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a mailto: URI limits handlers to email apps; setPackage then
            // narrows this to Gmail, and nothing happens when Gmail is missing.
            intent.setData(Uri.parse("mailto:"))

            // below two lines we will actually use to send data
            val sendingEmail = "feedback@mailbox.example"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(sendingEmail))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Simple Alarm Clock")
            intent.putExtra(Intent.EXTRA_TEXT, feedbackBody)
            intent.setPackage("com.google.android.gm")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        })

        var weatherEnabled: Boolean =
            true
        try {
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("Weather", MODE_PRIVATE)
            weatherEnabled = sharedPreferences.getBoolean("Weather", true)
        } catch (e: java.lang.Exception) {
        }
         // Set before the listener is attached, so showing the stored value does not write it
         // back.
         binding.weatherSwitch?.isChecked=weatherEnabled

        // Both branches write the new isChecked value under "Weather"; apply() saves in the
        // background, so a read right after may still see the old value.
        binding.weatherSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val sharedPreferences: SharedPreferences =
                    getSharedPreferences("Weather", MODE_PRIVATE)
                val preferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
                preferencesEditor.putBoolean("Weather", true)
                preferencesEditor.apply()
            } else {
                val sharedPreferences: SharedPreferences =
                    getSharedPreferences("Weather", MODE_PRIVATE)
                val preferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
                preferencesEditor.putBoolean("Weather", false)
                preferencesEditor.apply()

            }
        }

        binding.shareHolder?.setOnClickListener {
            try {
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.putExtra(
                    "android.intent.extra.SUBJECT",
                    this@SettingsMainActivity.getString(R.string.app_name)
                )
                // The share text is the localized message, then an app store address built from
                // packageName, then a blank line.
                var shareText: String =
                    this@SettingsMainActivity.getString(R.string.check_out_alarm_clock)
                shareText =
                    shareText + "\nhttps://play.google.com/store/apps/details?id=" + this@SettingsMainActivity.packageName + "\n\n"
                shareIntent.putExtra("android.intent.extra.TEXT", shareText)
                // Any failure here, including the chooser, is swallowed and the click does
                // nothing.
                this@SettingsMainActivity.startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: java.lang.Exception) {
            }
        }

        // Ring limits and snooze length: the picked value is stored through SettingsChangeHandler.
        updateAlarmMaxReminderText()
        // Labels are filled before listeners are set, so the rows show current values when the
        // screen opens.
        updateSnoozeText()
        updateTimerMaxReminderText()
        // Each picker starts at the stored value in seconds. The int given to
        // SettingsChangeHandler differs per row (0, 1 or 2), so each row saves to its own setting.
        binding.alarmMaxReminderHolder.setOnClickListener {
            InsetsController.showDurationPicker(this, AlarmUtils.getConfig(this).getMaxReminderSecs(), null, { SettingsChangeHandler(this, 0).invoke(it) }, 0)
        }
        binding.snoozeHolder.setOnClickListener {
            // Snooze is kept in minutes and the picker works in seconds, so it is multiplied by
            // 60: a stored 5 opens the picker at 300.
            InsetsController.showDurationPicker(this, AlarmUtils.getConfig(this).getSnoozeDuration() * 60, null, { SettingsChangeHandler(this, 1).invoke(it) }, 0)
        }
        binding.timerMaxReminderHolder.setOnClickListener {
            InsetsController.showDurationPicker(this, timerMaxReminderSecs(), null, { SettingsChangeHandler(this, 2).invoke(it) }, 0)
        }
    }

    /**
     * Read straight from the config's prefs under "timer_max_reminder_secs"; 60 is used when the
     * key is missing.
     */
    private fun timerMaxReminderSecs() = AlarmUtils.getConfig(this).prefs.getInt("timer_max_reminder_secs", 60)

    /**
     * Whole minutes show as minutes, and anything else as a plural of seconds. 300 gives
     * formatMinutes(5) and 90 gives the seconds plural with 90.
     */
    private fun durationText(seconds: Int): String =
        if (seconds % 60 == 0) AppUtils.formatMinutes(this, seconds / 60) else resources.getQuantityString(R.plurals.seconds, seconds, seconds)

    fun updateAlarmMaxReminderText() {
        binding.alarmMaxReminder.text = durationText(AlarmUtils.getConfig(this).getMaxReminderSecs())
    }

    /**
     * Snooze is passed to formatMinutes directly because it is already in minutes, unlike the two
     * rows that use durationText.
     */
    fun updateSnoozeText() {
        binding.snoozeTime.text = AppUtils.formatMinutes(this, AlarmUtils.getConfig(this).getSnoozeDuration())
    }

    fun updateTimerMaxReminderText() {
        binding.timerMaxReminder.text = durationText(timerMaxReminderSecs())
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the language screen: reload if the language changed
        if (AppHelper.getLanguageScreen(this@SettingsMainActivity) == "1") {
            // Only an exact 1 triggers. The counter goes back to 0 first, so a later onResume with
            // nothing new does no work.
            if (Change_Language.count == 1) {
                Change_Language.count = 0
                // openMainOnBack = 1 makes the next back press open MainActivity instead of only
                // finishing, so the screen behind is rebuilt in the new language.
                openMainOnBack = 1
                // lang was captured in onCreate; the activity is recreated only when AppHelper.getLanguage now
                // returns a different code, not merely because the language screen was visited.
                if (AppHelper.getLanguage(this) != lang) {
                    // finish then startActivity on the same intent gives a fresh instance, whose
                    // onCreate reapplies the language and overwrites lang with the new code.
                    finish()
                    startActivity(getIntent())
                }
            }
        } else {
            // Same steps as above for the other language screen, using its own counter countMy.
            if (Change_Language_My.countMy == 1) {
                Change_Language_My.countMy = 0
                openMainOnBack = 1
                if (AppHelper.getLanguage(this) != lang) {
                    finish()
                    startActivity(getIntent())
                }
            }
        }
    }

}
