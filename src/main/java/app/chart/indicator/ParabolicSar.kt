/*
 * Tracks a stop-and-reverse price bar by bar in one pass over highs and lows. It carries the trend
 * direction, the current trend's extreme price and an acceleration factor from one bar to the
 * next. Each bar projects the previous SAR toward the extreme, updates the extreme and
 * acceleration, and flips the trend when the projection crosses the bar's range. The collected
 * list becomes series 0.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import kotlin.math.max
import kotlin.math.min

@Hide
class ParabolicSar(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun getDecimalPlaces(): Int {
        return KLineManager.getInstance().decimal
    }


    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataCount = dataContext.count
        val highList = dataContext.highList
        val lowList = dataContext.lowList

        // Params are in hundredths: a param 0 of 2 gives a step of 0.02, and a param 1 of 20 caps
        // acceleration at 0.2.
        val step = config.indicatorParams[0].value / 100.0
        val initAcceleration = step
        val maxAcceleration = config.indicatorParams[1].value / 100.0

        var acceleration = initAcceleration
        var isRising = true
        // The trend starts out rising, with the first high as its extreme and the first low as the
        // SAR at bar 0.
        var extremePrice = highList.firstOrNull() ?: 0.0
        var sarPrice = 0.0

        val result = mutableListOf<Double>()
        for (i in 0 until dataCount) {
            // Indices are clamped at 0, so during the first three bars the four-bar window repeats
            // the first candle. The current bar is included in both minLow and maxHigh, which
            // become the new SAR after a reversal.
            val last1Low = lowList[max(0, i - 1)]
            val last2Low = lowList[max(0, i - 2)]
            val last3Low = lowList[max(0, i - 3)]
            val minLow = mutableListOf(lowList[i], last1Low, last2Low, last3Low).minOrNull() ?: 0.0

            val last1High = highList[max(0, i - 1)]
            val last2High = highList[max(0, i - 2)]
            val last3High = highList[max(0, i - 3)]
            val maxHigh = mutableListOf(highList[i], last1High, last2High, last3High).maxOrNull() ?: 0.0

            sarPrice = when (i) {
                0 -> lowList[i]
                else -> {
                    val sar = if (isRising) {
                        // Rising example: a previous SAR of 10, an extreme of 12 and an
                        // acceleration of 0.02 give 10 + 2 × 0.02 = 10.04. A low of 10.02 on this
                        // bar would then reverse the trend to falling.
                        sarPrice + (extremePrice - sarPrice) * acceleration
                    } else {
                        sarPrice - (sarPrice - extremePrice) * acceleration
                    }

                    // On a reversal the SAR jumps to the extreme of the last four bars
                    if (isRising) {
                        if (extremePrice < highList[i]) {
                            extremePrice = highList[i]
                            // A new extreme raises acceleration by one step, capped at
                            // maxAcceleration. The projected sar above has already used the old
                            // value.
                            acceleration = min(acceleration + step, maxAcceleration)
                        }
                        if (sar > lowList[i]) {
                            isRising = false
                            extremePrice = lowList[i]
                            acceleration = initAcceleration
                            sarPrice = maxHigh
                        } else {
                            sarPrice = sar
                        }
                    } else {
                        if (extremePrice > lowList[i]) {
                            extremePrice = lowList[i]
                            acceleration = min(acceleration + step, maxAcceleration)
                        }
                        if (sar < highList[i]) {
                            isRising = true
                            extremePrice = highList[i]
                            acceleration = initAcceleration
                            sarPrice = minLow
                        } else {
                            sarPrice = sar
                        }
                    }
                    sarPrice
                }
            }

            // A bar with a NaN high or low outputs NaN at that index.
            if (highList[i].isNaN() || lowList[i].isNaN()) sarPrice = Double.NaN
            result.add(sarPrice)
        }
        series[0] = result.toDoubleArray()
    }

}
