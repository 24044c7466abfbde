package com.google.android.gms.internal.measurement

import android.content.Context
import android.view.ViewGroup

/** The theme colours of c1_2 under descriptive names. */
object ThemeColorUtils {
    @JvmStatic
    fun getTextColor(context: Context): Int = c1_2.o(context)

    @JvmStatic
    fun getBackgroundColor(context: Context): Int = c1_2.l(context)

    @JvmStatic
    fun getPrimaryColor(context: Context): Int = c1_2.m(context)

    @JvmStatic
    fun updateTextColors(context: Context, group: ViewGroup) = c1_2.E(context, group)
}
