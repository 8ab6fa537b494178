/*
 * Looks up the chart parts tied to one ChartNames entry in a ChartManager. Area, value axis,
 * period state and the drawn series use the primary key; the series key also gets dpSuffix
 * appended (".m" by default, so key "k" finds "k.m"). Dimens and timeline use the period key. Each
 * property asks the manager again on every read, so it returns null when nothing is registered
 * under the key.
 */
package sp.aicoin_kline.core

import app.chart.renderer.ChartManager
import app.chart.renderer.DataSeries
import app.chart.renderer.Dimens
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartAxis
import sp.aicoin_kline.chart.ChartNames
import sp.aicoin_kline.chart.PeriodState
import sp.aicoin_kline.chart.Timeline

@Hide
class ChartLookup @JvmOverloads constructor(
    private val mgr: ChartManager,
    private val nameObject: ChartNames,
    private val dpSuffix: String = ".m"
) {
    /**
     * manager and dataManager both return the same instance passed to the constructor.
     */
    val manager: ChartManager get() = mgr
    val dataManager: ChartManager get() = mgr

    /**
     * Each key is read from nameObject once, on first use, and then kept, so later changes in
     * nameObject are not seen.
     */
    private val primaryKey by lazy { nameObject.primaryKey }
    private val periodKey by lazy { nameObject.periodKey }
    private val areaManagerKey by lazy { nameObject.areaManagerKey }

    /**
     * @see Area
     */
    val area: Area?
        get() = mgr.findArea(this.primaryKey)

    /**
     * @see DataSeries
     */
    val dataSeries: DataSeries?
        get() = mgr.findDataSeries(this.primaryKey + dpSuffix)

    /** The series the renderer draws, and the value axis of its area. */
    val dataSource: DataSeries?
        get() = dataSeries
    val valueAxis: ChartAxis?
        get() = mgr.findValueAxis(this.primaryKey)

    /**
     * @see Dimens
     */
    val dimens: Dimens?
        get() = mgr.findDimens(periodKey)

    /**
     * @see PeriodState
     */
    val periodState: PeriodState?
        get() = mgr.findPeriodState(primaryKey)

    /**
     * @see Timeline
     */
    val timeline: Timeline?
        get() = mgr.findTimeline(periodKey)
}
