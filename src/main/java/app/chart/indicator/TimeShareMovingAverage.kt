/*
 * Computes moving averages of the close with one SmoothedRollingAverage. In time-share mode each
 * series gets its own period and visibility from the config. Otherwise only series 1 is drawn,
 * with a period of 60.
 */
package app.chart.indicator

import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.indicator.basic.SmoothedRollingAverage
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class TimeShareMovingAverage(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config) {

    override fun getPrecision(): Int {
        return KLineManager.getInstance().decimal
    }

    public override fun calculate(dataContext: IndicatorData) {
        reset()

        val maExtractor: RunningSum = SmoothedRollingAverage(dataContext.count)

        val closeList = dataContext.closeList

        if (TemplateSettings.isTimeShareEnabled) {
            for (i in 0..<seriesCount) {
                // The extractor is shared across periods, so it is reset to keep the previous
                // pass's state out of the next.
                maExtractor.reset()
                var visible = getConfig().visibleItems.get(i).visible
                val n: Int = getConfig().indicatorParams[i].value
                // A period of 0 hides its line even when the item is marked visible.
                if (n == 0) visible = false
                if (visible) {
                    val avgRolling = RollingWindow.computeDefault(maExtractor, closeList, n)
                    series[i] = avgRolling.toDoubleArray()
                }
            }
        } else {
            //只画第2条均线，周期为60
            val n = 60
            val avgRolling = RollingWindow.computeDefault(maExtractor, closeList, n)
            series[1] = avgRolling.toDoubleArray()
        }
    }
}
