/*
 * Draws horizontal price guides over its area: labels for two marked prices of a time-share chart,
 * an optional dashed baseline, then one current-price line. That line comes from the drawing
 * dimension when the overlay switch is on. Otherwise it comes from the timeline's last-price
 * pixel, falling back to the mode read once from indicator value 12 when that pixel is off the
 * area. Paints take their colours only from applyTheme.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import app.kline.chartutil.ListUtils
import app.kline.chartutil.NumberFormatter
import app.kline.chartutil.SocketPriceUtils
import kotlin.math.ceil
import kotlin.math.max
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.KlineManagerUtil

@Hide
class PriceLinePlotter(ctx: ChartContext, prefix: String) : BaseRenderer(ctx, prefix) {

    private val textPaint: Paint
    private val linePath: Path
    private val textBaseline: Float
    private val selectionPaint: Paint
    private val dashedPaint: Paint
    private val hoverPaint: Paint

    private val showBaseline: Boolean

    private val lineMode: Int

    init {

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        val textSize = NumberFormatter.applyDimension(
            KLineManager.getInstance().context,
            TypedValue.COMPLEX_UNIT_SP, 9f
        )
        textPaint.textSize = textSize
        val fm = textPaint.fontMetrics
        // This is the offset from a line's y to the baseline that centres text on it: top -10 and
        // bottom 3 give -6.5 + 10 = 3.5.
        textBaseline = -ceil((fm.bottom - fm.top).toDouble())
            .toFloat() / 2 - fm.top
        selectionPaint = Paint()
        selectionPaint.style = Paint.Style.STROKE

        dashedPaint = Paint()
        dashedPaint.style = Paint.Style.STROKE
        dashedPaint.strokeWidth = 2f
        dashedPaint.pathEffect = DashPathEffect(floatArrayOf(Dimensions.dipToPx(3).toFloat(), Dimensions.dipToPx(2).toFloat()), 0f)

        hoverPaint = Paint()
        hoverPaint.style = Paint.Style.STROKE
        hoverPaint.strokeWidth = 2f

        linePath = Path()

        // Both switches are read once here, so later changes reach only a newly built plotter.
        showBaseline = KlineManagerUtil.isSwitchOn(IndicatorType.LATEST_PRICE)
        lineMode = KLineManager.getInstance().getIndicatorValue(12)

    }

    override fun draw(canvas: Canvas) {
        val dataManager = getChartContext().dataManager
        // A missing area, timeline, axis, data set or dimension, or a zero axis range, means
        // nothing is drawn.
        val area = dataManager.getArea(suffix) ?: return
        val timeline = dataManager.getTimeline(chartName) ?: return
        val chartAxis = dataManager.getChartAxis(suffix) ?: return

        val valueData = dataManager.getDataSet(chartName) ?: return
        val dimension = dataManager.getDimension(chartName) ?: return
        if (chartAxis.range == 0.0) {
            return
        }

        //分时图最高最低值显示
        val priceData = dataManager.getDataSeries(suffix + ".m") ?: return
        if (TemplateSettings.isTimeShareEnabled) {
            // The midpoint of startIndex and endIndex decides which way each label points.
            val centerIndex = (timeline.startIndex + timeline.endIndex) shr 1

            drawPriceLabel(
                canvas,
                priceData.firstValue,
                chartAxis.valueToPixelRaw(priceData.firstValue),
                centerIndex,
                priceData.firstIndex,
                timeline
            )
            drawPriceLabel(
                canvas,
                priceData.secondValue,
                chartAxis.valueToPixelRaw(priceData.secondValue),
                centerIndex,
                priceData.secondIndex,
                timeline
            )
        }

        if (showBaseline) {
            // The dashed baseline spans the area's full width; linePath is reused and cleared on
            // each draw.
            val y = chartAxis.valueToPixel(SocketPriceUtils.socketPriceOr(priceData.baseValue))
            val path = linePath
            path.reset()
            path.moveTo(area.left, y)
            path.lineTo(area.right, y)
            canvas.drawPath(path, dashedPaint)
        }

        var y: Float
        val lineLeft: Float
        val lineRight: Float
        val linePaint: Paint

        // With the overlay switch on, the line follows the dimension's value and uses the hover
        // paint.
        if (KlineManagerUtil.isSwitchOn(IndicatorType.DRAWING_OVERLAY)) {
            if (!dimension.isAvailable) {
                return
            }
            y = dimension.value
            if (!area.contains(y) || !(y > 0)) {
                return
            }
            lineLeft = area.left
            lineRight = area.right
            linePaint = hoverPaint
        } else {
            y = timeline.lastPriceY

            // A last-price pixel inside the area wins: it is drawn with the hover paint and
            // lineMode is never consulted.
            if (area.contains(y) && y > 0) {
                canvas.drawLine(area.left, y, area.right, y, hoverPaint)
                return
            }

            if (!timeline.hasData()) {
                return
            }

            // 0: 最后一根K线的收盘价, 1: 取两者较大的位置, 2: 不画
            when (lineMode) {
                0 -> {
                    // Uses the close of the item at lastIndex; an index outside dataItems keeps
                    // lastPriceY.
                    val lastDataIndex = timeline.lastIndex

                    val item = valueData.dataItems
                    if (ListUtils.hasIndex(item, lastDataIndex)) {
                        val value = item[lastDataIndex].close
                        y = chartAxis.valueToPixelRaw(value)
                    }
                }
                // Takes the larger of the axis extent and the timeline's maxPrice as y. A mode
                // other than 0, 1 or 2 keeps lastPriceY.
                1 -> y = max(
                    chartAxis.extent.toFloat(),
                    timeline.maxPrice
                )
                2 -> return
            }

            if (!area.contains(y)) {
                return
            }
            // The negated test also rejects NaN, and a y of exactly 0 is skipped.
            if (!(y > 0)) {
                return
            }

            // Only a value of false stops the line here.
            if (timeline.isLineEnabled == false) {
                return
            }
            lineLeft = area.left
            lineRight = area.right
            linePaint = selectionPaint
        }

        canvas.drawLine(lineLeft, y, lineRight, y, linePaint)
    }

    private fun drawPriceLabel(
        canvas: Canvas,
        price: Double,
        y: Float,
        halfIndex: Int,
        priceIndex: Int,
        timeline: Timeline
    ) {
        val signX: Float
        val lineEndX: Float
        val textX: Float
        // A point right of the centre index gets a right-aligned label on its left; other points
        // get a left-aligned label on their right.
        if (priceIndex > halfIndex) {
            textPaint.textAlign = Paint.Align.RIGHT
            // The item centre is itemWidth*(priceIndex+0.5) - offset. Width 10, index 20 and
            // offset 100 give 105, so signX is 99, the 30 px lead line ends at 69 and the text
            // ends at 63.
            signX = timeline.itemWidth * (priceIndex + 1) - timeline.itemWidth / 2 - timeline.offset - 6f
            lineEndX = signX - 30
            textX = lineEndX - 6f
        } else {
            textPaint.textAlign = Paint.Align.LEFT
            signX = timeline.itemWidth * (priceIndex + 1) - timeline.itemWidth / 2 - timeline.offset + 6f
            lineEndX = signX + 30
            textX = lineEndX + 6f
        }
        // The lead line uses textPaint, so it takes the label's colour.
        canvas.drawLine(signX, y, lineEndX, y, textPaint)
        canvas.drawText(
            NumberFormatter.formatAdaptive(price, getChartContext().chartSettings),
            textX,
            y + textBaseline,
            textPaint
        )
    }

    override fun applyTheme(theme: Theme?) {
        // A null theme keeps the current colours. The dashed baseline shares the selection colour.
        if (theme == null) {
            return
        }
        textPaint.color = theme.getTextColor(3)
        selectionPaint.color = theme.selectionColor
        hoverPaint.color = theme.hoverLineColor
        dashedPaint.color = theme.selectionColor
    }

    /**
     * Empty, because the only state kept between draws is linePath, which draw resets itself.
     */
    override fun reset() {
    }
}
