package com.jallelor.sdk.impl.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.sqrt

object AnimatorFactory {
    fun createFloatAnimator(
        triggerValue: Float,
        finalValue: Float,
        duration: Long,
        repeatCount: Int = 0,
        repeatMode: Int = ValueAnimator.RESTART,
        onFloatUpdate: (Float) -> Unit,
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(triggerValue, finalValue)
            .setDuration(duration)

        // Zero or negative counts other than INFINITE leave the animator's defaults, so it plays
        // once.
        if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
            animator.repeatMode = repeatMode
            animator.repeatCount = repeatCount
        }

        // The animatedValue cast assumes ofFloat, so this listener must stay on a float animator.
        animator.addUpdateListener { animator ->
            onFloatUpdate.invokeFloatListener(animator)
        }

        return animator
    }

    fun createIntAnimator(
        triggerValue: Int,
        finalValue: Int,
        duration: Long,
        repeatCount: Int = 0,
        repeatMode: Int = ValueAnimator.RESTART,
        onIntUpdate: (Int) -> Unit,
    ): ValueAnimator {
        val animator = ValueAnimator.ofInt(triggerValue, finalValue)
            .setDuration(duration)

        // Zero or negative counts other than INFINITE leave the animator's defaults, so it plays
        // once.
        if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
            animator.repeatMode = repeatMode
            animator.repeatCount = repeatCount
        }

        animator.addUpdateListener { animator ->
            onIntUpdate.invokeIntListener(animator)
        }

        return animator
    }

    fun createArgbAnimator(
        triggerValue: Int,
        finalValue: Int,
        duration: Long,
        onValueUpdate: (Int) -> Unit,
    ): ValueAnimator {
        val animator = ValueAnimator.ofArgb(triggerValue, finalValue)
            .setDuration(duration)

        // Only the ARGB animator sets an interpolator here; the float and int ones keep the
        // platform default.
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener { animator ->
            onValueUpdate.invokeArgbListener(animator)
        }

        return animator
    }

    /**
     * Animator moving a point along a circle of the given radius. The x direction flips on every animation repeat,
     * so the point keeps moving between the top and bottom instead of jumping from one edge of the circle to the other.
     */
    fun createCircleAnimator(
        radius: Float,
        duration: Long,
        onValueUpdate: (PointF) -> Unit,
        onEnd: () -> Unit,
    ): ValueAnimator {
        // Mutated from the repeat listener and read in the update lambda, so both must run on the
        // animator's thread.
        var multiplier = 1F

        // Three passes (repeatCount 2, REVERSE) sweep y from radius to -radius, back, and down
        // again; with the flips in x this traces a full circle plus one more half.
        val animator = createFloatAnimator(
            triggerValue = radius,
            finalValue = radius * -1,
            duration = duration,
            repeatCount = 2,
            repeatMode = ValueAnimator.REVERSE,
        ) { yValue ->
            // find x position of the point on the circle from its y
            val xValue = sqrt(radius * radius - yValue * yValue)

            // create new point from x in the current direction and the animated y
            onValueUpdate(PointF(xValue * multiplier, yValue))
        }

        // Overrides the interpolator left by the float animator, so each pass eases in and out.
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator?) {
                // Switches between 1x and -1x change in x that way pointer will go in reverse
                // during the next iteration
                multiplier *= -1
            }

            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
            }
        })

        return animator
    }

    private fun ((Int) -> Unit).invokeIntListener(animator: ValueAnimator) =
        invoke(animator.animatedValue as Int)

    private fun ((Float) -> Unit).invokeFloatListener(animator: ValueAnimator) =
        invoke(animator.animatedValue as Float)

    private fun ((Int) -> Unit).invokeArgbListener(animator: ValueAnimator) =
        invoke(animator.animatedValue as Int)
}
