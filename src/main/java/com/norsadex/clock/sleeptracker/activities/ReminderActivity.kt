/*
 * Screen listing reminders in a vertical RecyclerView. onCreate sets up the window and theme,
 * attaches a ReminderAdapter that starts with an empty list, then calls loadReminders, which runs
 * ReminderLoadCoroutine for this activity on the main dispatcher. The add button opens
 * AddReminderActivity on top of this screen, and back always restarts MainActivity and finishes
 * this one.
 */
package com.norsadex.clock.sleeptracker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import app.alarm.ui.LazyInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.ui.ReminderLoadCoroutine
import app.main.AppSettingsHelper
import app.databinding.RecyclerListBinding
import app.reminder.ReminderAdapter
import app.reminder.ReminderViewModel
import com.google.firebase.EdgeToEdgeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderActivity : AppCompatActivity() {

    /**
     * The factory is whatever LazyInitializer(3, this) returns, cast to ViewModelProvider.Factory;
     * any other return type fails the cast with ClassCastException when the view model is first
     * read.
     */
    val reminderViewModel: ReminderViewModel by viewModels { LazyInitializer(3, this).invoke() as ViewModelProvider.Factory }
    val binding by lazy(LazyThreadSafetyMode.NONE) { RecyclerListBinding.inflate(layoutInflater) }
    lateinit var adapter : ReminderAdapter

    private fun loadReminders() {
        // Each call builds a fresh scope on the main dispatcher and hands this activity to
        // ReminderLoadCoroutine inside it.
        CoroutineScope(Dispatchers.Main).launch {
        ReminderLoadCoroutine(this@ReminderActivity).invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, EdgeToEdgeHelper.getStyle(this))
        setContentView(binding.root)



        
        val window = window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // The theme is applied after setContentView; setDefaultNightMode is process-wide, so a
        // changed mode reaches other AppCompat activities too.
        if (AppSettingsHelper.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        } else {
            // Default or follow system setting
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.addReminderButton.setOnClickListener{
            Log.d("DEVLOG44", "onCreate:---------------- ")
            // The add screen is started without finishing this one, so leaving it lands back on
            // this list.
            startActivity(Intent(this@ReminderActivity, AddReminderActivity::class.java))
        }

        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list so the RecyclerView has an adapter before
        // loadReminders runs.
        adapter = ReminderAdapter(this, emptyList())
        binding.recyclerView.adapter = adapter
        
        // Load initial data
        loadReminders()
    }
    
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back does not pop the stack: it always starts MainActivity and finishes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
