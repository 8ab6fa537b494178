/*
 * Makes a value axis symmetric about zero. refreshRange covers the largest magnitude in the ".m"
 * and ".a" series. layout cuts the range into the largest odd number of gaps still wider than
 * tickFactor label heights, rounds that gap to a tidy step, and lists the step's multiples from
 * maxValue down toward minValue.
 */
package app.chart.renderer

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartAxis

/**
 * 基于线性增涨方式计算刻度值的刻度轴计算器
 */
@Hide
class LinearTickAxis(ctx: ChartContext, key: String) : ChartAxis(ctx, key) {

    private var tickFactor = 1.5

    override fun refreshRange() {
        val dataManager = chartContext.dataManager
        var minValue = Double.MAX_VALUE
        var maxValue: Double = -Double.MAX_VALUE
        val mainSeries = dataManager.getDataSeries("$rawName.m")
        if (mainSeries != null) {
            minValue = min(minValue, mainSeries.minValue)
            maxValue = max(maxValue, mainSeries.maxValue)
        }
        val fillSeries = dataManager.getDataSeries("$rawName.a")
        if (fillSeries != null) {
            minValue = min(minValue, fillSeries.minValue)
            maxValue = max(maxValue, fillSeries.maxValue)
        }
        // Min -3 and max 8 give the range -8 to 8. With neither series found, the range spans plus
        // and minus Double.MAX_VALUE.
        maxValue = max(abs(minValue), abs(maxValue))
        setRange(-maxValue, maxValue)
    }

    override fun layout(heightPx: Int) {
        values.clear()

        val range = range
        if (range <= 0.0) {
            return
        }

        if (heightPx < 1) {
            return
        }

        val renderer = chartContext.dataManager.getRenderer("${rawName}Range.m") as YAxisRenderer?
        var inc = 0.0
        if (renderer != null) {
            val textHeight = renderer.textHeight
            val minHeight = tickFactor * textHeight
            // No ticks are made unless at least two spaced labels fit in the height.
            if (floor(heightPx / minHeight) < 2) {
                return
            }
            var divisions = 3
            // Take range 16, scale 10 and minHeight 30: 3 gaps give 54 px, 5 give 33 and 7 give
            // 24, so divisions settles on 5. If 3 already fails, it falls to 1.
            while ((range / divisions * scale + 1.5).toInt() > minHeight) {
                divisions += 2
            }
            divisions -= 2

            val labelValue = range / divisions
            // A gap of 3.2 gives zeroMult 10 and norm 0.32, which snaps to 0.25, so inc is 2.5.
            // With maxValue 8 and minValue -8 the ticks then run from 7.5 down to -7.5.
            val numZeros = ceil(log10(labelValue))
            val zeroMult = 10.0.pow(numZeros)
            val norm = labelValue / zeroMult
            //防止出现叠在一起的刻度值,需要不断调整刻度间隔
            inc = when {
                norm > 0.65 -> 1.0
                norm > 0.45 -> 0.5
                norm > 0.325 -> 0.4
                norm > 0.225 -> 0.25
                norm > 0.15 -> 0.2
                else -> 0.1
            } * zeroMult
        }

        if (inc <= 0.0) {
            return
        }

        var labelValue = floor(maxValue / inc) * inc
        if (labelValue - inc == labelValue) {
            return
        }
        var counter = 0
        do {
            if (values.size < Int.MAX_VALUE - 8) {
                values.add(labelValue)
            }
            labelValue -= inc
            counter++
        } while ((labelValue > minValue) && (counter < 30))
    }

    /**
     * Takes effect at the next layout call.
     */
    fun useDenseTicks() {
        // 加大刻度之间的最小间距
        tickFactor = 3.0
    }
}
