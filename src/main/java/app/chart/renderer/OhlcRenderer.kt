/*
 * Draws one OHLC bar per visible item, made of a vertical high-low line, an open tick to the left
 * and a close tick to the right. Bars take their data from the main data set reached through
 * chart.dataSource, while the item count comes from the data set named dataSetName. The three
 * paints are filled with a stroke width of 2; their colours come from applyTheme.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.SocketPriceUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.theme.Theme

@Hide
class OhlcRenderer internal constructor(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {

    private val risingPaint = Paint()
    private val fallingPaint = Paint()
    private val dojiPaint = Paint()
    override fun applyTheme(theme: Theme?) {
        if (theme == null) return
        risingPaint.setColor(theme.getPositiveColor())
        fallingPaint.setColor(theme.getNegativeColor())
        dojiPaint.setColor(theme.getNegativeColor())
    }

    init {
        risingPaint.setStrokeWidth(2f)
        risingPaint.setStyle(Paint.Style.FILL)

        fallingPaint.setStrokeWidth(2f)
        fallingPaint.setStyle(Paint.Style.FILL)

        dojiPaint.setStrokeWidth(2f)
        dojiPaint.setStyle(Paint.Style.FILL)
    }

    override fun draw(canvas: Canvas) {
        val items = chart.dataSource?.chartContext?.getMainDataSet()?.dataItems ?: return
        val dataSet = chart.dataManager.findDataSet(dataSetName) ?: return
        val timeline = chart.timeline ?: return
        val valueAxis = chart.valueAxis ?: return

        val dataCount = dataSet.itemCount
        var startIndex = timeline.startIndex
        val endIndex = timeline.endIndex
        val itemWidth = timeline.itemWidth
        // Bar centres start half an item width in, shifted left by the scroll offset, and move one
        // width per item.
        var x = itemWidth / 2f - timeline.scrollOffset
        var i = startIndex
        while (i < endIndex) {
            var item = items[i] as DataItem
            // The newest item, at index dataCount - 1, has the socket price applied before it is
            // drawn.
            if (i == dataCount - 1) {
                item = SocketPriceUtils.applySocketPrice(item)
            }
            val highY = valueAxis.valueToY(item.getHigh())
            val lowY = valueAxis.valueToY(item.getLow())
            val openY: Float = valueAxis.valueToY(item.getOpen())
            val closeY: Float = valueAxis.valueToY(item.getClose())
            // Each tick is 35% of the item width, so a width of 20 gives ticks 7 px long.
            val branchSize: Float = timeline.itemWidth * 0.35f

            // A close above the open uses the rising paint. An equal close, or a NaN close or open
            // (every comparison with NaN is false), falls to the doji paint. Only a close strictly
            // below the open uses the falling paint. applyTheme gives the doji paint the negative
            // colour.
            val paint = when {
                    (item.getClose() > item.getOpen()) ->  risingPaint
                    ((item.getClose() == item.getOpen()) || !(item.getClose() < item.getOpen())) -> dojiPaint
                    else -> {
                        fallingPaint
                    }
                }
            canvas.drawLine(x, highY.toFloat(), x, lowY.toFloat(), paint)

            canvas.drawLine(x - branchSize, openY.toFloat(), x, openY.toFloat(), paint)
            canvas.drawLine(x, closeY.toFloat(), x + branchSize, closeY.toFloat(), paint)

            x += itemWidth
            i++
        }
    }
    override fun release() {}

}
