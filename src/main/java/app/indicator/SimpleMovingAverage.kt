/*
 * Seeds with a full window sum at index windowSize-1, then updates a running sum kept in fields.
 * Call reset() between series.
 */
package app.indicator

import sp.aicoin_kline.annotation.Hide

@Hide
class SimpleMovingAverage : WindowIndicator<Double, Double>() {

    private var sum: Double = 0.0
    private var average: Double = 0.0

    override fun computeWindow(index: Int, windowSize: Int, from: Int, to: Int, originValues: List<Double>): Double {
        val value = when (index) {
            windowSize - 1 -> {
                var sum = 0.0
                for (i in from until to) {
                    sum += originValues[i].toDouble()
                }
                this.sum = sum
                originValues.subList(0, windowSize).average()
            }
            else -> {
                // The new sum subtracts the previous average, not the oldest value, so window 2
                // over 2, 4, 6 gives 3 and then (6-3+6)/2 = 4.5.
                sum = originValues[index].toDouble() + (sum - average)
                sum / windowSize
            }
        }
        average = value
        return value
    }

    fun reset() {
        sum = 0.0
        average = 0.0
    }

}
