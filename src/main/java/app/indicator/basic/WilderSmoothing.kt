/*
 * Smooths a series: while the stored previous value is 0 or NaN, the result is the window mean,
 * and afterwards it is ((n-1)*previous + x)/n. For example, n 3, previous 6 and x 9 give 7.
 */
package app.indicator.basic

import app.indicator.WindowIndicator
import sp.aicoin_kline.annotation.Hide

@Hide
class WilderSmoothing : WindowIndicator<Double, Double>() {

    private var previous: Double = 0.0

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<Double>
    ): Double {
        val previous = previous
        val result = if (previous == 0.0 || previous.isNaN()) {
            var sum = 0.0
            for (i in from until to) {
                sum += originValues[i]
            }
            sum / windowSize
        } else {
            ((windowSize - 1) * this.previous + originValues[index]) / windowSize
        }
        // State carries over between calls, and the class has no reset.
        this.previous = result
        return result
    }

}
