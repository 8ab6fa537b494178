package app.chart.renderer

import android.graphics.Paint
import sp.aicoin_kline.annotation.Hide

/**
 * Paints for the renderers; lines get round joins so polylines stay smooth.
 */
@Hide
object PaintFactory {
    @JvmStatic
    fun create(antiAlias: Boolean): Paint = Paint().apply {
        isAntiAlias = antiAlias
        strokeJoin = Paint.Join.ROUND
    }

    @JvmStatic
    fun createPaint(isAntiAlias: Boolean): Paint = create(isAntiAlias)
}
