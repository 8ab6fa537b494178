package app.indicator.basic

import app.chart.indicator.BaseIndicator
import sp.aicoin_kline.annotation.Hide

/** A series moved by a number of entries, NaN where nothing moves in (see BaseIndicator.shift). */
@Hide
object ShiftCalculator {
    @JvmStatic
    fun compute(count: Int, values: List<Double>): List<Double> = BaseIndicator.shifted(count, values.toDoubleArray()).toList()

    @JvmStatic
    fun shift(count: Int, values: List<Double>): List<Double> = compute(count, values)
}
