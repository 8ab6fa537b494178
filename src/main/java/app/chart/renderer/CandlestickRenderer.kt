/*
 * Draws one candlestick per visible timeline index, mapping open, close, high and low through the
 * price scale. Rising, falling and unchanged candles each use their own paints. Styles and widths
 * are fixed at construction from KLineManager settings, while applyTheme sets only colours. Each
 * frame, draw fetches the data source, timeline, price scale and CandleSeries from the data
 * manager and returns silently if any is missing.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.DelegateUtils
import app.kline.chartutil.SocketPriceUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.DataSource
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
internal class CandlestickRenderer(chartContext: ChartContext, name: String) :
    BaseRenderer(chartContext, name) {
    private val upLinePaint = Paint()
    /**
     * Body paint for rising candles; CANDLE_STYLE 0 makes it filled and 1 makes it a 2-pixel
     * outline.
     */
    private val upBodyPaint: Paint
    /**
     * Paint for unchanged candles; it takes the positive colour, like rising ones.
     */
    private val flatPaint: Paint
    private val downLinePaint: Paint
    private val downBodyPaint: Paint

    override fun reset() {}

    override fun draw(canvas: Canvas) {
        val cm = context.dataManager
        val source = cm.findComponent<DataSource>(name) ?: return
        val timeline = cm.timeline(name) ?: return
        val scale = cm.priceScale(priceName) ?: return
        val count = source.size()
        val series = cm.series(seriesName)
        if (series == null) {
            return
        }
        val data = (series as CandleSeries).items() ?: return
        val itemWidth = timeline.itemWidth()
        val scrollOffset = timeline.scrollOffset()
        val begin = timeline.firstIndex()
        val end = timeline.lastIndex() + 1
        // Each slot is itemWidth wide: the body covers the middle two thirds and the wick sits at
        // the centre, all shifted by scrollOffset. For itemWidth 12 and scrollOffset 0, the body
        // spans 2 to 10 and the wick is at 6.
        var leftBound = itemWidth / 6 - scrollOffset
        var midBound = itemWidth / 2f - scrollOffset
        var rightBound = leftBound + itemWidth * 2f / 3
        for (i in begin until end) {
            // A missing candle still advances all three bounds, so later candles stay in their own
            // slots.
            var candle = data.getOrNull(i) ?: run {
                leftBound += itemWidth
                rightBound += itemWidth
                midBound += itemWidth
                null
            } ?: continue
            // Only the DataSource's last index goes through SocketPriceUtils.applySocketPrice
            // before its y values are taken.
            if (i == count - 1) {
                candle = SocketPriceUtils.applySocketPrice(candle)
            }
            val openY = scale.toY(candle.open)
            val closeY = scale.toY(candle.close)
            val highY = scale.toY(candle.high)
            val lowY = scale.toY(candle.low)

            val realClose = candle.close
            val realOpen = candle.open
            if (realClose > realOpen) {
                val y1 = DelegateUtils.select(
                    inverted,
                    openY,
                    closeY
                ) //UP
                val y2 = DelegateUtils.select(
                    inverted,
                    closeY,
                    openY
                ) //UP
                val y3 = DelegateUtils.select(
                    inverted,
                    lowY,
                    highY
                ) //UP
                val y4 = DelegateUtils.select(
                    inverted,
                    highY,
                    lowY
                ) //UP
                // A body at least 2 pixels tall is a rectangle ending one pixel short of
                // rightBound; a thinner body collapses to one horizontal line at y1.
                if (y2 - y1 >= 2) {
                    canvas.drawRect(leftBound, y1, rightBound - 1, y2, upBodyPaint)
                } else {
                    canvas.drawLine(
                        leftBound, y1, rightBound, y1, upLinePaint
                    ) // 上涨
                }
                // A wick is drawn only when high or low lies beyond the body; its endpoints pair
                // differently when inverted, matching how the y values were chosen by select.
                if (candle.high > candle.close) {
                    if (inverted) {
                        canvas.drawLine(
                            midBound, y4, midBound, y2, upLinePaint
                        ) // 上影线
                    } else {
                        canvas.drawLine(
                            midBound, y3, midBound, y1, upLinePaint
                        ) // 上影线
                    }
                }
                if (candle.low < candle.open) {
                    if (inverted) {
                        canvas.drawLine(
                            midBound, y1, midBound, y3, upLinePaint
                        ) // 下影线
                    } else {
                        canvas.drawLine(
                            midBound, y2, midBound, y4, upLinePaint
                        ) // 下影线
                    }
                }
            } else if (candle.close == candle.open) {
                // Open equal to close is an exact double comparison. The candle becomes a 2-pixel
                // line at openY with wicks straight to highY and lowY, with no inverted handling.
                flatPaint.strokeWidth = 2f
                canvas.drawLine(
                    leftBound, openY, rightBound, openY, flatPaint
                ) // 持平
                if (candle.high > candle.close) {
                    canvas.drawLine(
                        midBound, highY, midBound, openY, flatPaint
                    ) // 上影线
                }
                if (candle.open > candle.low) {
                    canvas.drawLine(
                        midBound, openY, midBound, lowY, flatPaint
                    ) // 下影线
                }
            } else {
                val y1 = DelegateUtils.select(
                    inverted,
                    closeY,
                    openY
                ) //DOWN
                val y2 = DelegateUtils.select(
                    inverted,
                    openY,
                    closeY
                ) //DOWN
                val y3 = DelegateUtils.select(
                    inverted,
                    lowY,
                    highY
                ) //DOWN
                val y4 = DelegateUtils.select(
                    inverted,
                    highY,
                    lowY
                ) //DOWN
                // Falling bodies use a 1-pixel threshold and reach the full rightBound, unlike
                // rising bodies.
                if (y2 - y1 >= 1) {
                    canvas.drawRect(leftBound, y1, rightBound, y2, downBodyPaint)
                } else {
                    canvas.drawLine(
                        leftBound, y1, rightBound, y1, downLinePaint
                    ) // 下跌
                }
                if (candle.high > candle.open) {
                    if (inverted) {
                        canvas.drawLine(
                            midBound, y4, midBound, y2, downLinePaint
                        ) // 上影线
                    } else {
                        canvas.drawLine(
                            midBound, y3, midBound, y1, downLinePaint
                        ) // 上影线
                    }
                }
                if (candle.low < candle.close) {
                    if (inverted) {
                        canvas.drawLine(
                            midBound, y1, midBound, y3, downLinePaint
                        ) // 下影线
                    } else {
                        canvas.drawLine(
                            midBound, y2, midBound, y4, downLinePaint
                        ) // 下影线
                    }
                }
            }
            leftBound += itemWidth
            rightBound += itemWidth
            midBound += itemWidth
        }
    }

    override fun applyTheme(theme: Theme?) {
        // A null theme leaves every colour unchanged.
        if (theme == null) {
            return
        }
        upLinePaint.color = theme.positiveColor
        upBodyPaint.color = theme.positiveColor
        downLinePaint.color = theme.negativeColor
        downBodyPaint.color = theme.negativeColor
        flatPaint.color = theme.positiveColor
    }

    init {
        downLinePaint = Paint()
        downLinePaint.style = Paint.Style.FILL_AND_STROKE
        upBodyPaint = Paint()
        downBodyPaint = Paint()
        flatPaint = Paint()
        val manager = KLineManager.getInstance()
        // measureHueTypeValue 1 gives both bodies a 1-pixel stroke; CANDLE_STYLE 1 below raises
        // the rising body back to 2.
        if (manager.measureHueTypeValue() == 1) {
            upBodyPaint.strokeWidth = 1f
            downBodyPaint.strokeWidth = 1f
        }
        upLinePaint.strokeWidth = 2f
        downLinePaint.strokeWidth = 2f
        val value = manager.getIndicatorValue(IndicatorType.CANDLE_STYLE)
        // Other CANDLE_STYLE values leave the rising body in Paint's default style; falling bodies
        // keep the default style in every case.
        if (value == 0) {
            upBodyPaint.style = Paint.Style.FILL_AND_STROKE
            flatPaint.style = Paint.Style.FILL_AND_STROKE
        } else if (value == 1) {
            upBodyPaint.strokeWidth = 2f
            upBodyPaint.style = Paint.Style.STROKE
            flatPaint.style = Paint.Style.STROKE
        }
    }
}
