/*
 * Computes RunningSum's rolling averages, then passes them, the period and the seed (NaN by
 * default) to ListUtils.padStart.
 */
package app.indicator.basic

import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide

@Hide
class SmoothedRollingAverage(private val seed: Double, private val period: Int): RunningSum() {

    constructor(period: Int): this(Double.NaN, period)

    override fun computeRolling(source: List<Double>, windowSize: Int, includePartials: Boolean): List<Double> {
        val averages = super.computeRolling(source, windowSize, includePartials)
        return ListUtils.padStart(averages, period, seed)
    }

}
