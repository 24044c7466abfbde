/*
 * Acts only on tab selection: mode 0 hides the soft keyboard of the dialog activity held in
 * target, and any other mode moves the ViewPager in target to the chosen tab. Unselect and
 * reselect do nothing.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

/**
 * Relays tab events to either an activity or a pager, chosen by mode. The same target
 * field holds both kinds of target.
 */
class TabListener(
     val target: KeyEvent.Callback, val mode: Int ) : OnTabSelectedListener {

    override fun onTabSelected(tab: Tab) {
        // The cast must match the mode, because a mismatched target throws ClassCastException on
        // the first selection. For example, mode 1 with tab position 2 shows page 2.
        when (mode) {
            0 -> {
                val inputMethodManager =
                    (target as CallEndedDialogActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = target.currentFocus

                // With nothing focused there is no window token, so the keyboard is left as it is.
                if (focusedView != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }

            }

            else -> {
                (target as ViewPager).currentItem = tab.position
            }
        }
    }

    override fun onTabUnselected(tab: Tab) {

    }

    override fun onTabReselected(tab: Tab) {
        when (mode) {
            0 -> {
            }

            1 -> {

            }
        }
    }

    private fun hideTab(tab: Tab?) {
    }

    private fun showTab(tab: Tab?) {
    }

    private fun resetTab(tab: Tab?) {
    }

    private fun clearTab(tab: Tab?) {
    }

}
