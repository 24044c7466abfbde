package com.norsadex.clock.sleeptracker.helpers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import app.tracker.AppWidgetUpdater
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import utils.AlarmUtils

/**
 * Digital clock widget: the time (a TextClock) and the next alarm with its label, on a black
 * background whose transparency the configure screen sets. Redrawn on every widget update, which
 * AlarmUtils.notifyChanged requests after the alarms change.
 */
open class MyDigitalTimeWidgetProvider : AppWidgetProvider() {

    /** AppWidgetUpdater's variant: 0 analogue, 1 digital. */
    open val variant = 1

    /** Preference key of this widget's background opacity (0..1). */
    open val alphaKey = "digital_bg_alpha"

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Redraws through the next-alarm observer, with the time and label current.
        AlarmUtils.observeNextAlarm(context, AppWidgetUpdater(appWidgetManager, this, context, variant))
    }

    fun getComponentName(context: Context) = ComponentName(context, javaClass)

    fun updateColors(context: Context, views: RemoteViews) {
        // Opacity 0..1 becomes alpha 0..255, e.g. 0.5 gives 127.
        val alpha = getBackgroundAlpha(context, alphaKey)
        views.setInt(R.id.widget_background, "setBackgroundColor", Color.argb((alpha * 255).toInt(), 0, 0, 0))
    }

    fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the variant, so the two widget kinds keep separate pending intents;
        // FLAG_IMMUTABLE is required on newer Android.
        val pendingIntent = PendingIntent.getActivity(context, variant, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.widget_background, pendingIntent)
    }

    companion object {
        private const val PREFS = "widgets"

        @JvmStatic
        fun getBackgroundAlpha(context: Context, key: String): Float =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat(key, 0.5f)

        @JvmStatic
        fun setBackgroundAlpha(context: Context, key: String, alpha: Float) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putFloat(key, alpha).apply()
    }
}
