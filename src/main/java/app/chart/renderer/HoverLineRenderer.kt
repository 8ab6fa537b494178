/*
 * Draws a full-width horizontal line at the timeline's hover y whenever that y falls inside the
 * renderer's area. applyTheme dereferences the theme with !!, so passing null throws instead of
 * returning.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.theme.Theme

@Hide
class HoverLineRenderer internal constructor(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    private val linePaint = Paint()
    override fun applyTheme(theme: Theme?) {
        linePaint.setColor(theme!!.getHoverLineColor())
    }

    init {
        linePaint.setStyle(Paint.Style.STROKE)
        linePaint.setStrokeWidth(2f)
    }

    override fun draw(canvas: Canvas) {
        val manager = chartContext.dataManager
        val area = manager.findArea(areaName) ?: return
        val timeline = manager.findTimeline(dataSetName) ?: return

        val y = timeline.hoverY
        // A hover y outside the area draws nothing, which keeps the line from crossing into other
        // panels.
        if (area.containsY(y)) {
            canvas.drawLine(area.left.toFloat(), y.toFloat(), area.right.toFloat(), y.toFloat(), linePaint)
        }
    }

    override fun release() {}
}
