/*
 * Animates a ProgressBar's progress linearly over the animation's interpolated time, from the
 * value it held when this object was built to `to`, truncating each frame's value to Int.
 */
package com.dornebex.mark.model_trade.widget

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnim(val progressBar: ProgressBar, val to: Int) : Animation() {
    val from: Int = progressBar.progress
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        val progress = from + (to - from) * interpolatedTime
        progressBar.progress = progress.toInt()
    }
}
