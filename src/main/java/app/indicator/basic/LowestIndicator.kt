/*
 * Returns the smallest value in each window, starting from Double.MAX_VALUE so that any finite
 * value replaces it. Partial windows scan only the elements present.
 */
package app.indicator.basic

import app.indicator.WindowIndicator
import kotlin.math.min
import sp.aicoin_kline.annotation.Hide

@Hide
class LowestIndicator : WindowIndicator<Double, Double>() {

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<Double>
    ): Double {
        var lowest = Double.MAX_VALUE
        for (i in from until to) {
            lowest = min(lowest, originValues[i])
        }
        return lowest
    }

}
