/*
 * Draws the latest-price marker across a chart area: a coloured band centred on the price's y
 * position, the formatted price or percentage inside it, and a countdown box just below or above
 * the band when there is countdown text. The colour comes from comparing the price with the newest
 * non-NaN open in the main data set, or is the offline style when offline mode is on. init builds
 * the template paints and measures the text height once, and applyTheme colours each derived
 * paint. draw reads the area, the y-axis series named after this renderer and that series' ".m"
 * data series, and returns early when any of them is missing.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import app.kline.chartutil.CanvasUtils
import app.kline.chartutil.DelegateUtils
import app.kline.chartutil.NumberFormatter
import app.kline.chartutil.SocketPriceUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.PercentSeries
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class LastPriceRenderer(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    private val manager = KLineManager.getInstance()
    private val padding = Dimensions.dipToPx(4)
    private val fillPaint: Paint
    private val textPaint: Paint
    private val textHeight: Int
    private val baselineOffset: Float
    private val positiveTextPaint: Paint
    private val negativeTextPaint: Paint
    private val neutralTextPaint: Paint
    private val positiveBgPaint: Paint
    private val negativeBgPaint: Paint
    private val offlineBgPaint: Paint

    init {
        fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = NumberFormatter.applyDimension(KLineManager.getInstance().context, TypedValue.COMPLEX_UNIT_SP, 9f)

        // Paint(textPaint) copies the settings made so far, so all three variants share centred
        // alignment and text size. Later changes to textPaint do not reach them, which is why
        // applyTheme sets each colour separately.
        positiveTextPaint = Paint(textPaint)
        negativeTextPaint = Paint(textPaint)
        neutralTextPaint = Paint(textPaint)

        positiveBgPaint = Paint(fillPaint)
        negativeBgPaint = Paint(fillPaint)
        offlineBgPaint = Paint(fillPaint)

        var fmi = textPaint.fontMetrics
        textHeight = Math.ceil(((fmi.bottom - fmi.top).toDouble())).toInt()
        // This is the offset from a centre line to the baseline that centres text on that line.
        // Example: top -20 and bottom 6 give a height of 26 and an offset of -13 + 20 = 7, so text
        // drawn at y + 7 spans y - 13 to y + 13.
        baselineOffset = (-(Math.ceil((fmi.bottom - fmi.top).toDouble()).toFloat() / 2) - fmi.top);
        var strokeWidth: Float = NumberFormatter.dipToPixels(1f, 1)
        var dashWidth: Float = NumberFormatter.dipToPixels(2f, 1)
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }

        fillPaint.color = theme.getBackgroundColor(5)
        positiveBgPaint.color = theme.getPositiveBgColor()
        negativeBgPaint.color = theme.getNegativeBgColor()
        offlineBgPaint.color = theme.getBackgroundColor(8)

        textPaint.color = theme.getTextColor(12)
        positiveTextPaint.color = theme.getPositiveColor()
        negativeTextPaint.color = theme.getNegativeColor()
        neutralTextPaint.color = theme.getTextColor(15)

        var dashColor = theme.getAccessoryColor(1)
    }

    override fun release() {
    }

    override fun draw(canvas: Canvas) {
        var dataManager = chartContext.dataManager
        var area = dataManager.findArea(areaKey) ?: return
        var mainDataSet = chartContext.mainDataSet ?: return
        var yAxisName = name ?: return
        var series = dataManager.findSeries(yAxisName) ?: return
        // A zero range means the series has no vertical spread to map a price onto.
        if (series.range() == 0.0) return
        val isPercent = series is PercentSeries
        var name = yAxisName + ".m"
        var dataSeries = dataManager.findDataSeries(name)
        if (dataSeries == null) return
        var socketPrice = SocketPriceUtils.socketPriceOr(dataSeries.latestValue())
        // The price is passed through the series' value-to-y mapping and back again. The result is
        // shown only when the series is a PercentSeries.
        var percent = series.yToValue(series.valueToY(socketPrice))
        var list = mainDataSet.items()
        var localOpen = socketPrice
        if (list.size > 0) {
            // The loop walks back from the newest item down to index 1, so index 0 is never read,
            // and takes the first open that is not NaN. With fewer than two items, or only NaN
            // opens, localOpen stays equal to the price. The price then counts as not rising and
            // gets the negative colours.
            for (i in 1 until list.size) {
                if (list[list.size - i].getOpen().isNaN()) {
                    continue
                }
                localOpen = list[list.size - i].getOpen()
                break
            }
        }
        val left = area.left()
        val right = area.right()
        val y = series.priceToY(socketPrice)
        // textHeight shr 1 is half the text height rounded down, so the band is centred on the
        // price line.
        var bgTop = y - (textHeight shr 1).toFloat()
        var bgBottom = y + (textHeight shr 1).toFloat()
        var bgPaint: Paint

        if (manager.isOfflineMode) {
            bgPaint = offlineBgPaint
        } else if (socketPrice > localOpen) {
            bgPaint = positiveBgPaint
        } else {
            bgPaint = negativeBgPaint
        }
        canvas.drawRect(left.toFloat(), bgTop, right.toFloat(), bgBottom, bgPaint)

        var countdownTop = bgBottom + padding
        var countdownBottom = countdownTop + textHeight
        var baselineY = y + baselineOffset + textHeight + padding

        // The countdown box normally sits padding below the band. If it would run past the area's
        // bottom, it is moved to sit padding above the band, and its baseline moves by the same
        // amount.
        if (countdownBottom > area.bottom()) {
            countdownBottom = bgTop - padding
            baselineY = y + baselineOffset - textHeight - padding
            countdownTop = countdownBottom - textHeight
        }

        val status = SocketPriceUtils.endCountDownText()
        // An empty countdown text skips both the box and its label.
        if (status.isNotEmpty()) {
            CanvasUtils.drawRectSpan(
                left.toFloat(),
                countdownTop,
                right.toFloat(),
                countdownBottom,
                canvas,
                bgPaint
            )
        }

        var currentTextPaint: Paint

        // The text colour follows the same offline, rising or falling choice as the band.
        if (manager.isOfflineMode) {
            currentTextPaint = neutralTextPaint
        } else if (socketPrice > localOpen) {
            currentTextPaint = positiveTextPaint
        } else {
            currentTextPaint = negativeTextPaint
        }
        // Both candidate strings are built before the choice is made. The percent text has two
        // decimals, and the price text is the currency symbol followed by the adaptively formatted
        // price.
        val priceText = DelegateUtils.select(
            isPercent,
            NumberFormatter.formatTwoDecimals(percent) + "%",
            dataManager.currencySymbol + NumberFormatter.formatAdaptive(
                socketPrice,
                ChartSettingsProvider.settingsOf(chartContext)
            )
        )
        canvas.drawText(priceText, area.centerX().toFloat(), y + baselineOffset, currentTextPaint)

        if (status.isNotEmpty()) {
            canvas.drawText(status, area.centerX().toFloat(), baselineY,  currentTextPaint)
        }

    }
}
