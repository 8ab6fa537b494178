package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager inside a scroll view: as tall as its tallest page, since the scroll view gives it no
 * height of its own.
 */
class ViewPagerInScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        val spec = if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }

    private val pageViews = HashMap<Int, View>()

    /** A page hands in its root view for its position, so the pager can measure that page. */
    fun setObjectForPosition(view: View, position: Int) {
        pageViews[position] = view
    }

    /**
     * Measures the pager again after the page at the position was shown, so its height follows the
     * pages it now holds.
     */
    fun resetHeight(position: Int) {
        requestLayout()
    }
}
