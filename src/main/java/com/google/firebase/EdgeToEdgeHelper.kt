package com.google.firebase

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * Draws a screen edge to edge: transparent system bars whose icons follow the day/night mode.
 */
object EdgeToEdgeHelper {
    @JvmStatic
    fun getStyle(activity: ComponentActivity): SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)

    @JvmStatic
    fun enable(activity: ComponentActivity, style: SystemBarStyle) = activity.enableEdgeToEdge(style)
}
