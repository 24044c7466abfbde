/*
 * Click handler that starts SelectTimeZoneActivity from ClockFragment's activity. Both mode
 * branches start the same intent.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.content.Intent
import android.view.View
import com.norsadex.clock.sleeptracker.activities.SelectTimeZoneActivity

class TimeZoneClickListener(
    val fragment: ClockFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when clicked.
                fragment.requireActivity().startActivity(Intent(
                    fragment.requireActivity(),
                    SelectTimeZoneActivity::class.java,
                ),)
            }

            else -> {
                fragment.requireActivity().startActivity(Intent(
                    fragment.requireActivity(),
                    SelectTimeZoneActivity::class.java,
                ))
            }
        }
    }

}
