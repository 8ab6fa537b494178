package app.indicator.basic

import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide

/**
 * The stochastic %K over n entries: where the close stands between the lowest low and the highest
 * high of the window, 0 to 100 (0 when the window is flat). Windows at the start take what there is.
 */
@Hide
object Stochastic {
    @JvmStatic
    fun compute(highs: List<Double>, lows: List<Double>, closes: List<Double>, n: Int): List<Double> {
        val lowest = ListUtils.padStartNaN(closes.size, LowestIndicator().computeWindows(lows, n, true))
        val highest = ListUtils.padStartNaN(closes.size, HighestIndicator().computeWindows(highs, n, true))
        return closes.mapIndexed { i, close ->
            if (highest[i] == lowest[i]) 0.0 else (close - lowest[i]) / (highest[i] - lowest[i]) * 100
        }
    }
}
