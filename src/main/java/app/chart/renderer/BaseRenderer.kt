package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.IndicatorName
import sp.aicoin_kline.core.ChartLookup
import sp.aicoin_kline.theme.Theme

@Hide
abstract class BaseRenderer(chartContext: ChartContext, name: String) : IndicatorName(name) {
    @get:JvmName("chartContextValue")
    val chartContext: ChartContext = chartContext
    val context: ChartContext
        get() = chartContext
    val name: String
        get() = rawName

    /** The area the renderer draws in, whose value axis it uses ("ds0.main" for "ds0.main.ma"). */
    val priceName: String
        get() = suffix
    val areaName: String
        get() = suffix
    val seriesName: String
        get() = "$suffix.m"
    val seriesKey: String
        get() = seriesName
    val dataSetName: String
        get() = prefix

    /** True where the area shows values top-down. */
    open val inverted: Boolean
        get() = false

    private val drawer: ChartLookup
    private var series: DataSeries? = null
    private var visible: Boolean = false

    open val priority: Int
        get() = -1
    open val group: Int
        get() = 0
    /**
     * A non-zero group always yields 0 here, so only ungrouped renderers expose their own
     * priority.
     */
    val groupPriority: Int
        get() = if (this.group == 0) this.priority else 0

    init {
        this.drawer = ChartLookup(chartContext.dataManager, this)
    }

    fun getChartContext(): ChartContext {
        return chartContext
    }

    open fun getDrawer(): ChartLookup {
        return drawer
    }

    /**
     * Default refuses every data set; subclasses opt in for the names and index range they can
     * draw.
     */
    open fun supportsDataSet(dsName: String, min: Int, max: Int): Boolean {
        return false
    }

    /**
     * An explicitly set series wins; null falls back to whatever the drawer currently provides, so
     * setting null re-enables the fallback.
     */
    fun getSeries(): DataSeries? {
        return series ?: getDrawer().dataSeries
    }

    fun setSeries(series: DataSeries?) {
        this.series = series
    }

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    abstract fun draw(canvas: Canvas)
    abstract fun applyTheme(theme: Theme?)
    abstract fun reset()
}
