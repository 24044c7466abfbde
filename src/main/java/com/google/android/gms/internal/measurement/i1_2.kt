package com.google.android.gms.internal.measurement

import android.view.View
import android.widget.TextView

/** Small view and index-check helpers. */
object i1_2 {
    /** Shows the view; a text view without text is hidden instead (the clock tab's next-alarm line). */
    @JvmStatic
    fun showIfNotEmpty(view: View) {
        view.visibility = if (view is TextView && view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Checks that index is a valid element index of a list of the given size. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException(badElementIndex("index", index, size))
        return index
    }

    /** Checks that start..end is a valid range of a list of the given size. */
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("start index ($start) or end index ($end) out of range for size $size")
        }
    }

    /** The message for a bad element index. */
    @JvmStatic
    fun badElementIndex(desc: String, index: Int, size: Int): String = when {
        index < 0 -> "$desc ($index) must not be negative"
        size < 0 -> "negative size: $size"
        else -> "$desc ($index) must be less than size ($size)"
    }

    /** Preconditions.checkNotNull: the value, or a NullPointerException (MultiHandler uses it). */
    @JvmStatic
    fun checkNotNull(value: Any?): Any = value ?: throw NullPointerException("null reference")
}
