/*
 * Draws a label marking a series' current value on its axis. draw looks up the area, the axis and
 * a companion series named with a ".m" suffix, maps the value to a pixel row and prints it through
 * decimalFormat. Polygon style paints a filled, outlined tag pointing left, with the text centred
 * in the area. Arrow style draws a small arrow in the accessory colour with the text to its right.
 * Colours stay at paint defaults until applyTheme runs with a non-null theme.
 */
package sp.aicoin_kline.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import app.kline.chartutil.NumberFormatter
import java.text.DecimalFormat
import kotlin.math.ceil
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class ZeroCenterDecoratorPlotter(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    enum class Style {
        Polygon,
        Arrow
    }

    override fun reset() {}

    /**
     * Fills the interior of the Polygon tag; textPaint serves as outline, arrow lines and text.
     */
    val fillPaint = Paint().apply { style = Paint.Style.FILL }
    val textPaint = PaintFactory.createPaint(true).apply {
        style = Paint.Style.FILL
        textSize = NumberFormatter.applyDimension(KLineManager.getInstance().context, TypedValue.COMPLEX_UNIT_SP, 9F)
    }

    private val textHeight: Int
    private val baselineOffset: Float
    private val paddingLeft: Int
    private val paddingRight: Int
    var accessoryColor: Int = 0
    /**
     * Always shows two decimals but no leading zero, so 0.5 prints as ".50".
     */
    var decimalFormat: DecimalFormat = DecimalFormat("#.00")
    var style = Style.Polygon

    init {
        val fontMetrics = textPaint.fontMetrics
        // Rounds the font box height up to whole pixels, e.g. top -10.4 and bottom 2.7 give 13.1,
        // then 14.
        textHeight = ceil((fontMetrics.bottom - fontMetrics.top).toDouble()).toFloat().toInt()
        // Added to y, this centres the text box on y: with top -10.4 and height 14 it is -7 + 10.4
        // = 3.4, so the box spans y-7 to y+7.
        baselineOffset = -(textHeight.toFloat() / 2) - fontMetrics.top
        paddingLeft = NumberFormatter.dipToPixels(1F, TypedValue.COMPLEX_UNIT_DIP).toInt()
        paddingRight = NumberFormatter.dipToPixels(2F, TypedValue.COMPLEX_UNIT_DIP).toInt()
    }

    override fun draw(canvas: Canvas) {

        val chartDataManager = chartContext.dataManager
        val area = chartDataManager.getArea(getAreaId()) ?: return
        val seriesName = getSeriesName() ?: return
        // Any missing area, series name, axis or value ends the draw silently, and a zero axis
        // range counts as missing.
        val axis = chartDataManager.getAxis(seriesName)?.takeIf { it.range != 0.0 } ?: return
        val value = (chartDataManager.getDataSeries("$seriesName.m") ?: return).value
        val x = area.left + paddingLeft
        val rx = area.right - paddingRight
        val y = axis.valueToPixelRaw(value)
        // Half and quarter of the text height, e.g. 7 and 3.5 for a height of 14.
        val h = (textHeight shr 1)
        val hh = (textHeight shr 2).toFloat()

        val text = decimalFormat.format(value)


        when (style) {
            Style.Polygon -> {
                val top = y - h
                val bottom = y + h
                // The path is filled first and then stroked with textPaint, so the outline sits on
                // top. The style goes back to FILL before the text is drawn.
                textPaint.style = Paint.Style.STROKE
                val path = Path()
                // Starts at the tip (x, y), slants to x+hh at the top, runs to rx, down, back, and
                // closes at the tip, giving a tag one text height tall.
                path.moveTo(x.toFloat(), y)
                path.lineTo(x + hh, top)
                path.lineTo(rx.toFloat(), top)
                path.lineTo(rx.toFloat(), bottom)
                path.lineTo(x + hh, bottom)
                path.close()
                canvas.drawPath(path, fillPaint)
                canvas.drawPath(path, textPaint)

                textPaint.style = Paint.Style.FILL
                textPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(text, area.centerX, y + baselineOffset, textPaint)
            }
            Style.Arrow -> {
                // The themed text colour is saved and restored afterwards, so the next draw's text
                // is not left in the accessory colour.
                val textColor = textPaint.color
                textPaint.color = accessoryColor
                canvas.drawLine(x.toFloat(), y, x + hh, y - hh, textPaint)
                canvas.drawLine(x.toFloat(), y, x + h, y, textPaint)
                canvas.drawLine(x.toFloat(), y, x + hh, y + hh, textPaint)
                // Each branch sets its own alignment, since Polygon leaves it at CENTER; the text
                // starts 0.6 text heights right of the tip, e.g. 8.4 px.
                textPaint.textAlign = Paint.Align.LEFT
                canvas.drawText(text, x + textHeight * .6f, y + baselineOffset, textPaint)
                textPaint.color = textColor
            }
        }

    }

    override fun applyTheme(theme: Theme?) {
        // A null theme keeps whatever colours the paints already have.
        if (theme == null) return
        fillPaint.color = theme.getBackgroundColor(2)
        textPaint.color = theme.getTextColor(2)
        accessoryColor = theme.getAccessoryColor(1)
    }
}
