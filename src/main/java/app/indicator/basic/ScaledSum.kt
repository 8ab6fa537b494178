/*
 * Divides every element by windowSize before adding, so a partial window of 2 values with
 * windowSize 4 yields half their mean.
 */
package app.indicator.basic

import app.indicator.WindowIndicator
import sp.aicoin_kline.annotation.Hide

@Hide
class ScaledSum : WindowIndicator<Double, Double>() {

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<Double>
    ): Double {
        var sum = 0.0
        for (i in from until to) {
            sum += originValues[i] / windowSize
        }
        return sum
    }

}
