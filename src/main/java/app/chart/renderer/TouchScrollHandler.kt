/*
 * Turns horizontal touch gestures into a fling run by an OverScroller, and reports an animation
 * state number. Events passed to onTouchEvent build up velocity and reach a single-tap detector.
 * onTouchDown marks a drag and stops any fling, and onTouchUp may start a fling from the release
 * speed. Each updateScroll call moves the fling forward one step.
 */
package app.chart.renderer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import app.chart.renderer.touch.AiTouchDetector
import app.chart.renderer.view.AnimationState
import app.chart.renderer.view.AnimationStates
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartEventManager

@Hide
class TouchScrollHandler(
        val chartContext: ChartContext,
        val host: View,
        val aiTouchDetector: AiTouchDetector,
        val dsName: String
) {
    /**
     * Created on the first event and recycled on touch up, so its velocity covers one gesture.
     */
    var velocityTracker: VelocityTracker? = null
    val scroller = OverScroller(host.context)
    /**
     * The last scroller x seen, used to turn absolute positions into per-step deltas. It is set to
     * the release x before a fling.
     */
    var lastX: Int = 0
    var dragging: Boolean = false
    val minFlingVelocity: Int
    val maxFlingVelocity: Int
    val gestureDetector: GestureDetector
    val animationState: AnimationState

    init {
        val ctx = host.context
        val config = ViewConfiguration.get(ctx)
        minFlingVelocity = config.scaledMinimumFlingVelocity
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        gestureDetector = GestureDetector(ctx, SingleTapListener(chartContext, dsName))
        animationState = AnimationStates.current() as AnimationState
    }

    fun updateScroll() {
        // Reports 8 while the scroller is moving, 4 while a finger is down with no fling, and 0
        // otherwise.
        val currentState = if (scroller.computeScrollOffset()) {
            val timeline = chartContext.dataManager.getTimeline(dsName)
            val newX = scroller.currX
            val delta = newX - lastX
            lastX = newX

            // When canScrollBy accepts the step, the fling stops. A positive step also posts a
            // left over-drag event.
            if (timeline != null && timeline.canScrollBy(delta)) {
                if (delta > 0) {
                    ChartEventManager.postLeftOverDrag()
                }
                stopScroll()
            }
            host.invalidate()
            8
        } else if (dragging) {
            4
        } else {
            0
        }
        animationState.setState(currentState)
    }

    fun onTouchEvent(event: MotionEvent) {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also {
            velocityTracker = it
        }
        tracker?.addMovement(event)
        gestureDetector.onTouchEvent(event)
    }

    fun stopScroll() {
        scroller.forceFinished(true)
    }

    fun onTouchDown(event: MotionEvent) {
        dragging = true
        event.x.toInt()
        scroller.forceFinished(true)
        animationState.setState(4)
    }

    fun onTouchUp(event: MotionEvent) {
        // A release with any pointer count other than one is ignored, which leaves dragging set.
        if (event.pointerCount != 1) {
            return
        }
        dragging = false
        val newX = event.x.toInt()
        lastX = newX
        velocityTracker?.apply {
            // Velocity is measured per second and capped at the platform maximum. A fling needs
            // more than the minimum speed and a touch detector state other than 2 or 6.
            computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
            val velocityX = xVelocity.toInt()
            val touchState = aiTouchDetector.state
            if (Math.abs(velocityX) > minFlingVelocity
                && touchState != 2
                && touchState != 6
            ) {
                scroller.fling(newX, 0, velocityX, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE,
                    0, 0)
                host.invalidate()
            }
            velocityTracker?.apply {
                recycle()
                velocityTracker = null
            }
        }
        animationState.setState(0)
    }

    class SingleTapListener(
            val chartContext: ChartContext,
            val dsName: String
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * The data manager resolves the tap at the integer touch point, and its answer is returned
         * as the consumed flag.
         */
        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            if (event == null) {
                return false
            }
            return chartContext.dataManager.handleSingleTap(dsName,
                event.x.toInt(), event.y.toInt())
        }
    }
}
