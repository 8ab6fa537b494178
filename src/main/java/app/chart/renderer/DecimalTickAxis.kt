/*
 * Builds the tick values of a value axis. The ticks are spaced by the smallest step of 1, 2 or 5
 * times a power of ten whose pixel gap clears the label spacing of the matching YAxisRenderer.
 * Without that renderer, a height of at least 1 or a range above 0, values stays empty.
 */
package app.chart.renderer

import kotlin.math.floor
import kotlin.math.pow
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartAxis

/**
 * 十进制刻度轴计算器
 */
@Hide
class DecimalTickAxis(ctx: ChartContext, key: String) : ChartAxis(ctx, key) {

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
            val minHeight = (1.5 * renderer.textHeight).toInt()
            // The minimum pixel spacing between ticks: the label height, or half the
            // height when fewer than two labels fit.
            val minSpacing = if (heightPx / minHeight > 1) minHeight else heightPx shr 1
            var pow10 = 0

            var adjustedRange = range
            // The search starts from the power of the range's last decimal digit, at most 12
            // places down: a range of 2.5 becomes 25 with pow10 at -1.
            while (pow10 > -12 && floor(adjustedRange) < adjustedRange) {
                adjustedRange *= 10.0
                pow10--
            }

            // With scale 100 and minSpacing 30, steps 0.1 and 0.2 give 11 and 21, so 0.5, which
            // gives 51, is taken.
            while (true) {
                inc = 10.0.pow(pow10)
                if ((inc * scale + 1.5).toInt() > minSpacing) {
                    break
                }
                inc = 2 * 10.0.pow(pow10)
                if ((inc * scale + 1.5).toInt() > minSpacing) {
                    break
                }
                inc = 5 * 10.0.pow(pow10)
                if ((inc * scale + 1.5).toInt() > minSpacing) {
                    break
                }
                ++pow10
            }
        }

        if (inc <= 0.0) {
            return
        }

        var labelValue = floor(maxValue / inc) * inc
        if (labelValue - inc == labelValue) {
            return
        }
        var counter = 0
        // With maxValue 3.7, minValue 1.2 and step 0.5 this lists 3.5 down to 1.5. The first value
        // is always added, and at most 30 are added.
        do {
            if (values.size < Int.MAX_VALUE - 8) {
                values.add(labelValue)
            }
            labelValue -= inc
            counter++
        } while ((labelValue > minValue) && (counter < 30))
    }

}
