/*
 * Computes a four-line directional indicator for each bar from high, low and close prices,
 * following the formulas in the class comment. calculate reads the periods n and m and four
 * visibility flags from config. It builds true-range and up/down-move lists, each one entry
 * shorter than the bars because every value needs the previous bar. It smooths them with an
 * n-period simple moving average and divides to get PDI and NDI. It then takes the normalized
 * PDI/NDI gap from index n onward, averages it over m and scales it by 100 for the third line, and
 * averages that again over m for the fourth, writing each visible line into the inherited series
 * slots.
 */
package sp.aicoin_kline.core.indicator.provider

import app.chart.indicator.BaseIndicator
import app.indicator.SimpleMovingAverage
import app.indicator.WindowIndicator
import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import kotlin.math.abs
import kotlin.math.max
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataSeries
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * 真实波幅:TR=max(H-L, abs(H-preClose), abs(L-preClose))
 * PDI=MA((H-preH)>0且>(preL-L)?(H-preH):0, N)/MA(TR, N)*100
 * NDI=MA((preL-L)>0且>(H-preH)?(preL-L):0, N)/MA(TR, N)*100
 * DIF=abs(NDI-PDI)/(PDI+NDI)
 * 第三条线=MA(DIF, M)*100
 * 第四条线=MA(MA(DIF, M)*100, M)
 */
@Hide
class IndicatorProvider(chartContext: ChartContext, name: String, indicatorConfig: IndicatorConfig) :
    BaseIndicator(chartContext, name, indicatorConfig) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataCount = dataContext.getCount()
        // 参数
        val n = config.getIndicatorParams()[0].value
        // Param 0 is the period for the true-range and move averages, param 1 the period for
        // smoothing DIF; config must hold at least two params and four visible items or these
        // lookups throw.
        val m = config.getIndicatorParams()[1].value
        // 显示参数
        val show1 = config.getVisibleItems()[0].visible
        val show2 = config.getVisibleItems()[1].visible
        val show3 = config.getVisibleItems()[2].visible
        val show4 = config.getVisibleItems()[3].visible
        // 数据
        val items = dataContext.getDataSet().items
        // TR gets one entry per bar after the first, so it is one shorter than items; e.g. H=12,
        // L=9 and a previous close of 8 give max(3, 4, 1) = 4.
        val TR: MutableList<Double> = ArrayList()
        items.forEachIndexed { index, dataItem ->
            if (index > 0) {
                TR.add(
                        max(
                                dataItem.high - dataItem.low,
                                max(
                                        abs(dataItem.high - items[index - 1].close),
                                        abs(dataItem.low - items[index - 1].close)
                                )
                        )
                )
            }
        }
        // sa, sf and sg are read at every index below dataCount in the PDI/NDI loop, so each
        // padded list must be at least dataCount long.
        val sa: List<Double> = ListUtils.padStartNaN(
                dataCount,
                WindowIndicator.computeDefault(SimpleMovingAverage(), TR, n)
        )!!
        // sb holds H-preH and sc holds preL-L, both one shorter than items and index-aligned with
        // TR.
        val sb = calculateDiffs(items, { it.high }, true)
        val sc = calculateDiffs(items, { it.low }, false)
        val sd: MutableList<Double> = ArrayList()
        val se: MutableList<Double> = ArrayList()
        for (i in sb.indices) {
            // A bar keeps only the strictly larger positive move; e.g. sb=2, sc=1 gives sd=2,
            // se=0, while a tie such as sb=sc=1 gives 0 to both.
            sd.add(if (sb[i] > 0f && sb[i] > sc[i]) sb[i] else 0.0)
            se.add(if (sc[i] > 0f && sc[i] > sb[i]) sc[i] else 0.0)
        }
        val sf: List<Double> = ListUtils.padStartNaN(
                dataCount,
                WindowIndicator.computeDefault(SimpleMovingAverage(), sd, n)
        )!!
        val sg: List<Double> = ListUtils.padStartNaN(
                dataCount,
                WindowIndicator.computeDefault(SimpleMovingAverage(), se, n)
        )!!
        val sh: MutableList<Double> = ArrayList()
        val si: MutableList<Double> = ArrayList()
        for (i in 0 until dataCount) {
            // Double division never throws here: a zero true-range average yields Infinity or NaN
            // in both lines.
            sh.add(sf[i] / sa[i] * 100)
            si.add(sg[i] / sa[i] * 100)
        }
        val sl: MutableList<Double> = ArrayList()
        // Starting at n skips the leading entries, so sl has dataCount-n values (10 bars with n=3
        // give 7) and is empty when n is at least dataCount; PDI+NDI of 0 yields NaN.
        for (i in n until dataCount) {
            sl.add(abs(si[i] - sh[i]) / (sh[i] + si[i]))
        }
        // sm and sn stay unpadded; only the lists written into series are padded back to
        // dataCount.
        val sm: List<Double> = WindowIndicator.computeDefault(SimpleMovingAverage(), sl, m)
        val sn: MutableList<Double> = ArrayList(sm.size)
        sm.forEach { item -> sn.add(item * 100) }
        // Only visible lines are written into series, and the fourth line's extra average is
        // computed only when that line is shown.
        if (show1) {
            series[0] = sh.toDoubleArray()
        }
        if (show2) {
            series[1] = si.toDoubleArray()
        }
        if (show3) {
            val so: List<Double>? = ListUtils.padStartNaN(dataCount, sn)
            series[2] = so!!.toDoubleArray()
        }
        if (show4) {
            val sp: List<Double> = WindowIndicator.computeDefault(SimpleMovingAverage(), sn, m)
            val sq: List<Double>? = ListUtils.padStartNaN(dataCount, sp)
            series[3] = sq!!.toDoubleArray()
        }
    }

    companion object {
        // 相邻两根K线所选价格之差，ascending为false时取反
        fun calculateDiffs(
                sourceData: DataSeries<DataItem>,
                selector: (DataItem) -> Double,
                ascending: Boolean
        ): ArrayList<Double> {
            // The result has one entry fewer than sourceData and is empty for 0 or 1 items; e.g.
            // highs 10,12,11 with ascending give [2,-1], lows 9,8,10 without it give [1,-2].
            val sa = ArrayList<Double>()
            sourceData.forEachIndexed { index, dataItem ->
                if (index > 0) {
                    val diff = selector(dataItem) - selector(sourceData[index - 1])
                    sa.add(if (ascending) diff else -diff)
                }
            }
            return sa
        }
    }
}
