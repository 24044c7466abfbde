package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.TimeFormatter
import com.commons.clocktimee.views.MyCompatRadioButton
import com.commons.clocktimee.views.MyTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Theme colours (primary, background, text), recolouring of the library's text views, and
 * the stopwatch and timer time formats.
 */
object DisplayUtils {
    private fun themeColor(context: Context, attr: Int, fallback: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return fallback
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** The theme's primary colour. */
    @JvmStatic
    fun getPrimaryColor(context: Context): Int = themeColor(context, androidx.appcompat.R.attr.colorPrimary, Color.parseColor("#3F51B5"))

    /** The theme's background colour. */
    @JvmStatic
    fun getBackgroundColor(context: Context): Int = themeColor(context, android.R.attr.colorBackground, Color.WHITE)

    /** The theme's primary text colour. */
    @JvmStatic
    fun getTextColor(context: Context): Int = themeColor(context, android.R.attr.textColorPrimary, Color.BLACK)

    /** Gives the library's text views and radio buttons under the group the theme's colours. */
    @JvmStatic
    fun updateTextColors(context: Context, group: ViewGroup) {
        val textColor = getTextColor(context)
        val primary = getPrimaryColor(context)
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is MyCompatRadioButton -> {
                    child.setTextColor(textColor)
                    child.buttonTintList = ColorStateList.valueOf(primary)
                }
                is MyTextView -> {
                    child.setTextColor(textColor)
                    child.setLinkTextColor(primary)
                }
                is ViewGroup -> updateTextColors(context, child)
            }
        }
    }

    /** Stopwatch time: "MM:SS.cc", with hours ("HH:MM:SS.cc") when asked for or needed. */
    @JvmStatic
    fun formatStopwatchTime(millis: Long, showHours: Boolean): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val hundredths = millis % 1000 / 10
        return if (showHours || hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d.%02d", hours, minutes, seconds, hundredths)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d.%02d", minutes, seconds, hundredths)
        }
    }

    /** Timer time: "MM:SS", or "H:MM:SS" from one hour up. */
    @JvmStatic
    fun formatTimerTime(millis: Long): String = TimeFormatter.format(TimeUnit.MILLISECONDS.toSeconds(millis).toInt(), false)
}
