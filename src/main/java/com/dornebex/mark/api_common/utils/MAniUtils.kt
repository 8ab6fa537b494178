/*
 * Scales a view down to nothing or up to full size over 500 ms, about a pivot near its
 * bottom-right corner, then runs an optional callback. Each method sets the pivot, builds one
 * ObjectAnimator that drives scaleX and scaleY together, starts it and attaches a listener that
 * only acts in onAnimationEnd.
 */
package com.dornebex.mark.api_common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object MAniUtils {

    fun rightAndBottomHide(
        view: View,
        xOffset: Int = 0,
        yOffset: Int = 0,
        endListener: (() -> Unit)?
    ) {
        // The pivot is measured in from the right and bottom edges: a view 200 px wide with
        // xOffset 20 scales about x = 180. Before layout, width and height are 0.
        view.pivotX = view.width.toFloat() - xOffset
        view.pivotY = view.height.toFloat() - yOffset

        val outAnim = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f)
        )
        outAnim.duration = 500
        outAnim.start()
        outAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Animator also calls onAnimationEnd after a cancel, so the callback runs whether or
            // not the scale finished. The view's visibility is never changed.
            override fun onAnimationEnd(animation: Animator) {
                endListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun rightAndBottomShow(
        view: View,
        xOffset: Int = 0,
        yOffset: Int = 0,
        endListener: (() -> Unit)?
    ) {
        // Same pivot rule as rightAndBottomHide, so show and hide with equal offsets grow and
        // shrink about one point.
        view.pivotX = view.width.toFloat() - xOffset
        view.pivotY = view.height.toFloat() - yOffset

        val outAnim = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f)
        )
        outAnim.duration = 500
        outAnim.start()
        outAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                endListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

}
