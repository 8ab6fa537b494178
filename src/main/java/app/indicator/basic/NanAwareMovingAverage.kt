/*
 * Averages a rolling window whose sum turns NaN once a NaN enters it. The averages, the period and
 * the seed are then passed to ListUtils.padStart.
 */
package app.indicator.basic

import app.indicator.RollingWindow
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide

@Hide
class NanAwareMovingAverage(private val seed: Double, val period: Int): RollingWindow<Double, Double>() {

    constructor(period: Int): this(Double.NaN, period)

    var sum: Double = 0.0
    var nonNanSum: Double = 0.0
    var nanCount: Int = 0

    override fun reduceWindow(windowSize: Int, source: List<Double>): Double {
        return sum / windowSize
    }

    override fun addElement(element: Double) {
        // nonNanSum and nanCount track only the elements inside the window, while sum absorbs a
        // NaN and stays NaN.
        nonNanSum += if (element.isNaN()) 0.0 else element
        if (element.isNaN()) ++nanCount
        sum += element
    }

    override fun removeElement(element: Double) {
        nonNanSum -= if (element.isNaN()) 0.0 else element
        sum -= element
        if (element.isNaN()) --nanCount
        // Once the last NaN leaves the window, sum is rebuilt from nonNanSum, so the averages
        // become numbers again.
        if (nanCount == 0) {
            sum = nonNanSum
        }
    }

    fun reset() {
        sum = 0.0
        nonNanSum = 0.0
        nanCount = 0
    }

    final override fun computeRolling(
        source: List<Double>,
        windowSize: Int,
        includePartials: Boolean
    ): List<Double> {
        val averages = super.computeRolling(source, windowSize, includePartials)
        return ListUtils.padStart(averages, period, seed)
    }

}
