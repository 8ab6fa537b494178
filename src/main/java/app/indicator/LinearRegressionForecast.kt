/*
 * Fits a line through each window's values, with the bars' absolute indices as x, and returns that
 * line's value at the current index.
 */
package app.indicator

import sp.aicoin_kline.annotation.Hide

@Hide
class LinearRegressionForecast : WindowIndicator<Number, Double>() {

    private val xValues: ArrayList<Double> = arrayListOf()
    private val yValues: ArrayList<Double> = arrayListOf()

    override fun computeWindow(
            index: Int,
            windowSize: Int,
            from: Int,
            to: Int,
            originValues: List<Number>
    ): Double {
        // The lists are reused across calls, so each window clears them first.
        xValues.clear()
        yValues.clear()
        for (i in from until to) {
            val value = originValues[i].toDouble()
            xValues.add(i.toDouble())
            yValues.add(value)
        }
        val alpha = BaseLineDrawing.RegressionCoefficient()
        val beta = BaseLineDrawing.RegressionCoefficient()
        BaseLineDrawing.fitLine(
                xValues.toDoubleArray(),
                yValues.toDoubleArray(),
                beta,
                alpha
        )
        // alpha is used as the slope and beta as the intercept, so slope 2 and intercept 1 at
        // index 5 give 11, and a NaN coefficient gives NaN.
        return if (!alpha.value.isNaN() && !beta.value.isNaN()) alpha.value.times(
                index
        ).plus(beta.value) else Double.NaN
    }

}
