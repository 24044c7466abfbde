/*
 * Lets the user search the time zone list, pick zones and save the picks. onCreate hides the
 * system bars, applies the stored night mode, starts a pulsing zoom view and binds an adapter over
 * all time zones. Each edit of the search field runs filter, which matches names
 * case-insensitively and gives the matches to that adapter. Reset clears the search and builds a
 * new adapter, and Confirm writes the adapter's selected ids to a string-set preference and closes
 * the screen.
 */
package com.norsadex.clock.sleeptracker.activities

import app.timers.adapter.SelectTimeZoneAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.InsetsController
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper
import app.base.SystemBarsHelper
import app.main.AppSettingsHelper as ThemeUtils
import utils.AlarmUtils
import databinding.ActivitySelectTimeZoneBinding
import insets.ApiWindowController
import insets.LegacyInsetsController
import app.model.TimeZoneInfo as TimeZoneItem
import app.tracker.TimeUtils
import com.norsadex.clock.sleeptracker.R
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SelectTimeZoneActivity : BaseActivity() {

    var zoomOutAnimation: Animation? = null
    /** The running zoom pulse, cancelled in onDestroy. */
    private var zoomAnimator: ValueAnimator? = null


    /**
     * The binding is inflated on first access, which happens in setContentView during onCreate.
     * NONE skips locking, so the binding must only be touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectTimeZoneBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate and replaced on reset. filter writes to it, so filter must not run before
     * onCreate assigns it.
     */
    private lateinit var adapter: SelectTimeZoneAdapter

    private fun dialogConfirmed() {

        // Falls back to an empty set when the view holds no SelectTimeZoneAdapter, so the saved
        // preference is cleared rather than left stale. Each id goes through toInt() first, so a
        // stored value has no fractional part.
        val selectedIds = (binding.recyclerView.adapter as? SelectTimeZoneAdapter)
            ?.selectedZones
            ?.map { it.toInt().toString() }
            ?.toSet()
            ?: LinkedHashSet<String>()

        // apply() writes in the background, so finish does not wait for the disk write to end.
        AlarmUtils.getInstance(this).prefs.edit()
            .putStringSet("selected_time_zones", selectedIds).apply()
        finish()
    }
    /**
     * The list is rebuilt from the full zone set on every call, so both narrowing and widening the
     * search work. An empty filter matches every name, since any string contains "". For example,
     * "LON" and a zone named "London" both lowercase to match.
     */
    fun filter(filter: String) {
        val filteredTimeZones = ArrayList<TimeZoneItem>()
        for (timeZone in TimeUtils.getTimeZones()) {
            val name: String = timeZone.name.lowercase(Locale.getDefault())
            val filterLowerCase: String = filter.lowercase(Locale.getDefault())
            if (name.contains(filterLowerCase)) {
                filteredTimeZones.add(timeZone)
            }
        }
        // When nothing matches, the list is hidden and the adapter keeps its previous zones until
        // a later search finds some.
        if (filteredTimeZones.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter.timeZones = filteredTimeZones
            // A full rebind is used because the whole list is swapped at once.
            adapter.notifyDataSetChanged()
        }
    }
    private fun onResetClicked(v: View) {

        // Clearing the field fires the text watcher, so filter("") first refills the current
        // adapter with every zone. The new adapter built next then replaces it.
        binding.searchInput.text.clear()
        adapter = SelectTimeZoneAdapter(this, TimeUtils.getTimeZones())
        binding.recyclerView.adapter = adapter

    }

    private fun onConfirmClicked(v: View) {
        dialogConfirmed()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    /**
     * The scale rises from 0.3 to 1.0 over 1500 ms. With RESTART it snaps back to 0.3 for the next
     * cycle rather than shrinking smoothly, and it runs until onDestroy cancels it.
     */
    private fun startZoomOutAnimation() {
        // Endless pulsing scale of the zoom view
        val animator = ValueAnimator.ofFloat(0.3f, 1.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1500
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.zoomView.scaleX = animatedValue
            binding.zoomView.scaleY = animatedValue
        }
        animator.start()
        // Kept so onDestroy can cancel it.
        zoomAnimator = animator
    }

    /** The endless zoom pulse ends with the screen, so it no longer holds the activity. */
    override fun onDestroy() {
        zoomAnimator?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setMaterialActivity(true)

        super.onCreate(savedInstanceState)

        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        setContentView(binding.root)


        val activityWindow: Window = window
        val decorView = window.decorView
        val systemBars = SystemBarsHelper(decorView)
        val insetsController: InsetsController
        // Android 11 (API R) and later use the window's own insetsController. Older versions go
        // through the legacy controller built from the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ApiWindowController(activityWindow.insetsController, systemBars)
            insetsController = controller
            controller.window = activityWindow
        } else {
            insetsController = LegacyInsetsController(activityWindow, systemBars)
        }
        insetsController.setSystemBarsBehavior(2)
        insetsController.hideSystemBars()

        // Apply the night mode chosen in the app's settings
        if (ThemeUtils.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (ThemeUtils.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Load zoom out animation
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

        // Start the zoom out animation on the zoomView.
        startZoomOutAnimation()
        adapter = SelectTimeZoneAdapter(this, TimeUtils.getTimeZones())
        binding.recyclerView.adapter = adapter

        // Only afterTextChanged acts, so filter runs once per edit with the whole current text.
        binding.searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    filter(s.toString())
                }
            }
        )


        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        binding.resetButton.setOnClickListener {
            onResetClicked(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClicked(it)
        }

    }

}
