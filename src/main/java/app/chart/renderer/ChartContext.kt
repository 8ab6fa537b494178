/*
 * Holds the Android context and a ChartManager built with this context. It exposes lookups on that
 * manager for the "ds0" data set and for its "ds0.main" area, value axis and timeline. Every
 * getter asks the manager again on each access instead of keeping the result. The chart is
 * assigned from outside, and requireChart throws while it is still null.
 */
package app.chart.renderer

import android.content.Context
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Chart
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartAxis
import sp.aicoin_kline.chart.ChartSeries
import sp.aicoin_kline.chart.ChartSettings
import sp.aicoin_kline.chart.Timeline

@Hide
class ChartContext {
    val context: Context
    val dataManager: ChartManager = ChartManager(this)
    var chart: Chart? = null

    /** The main area of the main data set, where the candles and the drawings go. */
    val area: Area?
        get() = dataManager.findArea("ds0.main")

    /** The value axis of the main area. */
    val range: ChartAxis?
        get() = dataManager.findValueAxis("ds0.main")

    val timeline: Timeline?
        get() = dataManager.findTimeline("ds0")

    /**
     * The JVM name keeps this property's getter from clashing with the getMainDataSet() function,
     * which has the same signature.
     */
    @get:JvmName("mainDataSetValue")
    val mainDataSet: ChartSeries?
        get() = getMainDataSet()

    val chartSettings: ChartSettings?
        get() = chart?.settings

    constructor(context: Context) {
        this.context = context
    }

    fun getMainDataSet(): ChartSeries? {
        return dataManager.findDataSet("ds0")
    }

    fun requireChart(): Chart {
        return chart!!
    }
}
