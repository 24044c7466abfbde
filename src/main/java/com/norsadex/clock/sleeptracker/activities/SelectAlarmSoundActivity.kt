/*
 * Screen that lists the device's alarm sounds, led by a silent entry, and returns the chosen one
 * to its caller. onCreate builds a SoundListAdapter over an empty shared list. getAlarmSounds then
 * reads RingtoneManager and passes the list to a SoundSelectionCallback, asking for permission and
 * retrying when the read is refused. The check button returns selectedSound as the "selectedSound"
 * extra with RESULT_OK, and back and check both stop the adapter's shared player. A scaling pulse
 * runs on one view for the whole life of the screen.
 */
package com.norsadex.clock.sleeptracker.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.AppSettingsHelper
import app.model.AlarmSound
import app.alarm.ui.SoundSelectionCallback
import app.timers.adapter.SoundListAdapter as SoundAdapter
import com.norsadex.clock.sleeptracker.R
import com.bumptech.glide.AppUtils
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.EdgeToEdgeHelper

class SelectAlarmSoundActivity : BaseActivity() {
    /**
     * Null until a choice is assigned; the check button refuses to finish while it is null.
     */
    var selectedSound: AlarmSound? = null
    /**
     * Created empty in onCreate and given to the adapter, so both share the same list instance.
     */
    lateinit var soundsList: ArrayList<AlarmSound>
    lateinit var adapter: SoundAdapter
    /**
     * Found by R.id.view in onCreate just before the pulse starts; the pulse's update listener
     * dereferences it on every frame.
     */
    var my_view: View? = null
    var zoomOutAnimation: Animation? = null
    /** The running zoom pulse, cancelled in onDestroy. */
    private var zoomAnimator: ValueAnimator? = null
    /**
     * Scales the view from 30% to full size every 1.5 s, restarting until onDestroy cancels it; it
     * assumes my_view is set before start.
     */
    private fun startZoomOutAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1500
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                my_view!!.scaleX = scale
                my_view!!.scaleY = scale

            }
        }
        valueAnimator.start()
        zoomAnimator = valueAnimator
    }

    /** The endless zoom pulse ends with the screen, so it no longer holds the activity. */
    override fun onDestroy() {
        zoomAnimator?.cancel()
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Stops the preview on the adapter's shared player before closing, and ends without
        // setting a result.
        SoundAdapter.player?.stop()
        finish()
    }

    /**
     * Builds the list synchronously and delivers it only through callback, never as a return
     * value. On failure the callback gets an empty list, except after a granted permission, when
     * the whole query is retried.
     */
    public fun getAlarmSounds(type: Int, callback: (ArrayList<AlarmSound>) -> Unit) {
        val ringtoneManager = RingtoneManager(this)
        ringtoneManager.setType(type)
        val alarmSoundsList = ArrayList<AlarmSound>()

        try {
            val cursor = ringtoneManager.cursor
            // Ids are assigned in order: the silent entry gets 1 and the ringtones get 2, 3 and so
            // on, following cursor order.
            var id = 1

            // Add the silent sound option
            alarmSoundsList.add(AlarmSound(id++, getString(R.string.no_sound), "SILENT"))

            // Add default alarm sounds from the Ringtone Manager
            while (cursor.moveToNext()) {
                val name = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                var uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                val soundId = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)

                // Append the ID to the URI if necessary
                if (!uri.endsWith(soundId)) {
                    uri += "/$soundId"
                }

                alarmSoundsList.add(AlarmSound(id++, name, uri))
            }

            // Return the sounds list via the callback
            callback(alarmSoundsList)
        } catch (e: Exception) {
            // Only a SecurityException triggers the permission request; a grant re-runs the whole
            // query, and a refusal shows the error and delivers an empty list.
            if (e is SecurityException) {
                handlePermission(1) { isGranted ->
                    if (isGranted) {
                        getAlarmSounds(type, callback)
                    } else {
                        AppUtils.showErrorToast(this, e)
                        callback(arrayListOf())
                    }
                }
            } else {
                AppUtils.showErrorToast(this, e)
                callback(arrayListOf()) // Return an empty list on error
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, EdgeToEdgeHelper.getStyle(this))
        setContentView(R.layout.activity_select_alarm_sound)

        if (AppSettingsHelper.getThemeMode(this).equals("Dark", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AppSettingsHelper.getThemeMode(this).equals("Light", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        } else {
            // Default or follow system setting
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        val window = window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        val recyclerView = findViewById<RecyclerView>(R.id.sound_list)
        my_view = findViewById(R.id.view)
        zoomOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.zoom_out_animation)

        startZoomOutAnimation()


        // A missing extra becomes the text "null" rather than null, because toString is called on
        // the nullable result.
        val ringtone = intent.getStringExtra("ringtone").toString()
        recyclerView.layoutManager = LinearLayoutManager(this)

        this.soundsList = ArrayList()

        // The adapter sees the same soundsList object, so filling that list and refreshing the
        // adapter is enough to show sounds.
        adapter = SoundAdapter(this.soundsList, this, ringtone, SoundSelectionCallback(this, 0))

        recyclerView.adapter = adapter

        // The callback refills the adapter's list and redraws it; an empty result leaves nothing
        // to choose, not even the silent entry.
        getAlarmSounds(RingtoneManager.TYPE_ALARM, SoundSelectionCallback(this, 1))


        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // The result is set only when a sound is chosen; otherwise a toast is shown and the screen
        // stays open.
        findViewById<ImageView>(R.id.iv_check).setOnClickListener {
            if (selectedSound != null) {
                // Stops any preview before returning, so playback does not continue after the
                // screen closes.
                SoundAdapter.player?.stop();
                // Handle the selected sound
                val resultIntent = Intent()
                resultIntent.putExtra("selectedSound", selectedSound)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()

            } else {
                Toast.makeText(this, "No sound selected", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
