/*
 * Serves as a TextWatcher for several screens, where kind decides what target is and how it
 * reacts. Kinds 0 to 2 act in onTextChanged: 0 filters the SelectTimeZoneActivity list by the
 * text, 1 calls notifyChanged on a ChangeNotifier, and 2 shows or hides the ReplyFragment send
 * button. Other kinds act only in afterTextChanged, refreshing a TextInputLayout's label, counter
 * and placeholder. beforeTextChanged does nothing for any kind.
 */
package app.alarm.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.input.ChangeNotifier
import com.norsadex.clock.sleeptracker.CallerSDK.ReplyFragment
import com.norsadex.clock.sleeptracker.activities.SelectTimeZoneActivity
import textinput.TextInputLayoutText as TextInputLayout

/**
 * target must be of the type its kind casts to; otherwise the first text event throws
 * ClassCastException.
 */
class TimeZoneTextWatcher(val kind: Int, val target: Any?) : TextWatcher {
    private fun onEditableFinished(p0: Editable) = Unit
    private fun onSequenceCommitted(p0: Int, p1: Int, p2: Int, p3: CharSequence) = Unit
    private fun onEditableCleared(p0: Editable) = Unit
    private fun onSequenceEdited(p0: Int, p1: Int, p2: Int, p3: CharSequence) = Unit
    private fun onEditableReviewed(p0: Editable) = Unit
    private fun onSequenceReplaced(p0: Int, p1: Int, p2: Int, p3: CharSequence) = Unit
    private fun onSequenceInserted(p0: Int, p1: Int, p2: Int, p3: CharSequence) = Unit
    private fun onSequenceRemoved(p0: Int, p1: Int, p2: Int, p3: CharSequence) = Unit

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun afterTextChanged(p0: Editable?) {
        // Kinds 0 to 2 do their work in onTextChanged, so they do nothing here.
        when (kind) {
            in 0..2 -> Unit
            else -> (target as TextInputLayout).run {
                // These members of TextInputLayout are called as they stand after each edit, with
                // the edited text passed to updateCounter and updatePlaceholderText when
                // counterEnabled or placeholderEnabled is set.
                updateLabelState(!restoringSavedState, false)
                if (counterEnabled) updateCounter(p0)
                if (placeholderEnabled) updatePlaceholderText(p0)
            }
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Kinds above 2 match no branch here because their work happens in afterTextChanged.
        when (kind) {
            0 -> {
                val str = p0.toString()
                (target as SelectTimeZoneActivity).apply {
                    filter(str)
                    // The reset button shows only while there is filter text.
                    binding.resetButton.visibility = if (str.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            1 -> (target as ChangeNotifier).notifyChanged()
            2 -> {
                // Only the length matters: one or more characters shows sendBtn4, and zero hides
                // it.
                val length = p0.toString().length
                (target as ReplyFragment).apply {
                    if (length > 0) sendBtn4.visibility = View.VISIBLE
                    else sendBtn4.visibility = View.GONE
                }
            }
        }
    }
}
