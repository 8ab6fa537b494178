package app.indicator

import sp.aicoin_kline.annotation.Hide

@Hide
class EmaCalculator : WindowIndicator<Number, Double?>() {

    /**
     * The state carries across calls, so call reset() before reusing this object on a new series.
     */
    private var ema: Double = 0.0
    private var alpha = Double.NaN

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<Number>
    ): Double? {
        // alpha is fixed on the first call; for example, windowSize 9 gives alpha 0.2.
        if (alpha.isNaN()) alpha = 2.0 / (1.0 + windowSize)
        val value: Double? = when {
            // The first windowSize values are summed, and their mean seeds the EMA; earlier
            // indexes return NaN.
            index < windowSize -> {
                ema += originValues[index].toDouble()
                if (index == windowSize - 1) {
                    ema /= windowSize
                    ema
                } else Double.NaN
            }
            else -> {
                // This equals alpha*x + (1-alpha)*ema.
                ema += alpha * (originValues[index].toDouble() - ema)
                ema
            }
        }
        return value
    }

    fun reset() {
        alpha = Double.NaN
        ema = 0.0
    }


    /**
     * The EMA of the values over the period, one value per input: NaN until the period is filled,
     * then seeded with the simple average of the first period.
     */
    fun ema(values: List<Number>, period: Int, includePartials: Boolean): List<Double> {
        reset()
        return computeWindows(values, period, includePartials).map { it ?: Double.NaN }
    }
}
