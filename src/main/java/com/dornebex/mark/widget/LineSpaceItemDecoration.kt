package com.dornebex.mark.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of the given pixels below every list row but the last.
 */
class LineSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    constructor(space: Float) : this(space.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position in 0 until last) space else 0
    }
}
