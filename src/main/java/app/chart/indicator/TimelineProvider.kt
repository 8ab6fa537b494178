package app.chart.indicator

import app.chart.renderer.ChartManager
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline

/**
 * Finds timelines in the manager of the chart that last computed its indicators.
 */
@Hide
object TimelineProvider {
    @Volatile
    var manager: ChartManager? = null

    @JvmStatic
    fun findTimeline(name: String): Timeline? = manager?.findTimeline(name)
}
