/*
 * Draws one vertical line from an area's top to its bottom. The line sits at a fixed center x
 * while the drawing overlay switch is on, and at the timeline's hover x otherwise. Both paints
 * take their colors from the theme, and the hover paint is 2 wide.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.KlineManagerUtil

@Hide
open class CrosshairLine(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    val fillPaint: Paint = Paint()
    var visible2 = true
    var hoverPaint: Paint

    init {
        fillPaint.style = Paint.Style.FILL
        hoverPaint = Paint()
        hoverPaint.style =Paint.Style.FILL
        hoverPaint.strokeWidth = 2f
    }

    final override fun draw(canvas: Canvas) {
        val dataManager = chartContext.dataManager
        val timeline = dataManager.getTimeline(dataSetName) ?: return
        val area = dataManager.getArea(name) ?: return
        val dimens = dataManager.getDimens(dataSetName) ?: return
        // With the overlay on, only areas whose name ends in .main and whose dimens are visible
        // get a line, whatever the hover index is.
        if (KlineManagerUtil.isSwitchOn(IndicatorType.DRAWING_OVERLAY)) {
            if (dimens.isVisible && name?.endsWith(".main") == true) {
                val x = dimens.centerX
                canvas.drawLine(x, area.getTop().toFloat(), x, area.getBottom().toFloat(), hoverPaint)
            }
        } else if (timeline.currentIndex >= 0) {
            val hoverX = timeline.hoverX
            if (area.containsX(hoverX)) {
                var y1 = area.getTop()
                if (name?.endsWith(".main") == true && this.visible2) {
                    y1 += 0
                }
                val paint: Paint
                // A positive direction uses the hover paint. Otherwise a line appears only while
                // the timeline is highlighted, and it uses the selection color.
                if (timeline.direction > 0.0f) {
                    paint = hoverPaint
                } else if (!timeline.isHighlighted) {
                    return
                } else {
                    paint = fillPaint
                }
                canvas.drawLine(hoverX, y1.toFloat(), hoverX, area.getBottom().toFloat(), paint)
            }
        }
    }

    /**
     * A null theme keeps the current colors.
     */
    override fun applyTheme(theme: Theme?) {
        if (theme != null) {
            fillPaint.color = theme.selectionColor
            hoverPaint.color = theme.hoverLineColor
        }
    }

    final override fun reset() {
    }

    fun hide() {
        this.visible2 = false
    }
}
