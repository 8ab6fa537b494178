/*
 * Extension helpers for Android views: visibility switches, a layout inflater from the view's
 * context, dp-to-pixel conversion through DimensionUtils, and touch and editor-action listeners.
 * The EditText touch listener runs its action only when a touch is released inside the field.
 */
package app.coil

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

internal fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun EditText.setOnTouchEventActionUpInsideViewListener(action: () -> Unit) {
    setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // The event coordinates are local to this view, so the bounds are taken in the same
            // local space.
            val bounds = Rect()
            // Example: a 200x48 field gives bounds 0..200 by 0..48, so an ACTION_UP at x=250 is
            // outside and the action does not run.
            bounds.set(0, 0, width, height)
            if (bounds.contains(
                    motionEvent.x.toInt(),
                    motionEvent.y.toInt()
                )
            ) {
                action()
            }
        }
        // Returning false leaves the event unconsumed, so the EditText's own touch handling still
        // runs.
        return@setOnTouchListener false
    }
}

/**
 * INVISIBLE keeps the view's layout space, while GONE in setVisibleOrGone gives it up.
 */
internal fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

internal fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

internal fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

internal fun Int.dpToPxFloat(): Float = DimensionUtils.dpToPx(this).toFloat()

internal fun View.setOnPressedStateChangeListener(action: (Boolean) -> Unit) =
    ViewTouchUtils.setOnPressedStateChangeListener(this, action)

internal fun EditText.setOnDoneAction(action: () -> Unit) = setOnDoneAction(this, action)
