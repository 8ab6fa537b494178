/*
 * Lets this list keep vertical gestures from a fixed ancestor four levels up, and hands horizontal
 * swipes back to it. The view must sit at least that deep for the chained parent calls to work.
 * startX and startY carry the down position from ACTION_DOWN to later MOVE events.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class MarkRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var mTouchSlop: Int
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val parent = parent.parent.parent.parent

        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {

                // 记录触摸点坐标
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // 初始时让父控件不拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev!!.x.toInt()
                val endY = ev!!.y.toInt()
                // 获取X轴，Y轴方向的位移
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                // Ties count as vertical: dx 30, dy 30 keeps the ancestor blocked.
                if (disY >= disX) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // Distances are in pixels. dx 250, dy 100 releases the ancestor, while dx 150,
                    // dy 100 leaves the earlier block in place.
                    if (disX > 200) {
                        // 当X轴位移大于一个值时，允许父控件拦截事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Lifting the block when a gesture ends means the next gesture starts unblocked.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

        }

        // Every event still reaches the RecyclerView; only the ancestor's interception changes.
        return super.dispatchTouchEvent(ev)

    }



    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop

    }
}
