package app.indicator

import sp.aicoin_kline.annotation.Hide

/** The least-squares line through points, as the regression indicators fit it. */
@Hide
object BaseLineDrawing {
    /** One fitted coefficient; NaN until fitted or when the points give no line. */
    class RegressionCoefficient {
        var value: Double = Double.NaN
    }

    /** Fits y = intercept + slope * x through the points. */
    @JvmStatic
    fun fitLine(x: DoubleArray, y: DoubleArray, intercept: RegressionCoefficient, slope: RegressionCoefficient) {
        val n = minOf(x.size, y.size)
        val meanX = x.take(n).average()
        val meanY = y.take(n).average()
        var sxy = 0.0
        var sxx = 0.0
        for (i in 0 until n) {
            sxy += (x[i] - meanX) * (y[i] - meanY)
            sxx += (x[i] - meanX) * (x[i] - meanX)
        }
        slope.value = if (sxx == 0.0) Double.NaN else sxy / sxx
        intercept.value = meanY - slope.value * meanX
    }
}
