/*
 * While the timeline is hovered, shows the selected item's open, high, low and close, its growth
 * against the previous close, and its amplitude. applyTheme sets up the paints, loads the
 * localized titles and reads the three growth colours. draw fills seven rows and hands them to
 * drawInfoComponents. Rows 0–3 and 6 share textPaint. Row 4 carries only the growth title. Row 5
 * uses linePaint, which draw recolours on each call to match the sign of the growth value.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.ListUtils
import app.kline.chartutil.NumberFormatter
import app.kline.chartutil.SocketPriceUtils
import java.text.DecimalFormat
import sp.aicoin_kline.R
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartSeries
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class PriceInfoRenderer internal constructor(
        chartContext: ChartContext,
        name: String) : InfoRenderer(chartContext, name) {
    private val percentFormat = DecimalFormat("0.00")
    private val labelSize = Dimensions.spToPx(0)
    private val textPaint = Paint()
    private val linePaint = Paint()
    /**
     * Row order is open, high, low, close, growth title, growth value and amplitude.
     */
    private val rows = listOf(
            InfoComponent("", textPaint),
            InfoComponent("", textPaint),
            InfoComponent("", textPaint),
            InfoComponent("", textPaint),
            InfoComponent("", textPaint, false),
            InfoComponent("", linePaint, false),
            InfoComponent("", textPaint, false))


    private var titleOpen = ""
    private var titleHigh = ""
    private var titleLow = ""
    private var titleClose = ""
    private var titleGrowth = ""
    private var titleAmplitude = ""

    private var flatColor = 0
    private var risingColor = 0
    private var fallingColor = 0

    // 1 hides the price info, 0 shows it while the timeline is hovered
    override fun getVisibility(): Int {
        // Without a timeline the info is hidden.
        val timeline = chart.timeline ?: return 1
        return if (!timeline.hovering) 1 else 0
    }

    override fun draw(canvas: Canvas) {
        if (getVisibility() == 1) return
        val timeline = chart.timeline ?: return
        val area = chart.area ?: return
        val ds: ChartSeries = chart.dataManager.findDataSet(dataSetName) ?: return
        val count = ds.itemCount
        val index = timeline.selectedIndex

        // When the selected index is out of range, the rows keep whatever the last draw set and
        // are drawn unchanged.
        val hasIndex = ListUtils.hasIndex(ds.dataItems, index)

        if (hasIndex) {
            val item0: DataItem = ds.dataItems[index] as DataItem
            // Only the open, high, low and close rows use the socket-price-adjusted newest item.
            // Growth and amplitude below use the stored item0.
            val item: DataItem = if (index == count - 1) SocketPriceUtils.applySocketPrice(item0) else item0

            val open = item.getOpen()
            val high = item.getHigh()
            val low = item.getLow()
            val close = item.getClose()
            rows[0].content = titleOpen + NumberFormatter.format(item.getOpen(), PricePrecision.of(chartContext)) + " "
            rows[0].setVisible(!open.isNaN())
            rows[1].content = titleHigh + NumberFormatter.format(item.getHigh(), PricePrecision.of(chartContext)) + " "
            rows[1].setVisible(!high.isNaN())
            rows[2].content = titleLow + NumberFormatter.format(item.getLow(), PricePrecision.of(chartContext)) + " "
            rows[2].setVisible(!low.isNaN())
            rows[3].content = titleClose + NumberFormatter.format(item.getClose(), PricePrecision.of(chartContext)) + " "
            rows[3].setVisible(!close.isNaN())

            // For the first item the fallback is the item's own close, so growth comes out as 0
            // and is shown in the flat colour.
            val closePre = if (ListUtils.hasIndex(ds.dataItems, index - 1)) (ds.dataItems[index - 1] as DataItem).getClose() else item0.getClose()
            val growthValue = 100 * (item0.getClose() - closePre) / closePre
            // For a close of 110 and a previous close of 100, growthValue is 10.0 and the text
            // becomes "+10.00%(" followed by the formatted difference and ")".
            var growthContent = percentFormat.format(growthValue) + "%" + "(" + NumberFormatter.formatAmount(item0.getClose() - closePre) + ")"
            if (growthValue > 0) growthContent = "+$growthContent"
            rows[4].setVisible(!growthValue.isNaN())
            rows[4].content = titleGrowth

            rows[5].setVisible(!growthValue.isNaN())
            val rise =
                    if (KLineManager.getInstance().isReverseColor) !(growthValue > 0) else growthValue > 0
            rows[5].paint.setColor(if (growthValue == 0.0) flatColor else if (rise) risingColor else fallingColor)
            rows[5].content = growthContent + " "

            // Amplitude is the high-low span over the previous close. For high 120, low 90 and
            // previous close 100, this gives 30.00%.
            val amplitudeValue = 100 * (item0.getHigh() - item0.getLow()) / closePre
            val amplitudeContent = percentFormat.format(amplitudeValue) + "%"
            rows[6].setVisible(!amplitudeValue.isNaN())
            rows[6].content = titleAmplitude + amplitudeContent
        }

        drawInfoComponents(canvas, area, rows)
    }

    override fun getExtraHeight(): Int {
        return labelSize
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        if (theme == null) return

        textPaint.setColor(theme.getColor(".price_info.unit_value"))
        textPaint.setTextSize(Dimensions.spToPx(9).toFloat())
        textPaint.setAntiAlias(true)

        // linePaint copies every textPaint setting, so it differs only in the colour that draw
        // later assigns.
        linePaint.set(textPaint)

        val resources = chartContext.context.getResources()
        titleOpen = resources.getString(R.string.kline_titles_open)
        titleHigh = resources.getString(R.string.kline_titles_high)
        titleLow = resources.getString(R.string.kline_titles_low)
        titleClose = resources.getString(R.string.kline_titles_close)
        titleGrowth = resources.getString(R.string.kline_titles_growth_rate)
        titleAmplitude = resources.getString(R.string.kline_titles_amplitude)
        // The growth and amplitude rows are made visible again here. draw then hides any of them
        // whose value is NaN.
        rows[4].setVisible(true)
        rows[5].setVisible(true)
        rows[6].setVisible(true)

        flatColor = theme.getColor(".price_info.unit_value")
        risingColor = theme.getColor(".growth_info.positive")
        fallingColor = theme.getColor(".growth_info.negative")
    }

}
