package com.norsadex.clock.sleeptracker.CallerSDK

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectedListener

/**
 * Relays tab events to either an activity or a pager, chosen by themeType. The same mActivity
 * field holds both kinds of target.
 */
class TabListener(
     val mActivity: KeyEvent.Callback, val themeType: Int ) : TabSelectedListener {

    override fun onTabSelected(tab: Tab) {
        when (themeType) {
            // Mode 0 expects a CallEndedDialogActivity and only hides the keyboard. It does not
            // change the page.
            0 -> {
                val inputMethodManager =
                    (mActivity as CallEndedDialogActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = mActivity.currentFocus

                // With no focused view there is no window token to pass, so the keyboard is left
                // alone.
                if (focusedView != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }

            }

            else -> {
                (mActivity as ViewPager).currentItem = tab.position
            }
        }
    }

    override fun onTabUnselected(tab: Tab) {

    }

    override fun onTabReselected(tab: Tab) {
        when (themeType) {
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
