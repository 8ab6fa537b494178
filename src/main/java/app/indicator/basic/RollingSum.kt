/*
 * Keeps a running sum of the window and returns it unscaled as each window's value. The class has
 * no reset method.
 */
package app.indicator.basic

import app.indicator.RollingWindow
import sp.aicoin_kline.annotation.Hide

@Hide
class RollingSum: RollingWindow<Double, Double>() {

    var sum: Double = 0.0

    override fun reduceWindow(windowSize: Int, source: List<Double>): Double {
        return sum
    }

    override fun addElement(element: Double) {
        sum += element
    }

    override fun removeElement(element: Double) {
        sum -= element
    }

}
