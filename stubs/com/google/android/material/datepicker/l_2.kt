// Stand-in for a Material date-picker internal under its shrunk name (library internal,
// app.alarm.ui.ViewClickRouter kind 7): T() is its click action.
package com.google.android.material.datepicker

fun interface l_2 {
    fun T()
}
