package ixrerex.linefinder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.ixrerex.core.MobileContext
import com.ixrerex.core.overlay.JVisionOverlay

/**
 * The guide the line finder shows: the outline of an ID-1 card (85.6 x 54 mm) in the middle of the
 * preview, to hold the card in.
 */
class LineFinderOverlay(context: MobileContext) : JVisionOverlay(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cardWidth = width * 0.85f
        val cardHeight = cardWidth * 54f / 85.6f
        val left = (width - cardWidth) / 2
        val top = (height - cardHeight) / 2
        val radius = cardWidth * 3.18f / 85.6f
        canvas.drawRoundRect(RectF(left, top, left + cardWidth, top + cardHeight), radius, radius, paint)
    }
}
