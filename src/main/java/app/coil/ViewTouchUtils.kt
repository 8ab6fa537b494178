/*
 * Reports a view's pressed state from raw touch events: true on down, and false on up, cancel or
 * the first move outside the bounds. A shared flag stops a second false after the finger leaves,
 * and the listener always returns false so the view still handles the touch itself.
 */
package app.coil

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

object ViewTouchUtils {

fun setOnPressedStateChangeListener(view: View, action: (Boolean) -> Unit) {
    val movedOutside = Ref.BooleanRef()

    fun onPressedStateChanged(thisView: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                if (movedOutside.element) {
                    return false
                }
                action(false)
            }
            MotionEvent.ACTION_DOWN -> {
                movedOutside.element = false
                action(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                action(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // In a 100 by 50 view, a move to (120, 20) is outside; an edge value of 0 also
                // counts as outside.
                val outsideTouch = motionEvent.y <= 0 || motionEvent.y > view.measuredHeight ||
                        motionEvent.x <= 0 || motionEvent.x > view.measuredWidth
                if (outsideTouch && !movedOutside.element) {
                    action(false)
                    movedOutside.element = true
                }
            }
        }

        return false
    }

    view.setOnTouchListener(::onPressedStateChanged)
}
}
