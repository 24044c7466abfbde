// Stand-in for the commons UI library's MyRecyclerView: the RecyclerView its list screens use.
package com.commons.clocktimee.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    /** Receives the rows a drag selection covers (the list adapters' drag listeners). */
    interface MyDragListener {
        fun selectItem(position: Int)
        fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int)
    }

    var dragListener: MyDragListener? = null

    fun setupDragListener(dragListener: MyDragListener?) {
        this.dragListener = dragListener
    }
}
