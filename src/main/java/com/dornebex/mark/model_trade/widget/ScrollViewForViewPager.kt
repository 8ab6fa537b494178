package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

/**
 * Vertical scroll view that leaves horizontal drags to the pager inside it: it takes over a touch
 * only when the move is more vertical than horizontal.
 */
class ScrollViewForViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - downX) > abs(ev.y - downY)) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
