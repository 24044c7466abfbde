/*
 * Sets up the main screen and routes the user to a tab. onCreate applies the language and theme,
 * stores three views in the companion statics, counts launches, and builds a four-page ViewPager
 * whose tabs pass every change to MainTabCallback. The start tab comes from startTab(). A
 * "timer_id" extra scrolls the timer page to that timer. Enabled alarms are read on a background
 * task, and a delayed runnable is posted. onResume switches to the timer tab once when
 * istimerscreen is set. openSettings opens settings at once, or after an interstitial loads behind
 * a loading dialog.
 */
package com.norsadex.clock.sleeptracker.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ads.interstitial.InterstitialAd
import utils.AlarmUtils
import app.alarm.ui.InterstitialLoadCallback
import app.alarm.ui.MainActivityRunnable
import app.alarm.ui.MainTabCallback
import app.background.StartupRunnable
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.AppHelper
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.databases.AppDatabase
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment
import com.norsadex.clock.sleeptracker.fragments.ClockFragment
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment
import com.norsadex.clock.sleeptracker.fragments.NextAlarmTextUpdater
import com.norsadex.clock.sleeptracker.fragments.StopwatchFragment
import com.norsadex.clock.sleeptracker.fragments.TimerPositionScroller
import ads.AdRequestCallback as LoadRequest
import ads.AdRequestBuilder as RequestBuilder
import tasks.TaskRunner

/**
 * The main screen: tabs for the clock, alarms, stopwatch and timers, the add button the tabs share
 * and the settings entry.
 */
class MainActivity : BaseActivity() {

    /**
     * Holds the two views of activity_main that the tab setup needs. It is created in onCreate
     * right after inflation, so binding must not be read before that.
     */
    class Binding(val root: View) {
        val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
        val viewPager: ViewPager = root.findViewById(R.id.viewPager)
    }

    /**
     * Every onCreate reassigns ivimport, rvimport and myView to the newest MainActivity's views.
     * Reading them before the first onCreate throws, because they are lateinit. istimerscreen is
     * read and cleared in onResume.
     */
    companion object {
        @JvmStatic lateinit var ivimport: ImageView
        @JvmStatic lateinit var rvimport: RelativeLayout
        @JvmStatic lateinit var myView: View
        @JvmField var isalarmpreview: Boolean = false
        @JvmField var istimerscreen: Boolean = false

        /** Asks for the notification permission; a refusal offers the app's settings page. */
        @JvmStatic
        fun handleDelayedTask(activity: MainActivity) {
            activity.handleNotificationPermission { granted -> MainTabCallback(activity, 1).invoke(granted) }
        }
    }

    lateinit var binding: Binding
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Both icon arrays are indexed by tab position, in the same order as titles and getItem:
     * clock, alarm, stopwatch, timer. Keep the three in step.
     */
    val selectedTabDrawableIds = intArrayOf(R.drawable.ic_tab_clock_selected, R.drawable.ic_tab_alarm_selected, R.drawable.ic_tab_stopwatch_selected, R.drawable.ic_tab_timer_selected)
    val deselectedTabDrawableIds = intArrayOf(R.drawable.ic_tab_clock, R.drawable.ic_tab_alarm, R.drawable.ic_tab_stopwatch, R.drawable.ic_tab_timer)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Language and night mode are set before super.onCreate and before inflation, so the
        // layout is built under them.
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        // The theme picked in settings, as every screen applies it.
        AppCompatDelegate.setDefaultNightMode(AlarmUtils.getConfig(this).themeValue)
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        // These statics point at this instance's views until another MainActivity is created.
        ivimport = findViewById(R.id.ivimport)
        rvimport = findViewById(R.id.rvimport)
        myView = findViewById(R.id.my_view)
        AppHelper.sentOutsideApp = 0
        val prefs = AlarmUtils.getConfig(this).prefs
        // The launch counter lives in the config prefs and survives restarts. On the first launch
        // it reads 0 and stores 1, which triggers the first-run task below.
        val runCount = prefs.getInt("app_run_count", 0) + 1
        prefs.edit().putInt("app_run_count", runCount).apply()
        // The flag is only ever set to true here; nothing in this class clears it.
        if (intent.getBooleanExtra("toggle_stopwatch", false)) {
            prefs.edit().putBoolean("toggle_stopwatch", true).apply()
        }
        // The default timer is stored once, on the first run.
        if (runCount == 1) TaskRunner.run { AppDatabase.getInstance(this); StartupRunnable(this, 2).run() }

        val titles = intArrayOf(R.string.clock, R.string.alarm, R.string.stopwatch, R.string.timer)
        // A limit of 4 pages on each side keeps all four fragments created.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
            // Any position above 2 gives the timer page.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> ClockFragment()
                1 -> AlarmFragment()
                2 -> StopwatchFragment()
                else -> EditTimerFragment()
            }
        }
        // This keeps the tabs following page swipes. Tab taps are handled by the listener below,
        // which calls MainTabCallback with mode 4 for the new tab and mode 3 for the old one.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // Tabs are added unselected, so no selection callback fires during setup. The start page
        // is chosen afterwards by MainTabCallback(this, 0).
        titles.forEachIndexed { i, title ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title).setIcon(deselectedTabDrawableIds[i]), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { MainTabCallback(this@MainActivity, 4).invoke(tab) }
            override fun onTabUnselected(tab: TabLayout.Tab) { MainTabCallback(this@MainActivity, 3).invoke(tab) }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        MainTabCallback(this, 0).invoke(startTab())
        // -1 means the extra is absent. The post waits until the pager has laid out, so the timer
        // fragments exist when TimerPositionScroller receives the timer list.
        val timerId = intent.getIntExtra("timer_id", -1)
        if (timerId != -1) binding.viewPager.post {
            supportFragmentManager.fragments.filterIsInstance<EditTimerFragment>().forEach {
                AlarmUtils.getTimerStore(this).getAllTimers(TimerPositionScroller(it, timerId))
            }
        }
        findViewById<View>(R.id.settings).setOnClickListener { openSettings() }
        // The enabled alarms are filtered out of all stored alarms. MainTabCallback(this, 2) is
        // invoked inside the TaskRunner task, not posted to the main thread here.
        TaskRunner.run { MainTabCallback(this, 2).invoke(AlarmUtils.db(this).getAlarms().filter { it.isEnabled }) }
        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(this, 0), 1000L)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before switching, so a later resume does not jump to the timer tab
        // again.
        if (istimerscreen) {
            istimerscreen = false
            MainTabCallback(this, 0).invoke(3)
        }
    }

    /** The tab asked for by the starting intent, or by the section stored before starting this screen. */
    private fun startTab(): Int {
        // Priority order is the intent action, then the "open_tab" extra, then "RESULT_ALARM",
        // then the stored section. For example, a stored "stopwatch" gives 2. A missing or unknown
        // section makes indexOf return -1, which maxOf turns into 0, the clock tab. The section is
        // removed after it is read, so it applies to one start only.
        when (intent.action) {
            "android.intent.action.SHOW_ALARMS" -> return 1
            "android.intent.action.SHOW_TIMERS" -> return 3
            "com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH" -> return 2
        }
        if (intent.hasExtra("open_tab")) return intent.getIntExtra("open_tab", 0)
        if (intent.hasExtra("RESULT_ALARM")) return 1
        val sectionPrefs = getSharedPreferences("MainSection", Context.MODE_PRIVATE)
        val section = sectionPrefs.getString("section", null)
        sectionPrefs.edit().remove("section").apply()
        return maxOf(listOf("clock", "alarm", "stopwatch", "timer").indexOf(section), 0)
    }

    /** Settings open once the interstitial step is over, shown or not (the loading dialog closes). */
    private fun openSettings() {
        // Without a network, or with ad status other than "on", settings open directly.
        if (!AppHelper.isNetworkConnected(this) || AppHelper.getAdsStatus(this) != "on") {
            MainActivityRunnable(this, 2).run()
            return
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_ad_loading)
        // The dialog cannot be cancelled by the user. Its dismiss listener is the only path to
        // settings here, so InterstitialLoadCallback must dismiss it for settings to open.
        dialog.setCancelable(false)
        dialog.setOnDismissListener { MainActivityRunnable(this, 2).run() }
        dialog.show()
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), LoadRequest(RequestBuilder(1)), InterstitialLoadCallback(this, dialog))
    }

    /** Refreshes the clock tab's next-alarm line after an alarm changed. */
    fun updateClockTabAlarm() {
        // Only clock fragments that still have a view get the observer; the others are skipped.
        supportFragmentManager.fragments.filterIsInstance<ClockFragment>().forEach {
            if (it.view != null) AlarmUtils.observeNextAlarm(this, NextAlarmTextUpdater(it))
        }
    }
}
