/*
 * Maps values to pixels on a logarithmic axis. onRangeChanged caches the logs of the range ends in
 * logMax and logMin. recalculateScale, layout and both pixel mappings read those cached logs, so
 * onRangeChanged has to run after each range change. Ticks are placed at round steps in log units
 * and are stored back as plain values.
 */
package app.chart.renderer

import kotlin.math.pow
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartAxis

@Hide
class LogScale(chartContext: ChartContext, name: String) : ChartAxis(chartContext, name) {
    var logMax = 0.0
    var logMin = 0.0

    override fun recalculateScale() {
        val end = pixelEnd
        val start = pixelStart
        if (end >= start && maxValue > minValue) {
            scale = (end - start) / (logMax - logMin)
        } else {
            // With a flat range the log of the value sets the scale. It is 0 when the pixel bounds
            // are reversed or the log of the value is 0.
            scale = if (end >= start && maxValue == minValue && logMax != 0.0) (end - start).toDouble() / Math.abs(logMax) else 0.0
        }
    }

    override fun onRangeChanged() {
        logMax = logOf(maxValue)
        logMin = logOf(minValue)
    }

    override fun layout(heightPx: Int) {
        var factor: Double
        values.clear()
        // No ticks for an empty range or a pixel span below 1.
        if (java.lang.Double.compare(range, 0.0) <= 0 || heightPx < 1) {
            return
        }
        // Ticks are spaced in log units, aiming for about 8 of them, so the target gap is the
        // pixel length of one eighth of the log span.
        val range = logMax - logMin
        var value = if (range == 0.0) logMax else range
        val targetSeparation = pixelsFor(value / 8.0)
        // This local Int is a power of ten, and it shadows the pixel scale that pixelsFor still
        // reads. value is multiplied by 10 until it is whole, at most 10 times, to find the
        // smallest power to start from.
        var scale = 0
        while (scale > -10 && Math.floor(value) < value) {
            value *= 10.0
            --scale
        }
        // Steps of 1, 2 and 5 times each power are tried until one reaches the target. Example:
        // logs 2.303 to 4.605 over 400 px give a scale of 173.7 and a target of 51, and 0.5 is the
        // first step that reaches it, at 88.
        while (true) {
            val pow = 10.0.pow(scale.toDouble())
            factor = 1.0 * pow
            if (pixelsFor(factor) >= targetSeparation) {
                break
            }
            factor = 2 * pow
            if (pixelsFor(factor) >= targetSeparation) {
                break
            }
            factor = 5 * pow
            if (pixelsFor(factor) >= targetSeparation) {
                break
            }
            ++scale
        }
        if (factor <= 0.0) {
            return
        }
        // Ticks start at the highest multiple of the step at or below logMax and go downward, at
        // most 30 of them. In the example that start is 4.5. The check below stops when the step
        // is lost to rounding at this size.
        val bottom = Math.floor(logMax / factor) * factor
        if (bottom - factor == bottom) {
            return
        }
        var num = bottom
        var index = 0
        do {
            if (values.size < 2147483639) {
                values.add(if (num < -24.0) -Math.pow(Math.E, -48.0 - num) else Math.pow(Math.E, num))
            }
            num -= factor
            index++
        } while (num > logMin && index < 30)
    }

    /**
     * Gives the pixel length of a log span, truncated after adding 1.5.
     */
    fun pixelsFor(logSpan: Double): Int {
        return (1.5 + logSpan * scale).toInt()
    }

    override fun valueToPixelRaw(value: Double): Float {
        // A scale that is zero, negative or NaN puts every value on one edge.
        if (!(scale > 0.0)) {
            return if (reversed) pixelEnd.toFloat() else pixelStart.toFloat()
        }
        // The largest value maps to pixelStart. With reversed set, the pixel is mirrored within
        // the bounds.
        val pixel = pixelStart.toDouble() + (logMax - logOf(value)) * scale
        return if (reversed) {
            val min = Math.min(pixelStart.toFloat(), pixelEnd.toFloat())
            Math.max(pixelStart.toFloat(), pixelEnd.toFloat()) - (pixel.toFloat() - min)
        } else {
            pixel.toFloat()
        }
    }

    override fun pixelToValue(y: Float): Double {
        var pixel = y
        if (reversed) {
            val min = Math.min(pixelEnd.toFloat(), pixelStart.toFloat())
            pixel = Math.max(pixelEnd.toFloat(), pixelStart.toFloat()) - (pixel - min)
        }
        val logValue: Double = logMax - (pixel - pixelStart) / scale
        return if (logValue < -24.0) -Math.pow(Math.E, -48.0 - logValue) else Math.pow(Math.E, logValue)
    }

    companion object {
        // Zero maps to -24 and negative values to below -24, so they fit on the log axis
        @JvmStatic
        fun logOf(value: Double): Double {
            return if (value == 0.0) -24.0 else if (value < 0.0) -48.0 - Math.log(-value) else Math.log(value)
        }
    }
}
