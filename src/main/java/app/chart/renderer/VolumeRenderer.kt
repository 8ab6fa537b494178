/*
 * Draws one volume bar per visible item, from the axis zero line to the item's volume. The bar
 * uses the rising paint when close is at least open, and the falling paint otherwise. At
 * construction the rising paint is set to fill when the CANDLE_STYLE indicator value is 0, and to
 * outline for any other value. The falling paint always fills. Bars less than one pixel tall are
 * drawn as a 2 px line on the zero line instead of a rectangle.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.CanvasUtils
import app.kline.chartutil.DelegateUtils
import kotlin.math.abs
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class VolumeRenderer internal constructor(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    private val risingPaint = Paint()
    private val fallingPaint = Paint()

    override fun applyTheme(theme: Theme?) {
        if (theme == null) return
        risingPaint.setColor(theme.getPositiveColor())
        risingPaint.setStrokeWidth(2f)
        fallingPaint.setColor(theme.getNegativeColor())
    }

    init {
        var volumeStyle = KLineManager.getInstance().getIndicatorValue(IndicatorType.CANDLE_STYLE);
        if (volumeStyle == 0) {
            risingPaint.setStyle(Paint.Style.FILL)
        } else {
            risingPaint.setStyle(Paint.Style.STROKE)
        }

        fallingPaint.setStyle(Paint.Style.FILL)
    }

    override fun draw(canvas: Canvas) {
        val dataManager = chartContext.dataManager
        val area = dataManager.findArea(areaName)
        val timeline = dataManager.findTimeline(dataSetName)
        val valueAxis = dataManager.findValueAxis(areaName)
        if (area == null || timeline == null || valueAxis == null) return
        if (valueAxis.range == 0.0) {
            return
        }
        val source = dataManager.findDataSource(sourceName)
        if (source == null) return
        // The cast throws if the found source is not a DataItemSource.
        val items = (source as DataItemSource).items
        if (items == null) return

        val itemWidth = timeline.itemWidth
        var startIndex = timeline.startIndex
        val endIndex = timeline.visibleEnd

        // Each bar spans the middle two thirds of its slot. With width 12 and no scroll, left is 2
        // and right is 10, and the bar is drawn up to right - 1 = 9.
        var left = itemWidth / 6f - timeline.scrollOffset
        var right = left + 2 * itemWidth / 3f

        val y0 = valueAxis.valueToY(0.0)
        for (i in startIndex until endIndex) {
            // getOrNull turns indices past the end of the list into missing items instead of
            // throwing.
            val item = items.getOrNull(i)
            // Missing items still advance left and right before continue, so later bars stay
            // in their slots.
            if (item == null) {
                left += itemWidth
                right += itemWidth
                continue
            }
            val y1 = valueAxis.valueToY(item.getVolume())
            val paint = DelegateUtils.select(item.getClose() >= item.getOpen(), risingPaint, fallingPaint)
            if (!item.getVolume().isNaN()) {
                // A bar shorter than one pixel would barely show as a rectangle, so it becomes a
                // flat line at y0.
                if (abs(y0 - y1) < 1.0f) {
                    // The stroke width is set on the shared paint for each bar, which overrides
                    // the width applyTheme gave the rising paint.
                    paint.setStrokeWidth(2f)
                    canvas.drawLine(left.toFloat(), y0.toFloat(), (right - 1).toFloat(), y0.toFloat(), paint)
                } else {
                    paint.setStrokeWidth(1f)
                    CanvasUtils.drawRectSpan(left.toFloat(), y1.toFloat(), (right - 1).toFloat(), y0.toFloat(), canvas, paint)
                }
            }

            left += itemWidth
            right += itemWidth
        }
    }

    override fun release() {
    }
}
