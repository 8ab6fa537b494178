/*
 * Keeps a rolling sum and returns it divided by the full windowSize, so partial windows are also
 * divided by that size. reset() clears the sum.
 */
package app.indicator.basic

import app.indicator.RollingWindow
import sp.aicoin_kline.annotation.Hide

@Hide
open class RunningSum: RollingWindow<Double, Double>() {

    var sum: Double = 0.0

    final override fun reduceWindow(windowSize: Int, source: List<Double>): Double {
        return sum / windowSize
    }

    final override fun addElement(element: Double) {
        sum += element
    }

    final override fun removeElement(element: Double) {
        sum -= element
    }

    fun reset() {
        sum = 0.0
    }

}
