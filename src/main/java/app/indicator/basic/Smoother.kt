package app.indicator.basic

import sp.aicoin_kline.annotation.Hide

/** The running total of a series, e.g. the on-balance volume of the signed volumes; NaN carries on. */
@Hide
class Smoother {
    fun smooth(values: List<Double>): List<Double> {
        var total = 0.0
        return values.map { value ->
            total += value
            total
        }
    }
}
