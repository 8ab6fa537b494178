/*
 * Draws the same three series as the columnar bar renderer, but with line paints from
 * ColumnarLinesRenderer's drawSeries. applyTheme builds one paint array ordered negative,
 * positive, neutral. draw selects and stacks the first two series by their visibility flags and
 * always draws the third.
 */
package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.ColumnarPaintType
import sp.aicoin_kline.theme.Theme

@Hide
internal class ColumnarLineRenderer(
        chartContext: ChartContext,
        defaultDataKey: String,
        columnarPaintType: ColumnarPaintType
) : ColumnarLinesRenderer(chartContext, defaultDataKey, columnarPaintType) {

    override fun applyTheme(theme: Theme?) {
        theme ?: return

        super.applyTheme(theme)

        //线-负
        val neg = PaintFactory.create(false)
        neg.style = Paint.Style.FILL
        neg.color = theme.negativeColor
        neg.strokeWidth = 2f
        //线-正
        val pos = PaintFactory.create(false)
        pos.style = Paint.Style.FILL
        pos.color = theme.positiveColor
        pos.strokeWidth = 2f
        //线-平
        val neu = PaintFactory.create(false)
        neu.style = Paint.Style.FILL
        neu.color = theme.transparentColor
        neu.strokeWidth = 2f
        // Because of this order, m1 below uses paints[0] and is drawn in the negative colour,
        // while m2 is drawn in the positive colour.
        paints = arrayOf(neg, pos, neu)
    }

    override fun draw(canvas: Canvas) {
        val indicator = indicator() ?: return
        val timestamps = indicator.timestamps
        val series = indicator.series
        val m1List = series.getOrNull(0) ?: return
        val m2List = series.getOrNull(1) ?: return
        val mhList = series.getOrNull(2) ?: return

        val m1Paint = paints[0]
        // Widths are reset to 2 on every draw, regardless of any earlier change to these paint
        // objects.
        m1Paint.strokeWidth = 2f

        val m2Paint = paints[1]
        m2Paint.strokeWidth = 2f

        val config0 = indicator.config.visibleItems[0]
        val config1 = indicator.config.visibleItems[1]
        val line1Visible = config0.visible
        val line2Visible = config1.visible

        if (line1Visible && !line2Visible) {
            drawSeries(canvas, m1Paint, m1List, timestamps)
        } else if (!line1Visible && line2Visible) {
            drawSeries(canvas, m2Paint, m2List, timestamps)
        } else if (line1Visible) {
            // 叠加柱状 = line2[index] + line1[index]
            val m2PlusM1List = DoubleArray(m2List.size)
            for (i in m2List.indices) {
                m2PlusM1List[i] = m2List[i] + (m1List.getOrNull(i) ?: 0.0)
            }
            drawSeries(canvas, m2Paint, m2PlusM1List, timestamps)
            drawSeries(canvas, m1Paint, m1List, timestamps)
        }
        // The third series always uses the neutral paint and ignores the visibility flags.
        drawSeries(canvas, paints[2], mhList, timestamps)
    }

}
