/*
 * Draws three-series columnar indicators in filled or hollow style on top of
 * ColumnarBaseRenderer's drawSeries. applyTheme rebuilds two paint sets, fill and stroke, each
 * ordered positive, negative, neutral. It also reads the candle-style setting once to choose
 * between them. draw picks which of the first two series to show from the config's visibility
 * flags, stacking them when both are on. The third series is always drawn last.
 */
package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.ColumnarPaintType
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
internal class ColumnarBarRenderer(
        chartContext: ChartContext,
        defaultDataKey: String,
        columnarPaintType: ColumnarPaintType
) : ColumnarBaseRenderer(chartContext, defaultDataKey, columnarPaintType) {

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        super.applyTheme(theme)
        //柱状图-正
        val pos = PaintFactory.create(false)
        pos.style = Paint.Style.FILL
        pos.color = theme.positiveColor
        //柱状图-负
        val neg = PaintFactory.create(false)
        neg.style = Paint.Style.FILL
        neg.color = theme.negativeColor
        //柱状图-平
        val neu = PaintFactory.create(false)
        neu.style = Paint.Style.FILL
        neu.color = theme.transparentColor
        fillPaints = arrayOf(pos, neg, neu)

        //空心柱状-正
        val posStroke = PaintFactory.create(false)
        posStroke.style = Paint.Style.STROKE
        posStroke.color = theme.positiveColor
        posStroke.strokeWidth = 2f
        //空心柱状-负
        val negStroke = PaintFactory.create(false)
        negStroke.style = Paint.Style.STROKE
        negStroke.color = theme.negativeColor
        negStroke.strokeWidth = 2f
        //空心柱状-平
        val neuStroke = PaintFactory.create(false)
        neuStroke.style = Paint.Style.STROKE
        neuStroke.color = theme.transparentColor
        neuStroke.strokeWidth = 2f
        strokePaints = arrayOf(posStroke, negStroke, neuStroke)

        // A CANDLE_STYLE value of 0 means filled. Any other value switches the positive and
        // neutral columns to the hollow strokePaints.
        isFilled = KLineManager.getInstance().getIndicatorValue(IndicatorType.CANDLE_STYLE) == 0

    }

    override fun draw(canvas: Canvas) {
        val indicator = indicator() ?: return
        val timestamps = indicator.timestamps
        val series = indicator.series
        // With fewer than three series nothing is drawn.
        val m1List = series.getOrNull(0) ?: return
        val m2List = series.getOrNull(1) ?: return
        val mhList = series.getOrNull(2) ?: return

        val posPaint = if (isFilled) fillPaints[0] else strokePaints[0]
        // This changes the shared paint object, so the 1px width persists until applyTheme builds
        // new paints.
        if (paintType() == ColumnarPaintType.DATA) {
            posPaint.strokeWidth = 1f
        }

        // Negative columns always use the filled paint, whatever isFilled says.
        val negPaint = fillPaints[1]
        if (paintType() == ColumnarPaintType.DATA) {
            negPaint.strokeWidth = 1f
        }

        // The config must list at least two visible items, or this indexing throws.
        val config0 = indicator.config.visibleItems[0]
        val config1 = indicator.config.visibleItems[1]
        val line1Visible = config0.visible
        val line2Visible = config1.visible

        if (line1Visible && !line2Visible) {
            drawSeries(canvas, posPaint, m1List, timestamps)
        } else if (!line1Visible && line2Visible) {
            drawSeries(canvas, negPaint, m2List, timestamps)
        } else if (line1Visible) {
            // 叠加柱状 = line2[index] + line1[index]
            val m2PlusM1List = DoubleArray(m2List.size)
            for (i in m2List.indices) {
                m2PlusM1List[i] = m2List[i] + (m1List.getOrNull(i) ?: 0.0)
            }
            drawSeries(canvas, negPaint, m2PlusM1List, timestamps)
            drawSeries(canvas, posPaint, m1List, timestamps)
        }
        val neuPaint = if (isFilled) fillPaints[2] else strokePaints[2]
        if (paintType() == ColumnarPaintType.DATA) {
            neuPaint.strokeWidth = 1f
        }

        // The third series is drawn regardless of either visibility flag.
        drawSeries(canvas, neuPaint, mhList, timestamps)
    }

}
