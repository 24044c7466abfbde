/*
 * Callback that writes the first string into ClockFragment's title view and then passes that view
 * to i1_2.showIfNotEmpty. It swallows any exception.
 */
package com.norsadex.clock.sleeptracker.fragments

import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.android.gms.internal.measurement.i1_2

class NextAlarmTextUpdater(val fragment: ClockFragment
) :Function2<String, String, Unit> {
    override fun invoke(nextAlarm: String, label: String) {
        val titleView = fragment.binding.title
        // An exception such as requireContext's IllegalStateException when detached is swallowed
        // silently.
        try {
            titleView.text = nextAlarm
            DisplayUtils.getTextColor(fragment.requireContext())
            i1_2.showIfNotEmpty(titleView)
        } catch (e: Exception) {
        }
    }
}
