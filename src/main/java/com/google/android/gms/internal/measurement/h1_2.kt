package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import helpers.getSavedTheme

/**
 * Base of the app's settings objects: b is the context and c the shared preferences that the
 * settings live in. It also answers the theme questions the dialogs ask.
 */
open class h1_2(context: Context, @JvmField val a: Int) {
    @JvmField
    val b: Context = context

    @JvmField
    val c: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /** True when the saved theme is the dark one. */
    val isDark: Boolean
        get() = getSavedTheme(b).equals("Dark", true)

    /** The saved theme as a night mode: -1 follow the system, 1 light, 2 dark. */
    val themeValue: Int
        get() = when {
            getSavedTheme(b).equals("Dark", true) -> AppCompatDelegate.MODE_NIGHT_YES
            getSavedTheme(b).equals("Light", true) -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

    fun isUsingSystemTheme(): Boolean = themeValue == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    fun getBackgroundColor(): Int = DisplayUtils.getBackgroundColor(b)

    fun getTextColor(): Int = DisplayUtils.getTextColor(b)

    fun getPrimaryColor(): Int = DisplayUtils.getPrimaryColor(b)
}
