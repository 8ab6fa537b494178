/*
 * Fills its area's rectangle with the inherited fill paint, and draws nothing when the data
 * manager has no area under its suffix.
 */
package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide

@Hide
class BackgroundRectPlotter(ctx: ChartContext, prefix: String): FillPlotter(ctx, prefix) {

    override fun draw(canvas: Canvas) {
        val area = getChartContext().dataManager.getArea(suffix) ?: return
        canvas.drawRect(area.rect, getFillPaint())
    }
}
