/*
 * Lets the user set a placed widget's background opacity and then draws the widget. onCreate loads
 * the stored opacity under the provider's key into mBgAlpha and sets the seek bar and preview from
 * it. The seek listener from seekListener() changes mBgAlpha and calls updateBackgroundColor. Save
 * stores the value, redraws the widget and returns RESULT_OK. Subclasses swap in their provider
 * and listener, so each widget kind keeps its own stored value.
 */
package com.norsadex.clock.sleeptracker.activities

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.alarm.ui.DigitalSeekListener
import com.google.firebase.AppHelper
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.helpers.MyDigitalTimeWidgetProvider

/**
 * Configure screen shown when a digital clock widget is placed: a seek bar for the background
 * transparency with a preview, and save, which stores it and draws the widget.
 */
open class WidgetDigitalConfigureActivity : AppCompatActivity() {
    /** Background opacity, 0..1 (the seek bar's percent / 100). */
    var mBgAlpha = 0.5f
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var preview: View

    protected open fun provider(): MyDigitalTimeWidgetProvider = MyDigitalTimeWidgetProvider()

    protected open fun seekListener(): SeekBar.OnSeekBarChangeListener = DigitalSeekListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        // Backing out before save leaves the widget unplaced.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.widget_config)
        // Without a widget id there is nothing to configure, so the screen closes with the
        // cancelled result already set.
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        preview = findViewById(R.id.config_preview)
        // The key comes from provider(), so the analogue subclass reads and writes its own stored
        // value.
        mBgAlpha = MyDigitalTimeWidgetProvider.getBackgroundAlpha(this, provider().alphaKey)
        val seekBar = findViewById<SeekBar>(R.id.config_bg_seekbar)
        // 0.5 becomes progress 50.
        seekBar.progress = (mBgAlpha * 100).toInt()
        seekBar.setOnSeekBarChangeListener(seekListener())
        updateBackgroundColor()
        findViewById<TextView>(R.id.config_save).setOnClickListener { saveConfig() }
    }

    fun updateBackgroundColor() {
        // 0.5 gives alpha 127: black at about half opacity, as the widget itself draws it.
        preview.setBackgroundColor(Color.argb((mBgAlpha * 255).toInt(), 0, 0, 0))
    }

    private fun saveConfig() {
        val provider = provider()
        MyDigitalTimeWidgetProvider.setBackgroundAlpha(this, provider.alphaKey, mBgAlpha)
        // The value is stored before onUpdate, so the redraw reads the new opacity. The result
        // carries the widget id, which is needed for the widget to be placed.
        provider.onUpdate(this, AppWidgetManager.getInstance(this), intArrayOf(widgetId))
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        finish()
    }
}
