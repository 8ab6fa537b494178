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
    @get:JvmName("nameValue")
    val name: String
        get() = rawName

    fun getName(): String = rawName

    /** The area the renderer draws in, whose value axis it uses ("ds0.main" for "ds0.main.ma"). */
    val priceName: String
        get() = suffix
    val areaName: String
        get() = suffix
    val areaKey: String
        get() = suffix
    val areaIndex: String
        get() = suffix
    val dataKey: String
        get() = suffix
    @get:JvmName("seriesNameValue")
    val seriesName: String
        get() = "$suffix.m"
    @get:JvmName("seriesKeyValue")
    val seriesKey: String
        get() = seriesName

    fun getSeriesName(): String = seriesName

    fun getSeriesKey(): String = seriesName

    fun getAreaId(): String = suffix

    /** The data set the renderer follows ("ds0"), whose timeline places its entries. */
    val dataSetName: String
        get() = prefix
    val timelineKey: String
        get() = prefix
    val timelineIndex: String
        get() = prefix
    val sourceName: String
        get() = prefix
    val chartName: String
        get() = prefix
    val timelineName: String
        get() = prefix

    /** True where the area shows values top-down. */
    open val inverted: Boolean
        get() = false

    /** Pixels that the renderer's drawing takes below its area's top (an info row). */
    open val contentHeight: Int
        get() = 0

    fun yOffset(): Int = contentHeight

    @get:JvmName("drawerValue")
    protected val drawer: ChartLookup
    private var series: DataSeries? = null
    @get:JvmName("visibleValue")
    @set:JvmName("visibleValue")
    var visible: Boolean = false

    /** The lookups of this renderer's area, axis, series and timeline. */
    val chart: ChartLookup
        get() = getDrawer()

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

    open fun getCore(): ChartLookup {
        return getDrawer()
    }

    /**
     * Default refuses every data set; subclasses opt in for the names and index range they can
     * draw.
     */
    open fun supportsDataSet(dsName: String, min: Int, max: Int): Boolean {
        return false
    }

    /** A tap at (x, y); true when the renderer took it. */
    open fun handleClick(dsName: String, x: Int, y: Int): Boolean {
        return supportsDataSet(dsName, x, y)
    }

    /** 0 while the renderer shows, 1 while it hides itself. */
    open fun getVisibility(): Int {
        return 0
    }

    /**
     * An explicitly set series wins; null falls back to whatever the drawer currently provides, so
     * setting null re-enables the fallback.
     */
    fun getSeries(): DataSeries? {
        return series ?: getDrawer().dataSeries
    }

    fun dataSeries(): DataSeries? = getSeries()

    val dataSource: DataSeries?
        get() = getSeries()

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

    /** Takes the theme's colours; renderers override this or updateTheme. */
    open fun applyTheme(theme: Theme?) {
        updateTheme(theme)
    }

    open fun updateTheme(theme: Theme?) {
    }

    /** Drops what the renderer keeps between draws; renderers override this, release or onReset. */
    open fun reset() {
        release()
    }

    open fun release() {
        recycle()
    }

    open fun recycle() {
        onReset()
    }

    open fun onReset() {
    }
}
