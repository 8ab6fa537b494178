package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The filled share of an open order as a ring: a grey track and, from 12 o'clock clockwise, an arc
 * in the progress colour for the percentage (0 to 100).
 */
class CirclePercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val strokeWidth = 2.5f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CirclePercentView.strokeWidth
        color = Color.parseColor("#E6E8EA")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CirclePercentView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#01BA87")
    }
    private val bounds = RectF()

    private var percent = 0f

    fun setPercentage(percentage: Float) {
        percent = percentage.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(bounds, trackPaint)
        canvas.drawArc(bounds, -90f, 360f * percent / 100f, false, progressPaint)
    }
}
