/*
 * Draws a dashed horizontal line across the chart area at each ask and bid price level from the
 * order book indicator's result, and records a thin tap band for each line. applyTheme sets the
 * two paint colors and resolves the area, price axis and series, and draw does nothing until all
 * three are set. Each draw rebuilds the hit index through newBuilder, reset, add and apply.
 * supportsDataSet then queries that index to turn a tap into a posted click event for the matching
 * item.
 */
package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import app.chart.indicator.AisrlOrderBookIndicator
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.kline.chartutil.HighlightStyle
import app.kline.chartutil.PosItemIndex
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartAxis
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.data.AISRLInfo
import sp.aicoin_kline.chart.data.AISRLItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide class AisrlOverlay(chartContext: ChartContext, name: String) :
    BaseRenderer(chartContext, name) {
    var chartArea: Area? = null
    var priceScale: ChartAxis? = null
    var aisrlSeries: AisrlOrderBookIndicator? = null
    val hitTester = PosItemIndex()
    /**
     * Both paints are copies of one dashed template, so they share stroke and dash settings. Only
     * their colors differ, and those are set in applyTheme.
     */
    val askPaint: Paint
    val bidPaint: Paint

    init {
        val dashPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeWidth = 2.toFloat()
            // The pattern alternates 10 px dashes with 8 px gaps, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(10f, 8f), 0f)
        }
        askPaint = Paint(dashPaint)
        bidPaint = Paint(dashPaint)
    }

    override fun reset() {}
    override fun draw(canvas: Canvas) {
        val chartAxis = priceScale ?: return
        val series = aisrlSeries ?: return
        val area = chartArea ?: return
        // With a zero axis range the method returns before the builder is touched, so nothing is
        // drawn and the hit bands from the previous frame stay in effect.
        if (chartAxis.range == 0.0) {
            return
        }
        hitTester.newBuilder().also {
            // Clearing the builder first keeps bands for price levels that have disappeared from
            // lingering into this frame's index.
            it.reset()
            val data = series.result
            val askList = data.askList
            // Bids are drawn in the second loop with the bid paint
            val bidList: MutableList<AISRLItem?> = ArrayList()
            val list: MutableList<AISRLItem?> = ArrayList()
            list.addAll(askList)
            bidList.addAll(data.bidList)
            for (item in list) {
                item ?: continue
                // Every line spans the full width of the area, so only its y position, mapped from
                // the price, varies.
                val xp1 = area.leftEdge()
                val xp2 = area.rightEdge()
                val ay = chartAxis.valueToPixelRaw(item.price)
                canvas.drawLine(xp1, ay, xp2, ay, askPaint)
                it.add(
                    HighlightStyle.pool.obtain().apply {
                        // The tap band reaches 5 px above and below the line; a line drawn at
                        // y=200 accepts taps from 195 to 205.
                        this.area.set(xp1, ay - 5, xp2, ay + 5)
                        fallbackArea.set(xp1, ay - 5, xp2, ay + 5)
                        value = item
                    }
                )
            }
            for (item in bidList) {
                item ?: continue
                val xp1 = area.leftEdge()
                val xp2 = area.rightEdge()
                val ay = chartAxis.valueToPixelRaw(item.price)
                canvas.drawLine(xp1, ay, xp2, ay, bidPaint)
                it.add(
                    HighlightStyle.pool.obtain().apply {
                        this.area.set(xp1, ay - 5, xp2, ay + 5)
                        fallbackArea.set(xp1, ay - 5, xp2, ay + 5)
                        value = item
                    }
                )
            }
            // Applying the builder publishes this frame's bands to hitTester, where
            // supportsDataSet reads them.
            it.apply()
        }
    }

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        val chartConfig = KLineManager.instance
        val askColor: Int
        val bidColor: Int
        // With reverse colors on, the two fixed colors swap between asks and bids.
        if (chartConfig.isReverseColor) {
            askColor = Color.parseColor("#007F65")
            bidColor = Color.parseColor("#B7004B")
        } else {
            askColor = Color.parseColor("#B7004B")
            bidColor = Color.parseColor("#007F65")
        }
        askPaint.color = askColor
        bidPaint.color = bidColor

        // Area and axis are looked up by the renderer's area here, so draw depends on a theme having
        // been applied first.
        chartArea = chartContext.dataManager.findArea(priceName)
        chartContext.dataManager.applyPriority(groupPriority)
        priceScale = chartContext.dataManager.findAxis(priceName)

        val data = getSeries()
        // If the series is not an AisrlOrderBookIndicator, the previously stored series is kept.
        if (data is AisrlOrderBookIndicator) aisrlSeries = data
    }

    override fun supportsDataSet(dsName: String, x: Int, y: Int): Boolean {
        // The tap is matched against the bands from the last draw. A miss, or a band holding
        // something other than an AISRLItem, returns false and posts nothing.
        val item = hitTester.hitTest(x, y) as? AISRLItem ?: return false
        val aisrlInfo = AISRLInfo()
        // The info is built from the hit item and the tap coordinates before it is posted as a
        // click.
        aisrlInfo.initInfo(item, x, y)
        ChartEventManager.postAISRLClick(aisrlInfo)
        return true
    }

}
