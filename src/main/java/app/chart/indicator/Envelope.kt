/*
 * Computes an envelope indicator. A rolling value of the close over n bars is raised by k percent
 * and lowered by d percent to form the upper and lower bands, and their midpoint becomes the
 * middle line. calculate reads the three parameters and three visibility flags from the config and
 * fills up to three series. When the Y axis type is 1, computeMinMax reads those series back to
 * set a bar's vertical range.
 */
package app.chart.indicator

import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class Envelope(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config) {

    override fun computeMinMax(index: Int, minMax: DoubleArray) {
        // With Y axis type 1 the range comes only from this indicator's own values at index; any
        // other type uses the base range. A series shorter than index adds NaN, and Kotlin's
        // minOrNull and maxOrNull return NaN if any element is NaN.
        if (KLineManager.getInstance().getIndicatorValue(IndicatorType.Y_AXIS_TYPE) == 1) {
            val result: MutableList<Double> = ArrayList()
            for (series in series) {
                result.add(series.getOrNull(index) ?: Double.NaN)
            }
            val min = result.minOrNull() ?: Double.NaN
            // A zero or negative minimum becomes 1E-06, so min -2 gives 1E-06; a NaN minimum fails
            // the test and stays NaN.
            minMax[0] = if (min <= 0) 1E-06 else min
            minMax[1] = result.maxOrNull() ?: Double.NaN
        } else {
            super.computeMinMax(index, minMax)
        }
    }

    override fun getPrecision(): Int {
        return KLineManager.getInstance().decimal
    }

    public override fun calculate(dataContext: IndicatorData) {
        reset()
        val kCount = dataContext.count

        val n: Int = getConfig().indicatorParams[0].value
        val k: Double = getConfig().indicatorParams[1].value.toDouble()
        val d: Double = getConfig().indicatorParams[2].value.toDouble()
        val visibleMA = getConfig().visibleItems.get(0).visible
        val visibleUP = getConfig().visibleItems.get(1).visible
        val visibleDN = getConfig().visibleItems.get(2).visible

        val MA: MutableList<Double> = ArrayList()
        val UP: MutableList<Double> = ArrayList()
        val DN: MutableList<Double> = ArrayList()

        // Each rolling value is used as ma. With ma 100, k 10 and d 5, up is 110, dn is 95 and the
        // middle line is 102.5, so the middle line equals ma only when k equals d.
        val smas = RollingWindow.computeDefault(RunningSum(), dataContext.closeList, n)
        for (avg in smas) {
            val ma = avg.toDouble()
            val up = (1 + k / 100) * ma
            val dn = (1 - d / 100) * ma
            UP.add(up)
            DN.add(dn)
            MA.add((up + dn) / 2)
        }

        if (visibleMA) {
            // Padded at the front with NaN to kCount so each value lines up with its bar; a hidden
            // line's series is not written.
            series[0] = ListUtils.padStart(MA, kCount, Double.NaN).toDoubleArray()
        }

        if (visibleUP) {
            series[1] = ListUtils.padStart(UP, kCount, Double.NaN).toDoubleArray()
        }

        if (visibleDN) {
            series[2] = ListUtils.padStart(DN, kCount, Double.NaN).toDoubleArray()
        }
    }
}
