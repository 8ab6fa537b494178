package app.chart.renderer

import android.animation.ValueAnimator
import sp.aicoin_kline.annotation.Hide

/**
 * Eases a value axis from its old range to a new one while the same entries stay in view (new data
 * or a live price); when the entries in view change (scrolling) the new range is applied at once.
 * Each step hands the range to the updater and redraws the chart.
 */
@Hide
class RangeAnimator(
    private val chartContext: ChartContext,
    private val updater: (Double, Double) -> Unit,
) {
    private var animator: ValueAnimator? = null
    private var lastStart = -1
    private var lastEnd = -1

    fun animate(fromMin: Double, fromMax: Double, toMin: Double, toMax: Double, start: Int, end: Int) {
        animator?.cancel()
        val sameWindow = start == lastStart && end == lastEnd
        lastStart = start
        lastEnd = end
        if (!sameWindow) {
            updater(toMin, toMax)
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener {
                val f = it.animatedFraction.toDouble()
                updater(fromMin + (toMin - fromMin) * f, fromMax + (toMax - fromMax) * f)
                chartContext.chart?.invalidate()
            }
            start()
        }
    }

    private companion object {
        const val DURATION = 200L
    }
}
