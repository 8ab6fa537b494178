/*
 * Builds up to three smoothed lines over each candle's midpoint. Each visible line runs a windowed
 * SimpleMovingAverage with its own period, is shifted by its own offset and is stored in series 0,
 * 1 or 2. Params 0–2 hold the periods and params 3–5 the offsets, so the config must supply six
 * params and three visible items.
 */
package app.chart.indicator

import app.indicator.SimpleMovingAverage
import app.indicator.WindowIndicator
import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class Alligator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun getDecimalPlaces(): Int {
        return KLineManager.getInstance().decimal
    }


    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataSize = dataContext.count
        val dataList = dataContext.dataSet.candles()

        // 周期参数
        val n1 = config.indicatorParams[0].value
        val n2 = config.indicatorParams[1].value
        val n3 = config.indicatorParams[2].value
        // 偏移参数
        val m1 = config.indicatorParams[3].value
        val m2 = config.indicatorParams[4].value
        val m3 = config.indicatorParams[5].value
        // 可见性
        val v1 = config.visibleItems[0].visible
        val v2 = config.visibleItems[1].visible
        val v3 = config.visibleItems[2].visible

        // A candle with high 12 and low 8 contributes 10. The source is built once and shared by
        // all three lines.
        val source = dataList.map { (it.low + it.high) / 2.0 }
        val sma = SimpleMovingAverage()
        if (v1) {
            val windows = WindowIndicator.computeDefault(sma, source, n1)
            val ds = ListUtils.padStartNaN(dataSize, windows).toDoubleArray()
            // One SimpleMovingAverage instance is reused for every line, so it is reset here
            // before the next line computes with a different period.
            sma.reset()
            BaseIndicator.shift(m1, ds)
            series[0] = ds
        }
        if (v2) {
            val windows = WindowIndicator.computeDefault(sma, source, n2)
            val ds = ListUtils.padStartNaN(dataSize, windows).toDoubleArray()
            sma.reset()
            BaseIndicator.shift(m2, ds)
            series[1] = ds

        }
        if (v3) {
            val windows = WindowIndicator.computeDefault(sma, source, n3)
            val ds = ListUtils.padStartNaN(dataSize, windows).toDoubleArray()
            BaseIndicator.shift(m3, ds)
            series[2] = ds
        }

    }
}
