/*
 * Turns the latest order-book snapshot into a small set of price bands per side for chart display.
 * update picks a step size from the last close and scales it by the chart period. It then groups
 * ask and bid levels into at most ten bands each, drops empty bands, sorts them and keeps as many
 * as the two indicator parameters allow, before copying the outcome into result. fillMinMax
 * separately reports the low and high of one bar, so the vertical range follows the candles rather
 * than the bands.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import app.kline.chartutil.LogUtils
import app.kline.chartutil.PriceFormatters
import app.kline.chartutil.SocketPriceUtils
import app.kline.chartutil.formatPrice
import kotlin.math.pow
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.AISRLData
import sp.aicoin_kline.chart.data.AISRLItem
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.util.KlineManagerUtil

@Hide
class AisrlOrderBookIndicator(
    chartContext: ChartContext,
    name: String,
    val config: IndicatorConfig
) :
    DataSeries(
        chartContext,
        name
    ) {
    /**
     * Reused output holder: update clears it first and copies the new data into it at the end, so
     * the same instance persists across updates.
     */
    val result = AISRLData()

    init {
        var index = this.config.visibleItems.size
        val dataContext = chartContext.dataManager.obtainDataSource("ds0")
    }

    override fun fillMinMax(x: Int, minMax: DoubleArray) {
        val dataSeries = this.chartContext.dataManager.findDataSource(this.dataSourceId())
        if (dataSeries != null) {
            val lastIndex = dataSeries.itemCount() - 1
            val items = dataSeries.items()
            var dataItem: DataItem?
            if (items.size > 0) {
                dataItem = items.getOrNull(x)
                if (dataItem != null) {
                    // 最后一根K线使用实时价格
                    if (x == lastIndex) {
                        dataItem = SocketPriceUtils.applySocketPrice(dataItem)
                    }

                    minMax[0] = dataItem.low
                    minMax[1] = dataItem.high
                }
            }
        }
    }

    override fun update(dataContext: IndicatorData) {
        result.clear()
        // 未找到合适步长时使用的默认值
        var calcValue = 1e-08

        val lastClose: Double = dataContext.lastClose
        val timeRange = KlineManagerUtil.period
        val paramValue1 = this.config.indicatorParams[0].value
        val paramValue2 = this.config.indicatorParams[1].value

        val showAsk = this.config.visibleItems[0].visible
        val showBid = this.config.visibleItems[1].visible

        var lastValidData = dataContext.dataSet.aisrlData()
        if (lastClose != 0.0 && (showAsk || showBid)) {
            var curCalcUnitFactor = 8
            // Searches from 5e8 downward, trying 5, 2 and then 1 at each power of ten, and stops
            // at the first candidate no more than 2% of lastClose. For lastClose 100 that is 2,
            // because 5 gives 0.05 and 2 gives 0.02. If nothing qualifies down to the 1e-8 factor,
            // the 1e-08 default stays.
            outerLoop@ while (curCalcUnitFactor > -9) {
                var value: Double? = null
                // 遍历每个优先级数字 (5, 2, 1)
                for (multiplier in listOf(5, 2, 1)) {
                    value = (multiplier * 10.0.pow(curCalcUnitFactor)).formatPrice(
                        decimalCount = 8,
                        priceFormat =
                        PriceFormatters.limitPriceFormat
                    ).toDoubleOrNull()
                    // An unparsable formatted value abandons that power of ten and moves on to the
                    // next smaller one.
                    if (value == null) {
                        break
                    }
                    // 判断 value / lastClose <= 0.02
                    if (value / lastClose <= 0.02) {
                        calcValue = value
                        break@outerLoop
                    }
                }
                curCalcUnitFactor--
            }

            // 归一 period值
            var normalizedTimeRange = 1.0.coerceAtLeast(timeRange / 60.0)
            // 归一 calcValue  最大 1.0
            var normalizedCalcValue = 1.0.coerceAtMost(calcValue / 10)

            // Example: a period value of 900 gives 15 and a step of 2 gives 0.2, so interval is
            // 3.0; the cap keeps bands no wider than 20.
            var interval = normalizedTimeRange * normalizedCalcValue
            interval = 20.0.coerceAtMost(interval)

            var askList = mutableListOf(AISRLItem())
            var bidList = mutableListOf(AISRLItem())
            if (showAsk) {
                val aisrlAskList = lastValidData.askList
                val askMaxPrice = aisrlAskList.maxByOrNull { it.price }?.price ?: 0.0
                val askMinPrice = aisrlAskList.minByOrNull { it.price }?.price ?: 0.0

                // Start is the next multiple of interval strictly above the top price, and end is
                // the multiple at or below the bottom. With interval 3, prices from 100.2 to 103.5
                // give 106 and 99, so rangeSize is 2 and the band floors are 103 and 100.
                val startPrice = askMaxPrice + (interval - askMaxPrice % interval)
                val endPrice = askMinPrice - askMinPrice % interval

                // An empty side gives start = interval and end 0, hence one band at price 0 whose
                // amount stays 0, so the later filter drops it.
                val rangeSize = ((startPrice - endPrice) / interval).toInt().coerceAtMost(10)
                askList = MutableList(rangeSize) { AISRLItem() }

                for (index in 0 until rangeSize) {
                    askList[index] = AISRLItem(startPrice - (index + 1) * interval, 0.0)
                }

                // Each band collects levels priced from its own floor up to the previous band's
                // floor; the first band has no upper limit, so it also takes everything above it.
                var lastStartPrice = Double.MAX_VALUE

                askList.forEach { item ->
                    aisrlAskList.forEach {
                        if (it.price < lastStartPrice && it.price >= item.price) {
                            item.amount += it.amount
                        }
                    }
                    lastStartPrice = item.price
                }

            }
            if (showBid) {
                val aisrlBidList = lastValidData.bidList
                val bidMaxPrice = aisrlBidList.maxByOrNull { it.price }?.price ?: 0.0
                val bidMinPrice = aisrlBidList.minByOrNull { it.price }?.price ?: 0.0

                val startPrice = bidMaxPrice + (interval - bidMaxPrice % interval)
                val endPrice = bidMinPrice - bidMinPrice % interval

                val rangeSize = ((startPrice - endPrice) / interval).toInt().coerceAtMost(10)
                bidList = MutableList(rangeSize) { AISRLItem() }
                for (index in 0 until rangeSize) {
                    bidList[index] = AISRLItem(startPrice - (index + 1) * interval, 0.0)
                }

                var lastStartPrice = Double.MAX_VALUE

                bidList.forEach { item ->
                    aisrlBidList.forEach {
                        if (it.price < lastStartPrice && it.price >= item.price) {
                            item.amount += it.amount
                        }
                    }
                    lastStartPrice = item.price
                }
            }

            LogUtils.log(
                "aisrl",
                "value = $calcValue group interval = $interval lastClose = $lastClose"
            )


            // Asks keep the lowest-priced bands and bids the highest, limited to the first and
            // second parameter counts respectively.
            val askResultList = askList.filter { it.amount != 0.0 }.sortedWith(AscendingPriceComparator()).filterIndexed { index, _ ->
                index < paramValue1
            }.toMutableList()

            val bidResultList = bidList.filter { it.amount != 0.0 }.sortedWith(DescendingPriceComparator()).filterIndexed { index, _ ->
                index < paramValue2
            }.toMutableList()
            lastValidData = AISRLData(askResultList, bidResultList)
        } else {
            // With a zero last close or both sides hidden, result ends up holding an empty
            // snapshot.
            lastValidData = AISRLData()
        }
        result.copy(lastValidData)
    }


}
