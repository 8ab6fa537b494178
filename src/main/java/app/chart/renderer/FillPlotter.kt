/*
 * Keeps one fill paint that subclasses draw with through getFillPaint. applyTheme, which
 * subclasses cannot override, sets it to the theme's background colour 1, and draw itself draws
 * nothing.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.theme.Theme

@Hide
open class FillPlotter(ctx: ChartContext, name: String) : BaseRenderer(ctx, name) {

    private val fillPaint: Paint = Paint()

    fun getFillPaint(): Paint {
        return fillPaint
    }

    override fun draw(canvas: Canvas) {
    }

    final override fun reset() {
    }

    final override fun applyTheme(theme: Theme?) {
        // A null theme keeps the last colour.
        if (theme == null) {
            return
        }
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = theme.getBackgroundColor(1)
    }
}
