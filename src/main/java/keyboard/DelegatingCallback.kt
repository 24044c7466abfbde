/*
 * Forwards ViewPager page events to the target chosen by kind. For a tab strip, scroll progress
 * moves the indicator. For the dialog activity, selecting a page hides the soft keyboard. For a
 * plain callback, the selected index is passed on. Scroll-state changes are ignored.
 */
package keyboard

import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager.OnPageChangeListener as PageListener

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.norsadex.clock.sleeptracker.CallerSDK.CallEndedDialogActivity

/**
 * kind decides how target is cast. 0 means a TabLayout (its indicator follows the pager), 1 means
 * CallEndedDialogActivity, and any other value means an (Int) -> Unit.
 */
class DelegatingCallback(
    val kind: Int,
    val target: Any,
) : PageListener {
    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    /**
     * Kind 0 ignores selection because onPageScrolled already keeps the tab indicator in step.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 ->
                // do nothing
                Unit
            1 -> {
                val activity: Activity = target as CallEndedDialogActivity
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                // With no focused view there is no window token, so the keyboard-hiding call is
                // skipped.
                if (currentFocus != null) {
                    val windowToken = currentFocus.windowToken
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            else ->
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit).invoke(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, offsetPixels: Int) {
        when (kind) {
            0 ->
                (target as TabLayout).setScrollPosition(position, positionOffset, true)
            else ->
                Unit
        }
    }

}
