package com.dornebex.mark.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of the given pixels below every list row, the last (footer) row included.
 */
class IncludeFooterItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    constructor(space: Float) : this(space.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
