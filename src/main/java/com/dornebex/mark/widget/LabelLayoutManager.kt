package com.dornebex.mark.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays labels out left to right and starts a new row when the next one doesn't fit the width
 * (the feedback options list); the list is not scrolled, the dialog's height follows its rows.
 */
class LabelLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (left > paddingLeft && left + itemWidth > width - paddingRight) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
            left += itemWidth
            rowHeight = maxOf(rowHeight, itemHeight)
        }
    }
}
