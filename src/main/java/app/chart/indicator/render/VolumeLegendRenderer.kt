/*
 * Builds and draws the volume legend line: a title, the volume of the chosen bar, then each
 * visible average series as a name and value. applyTheme binds the indicator and its config and
 * builds the title text, and draw returns early until that has happened. On each draw, one bar
 * index is chosen and clamped into range, and the values at that index become coloured text parts
 * passed to drawInfoComponents.
 */
package app.chart.indicator.render

import android.content.res.Resources
import android.graphics.Canvas
import app.chart.calc.indicator.IndicatorText
import app.chart.indicator.BaseIndicator
import app.chart.renderer.ChartContext
import app.chart.renderer.InfoRenderer
import app.kline.chartutil.ValueFormatter
import app.kline.chartutil.DelegateUtils
import sp.aicoin_kline.R
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.ChartLookup
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.KlineManagerUtil

/**
 * 成交量图例
 */
@Hide
internal class VolumeLegendRenderer(
        chartContext: ChartContext, defaultDataKey: String
) : InfoRenderer(chartContext, defaultDataKey) {

    private val core: ChartLookup = ChartLookup(chartContext.dataManager, this, ".a")

    private var volumeData: BaseIndicator? = null
    private var indicatorConfig: IndicatorConfig? = null
    private val legendItems: MutableList<InfoComponent> = mutableListOf()

    /**
     * Filled by applyTheme with the localised volume title followed by ": ".
     */
    private var visibleText: String = ""

    override fun getCore(): ChartLookup {
        return core
    }

    override fun draw(canvas: Canvas) {
        val timeline = core.timeline ?: return
        val dimens = core.dimens ?: return
        val area = core.area ?: return
        val data = volumeData ?: return
        val baseDataSet = core.manager.lookup(dataKey) ?: return
        val config = indicatorConfig ?: return

        // The parts list is cleared and rebuilt on every draw, always starting with the title.
        legendItems.clear()
        legendItems.add(InfoComponent(visibleText, labelPaint))

        var index: Int = DelegateUtils.select(
                KlineManagerUtil.isSwitchOn(IndicatorType.DRAWING_OVERLAY),
                dimens.lastIndex(), timeline.highlightIndex())
        // When the view isn't fixed and nothing is highlighted, the last visible bar is used. For
        // example, visibleEnd 50 gives index 49.
        if (!dimens.isFixed() && !timeline.isHighlighting()) {
            index = baseDataSet.visibleEnd() - 1
        }
        // An out-of-range index falls back to the last item. An empty data set yields -1 and stops
        // the draw below.
        if (index < 0 || index >= baseDataSet.itemCount()) {
            index = baseDataSet.itemCount() - 1
        }
        if (index < 0) {
            return
        }
        //成交量
        if (!baseDataSet.items()[index].volume.isNaN()) {
            // A NaN volume is left out of the legend entirely.
            val volumeText = ValueFormatter.format(baseDataSet.items()[index].volume, 2, 2) + " "
            legendItems.add(InfoComponent(volumeText, labelPaint))
        }

        val seriesCount = data.seriesCount
        for (i in 0 until seriesCount) {
            val seriesValue = data.series[i]
            // Empty series and hidden series add no text.
            if (seriesValue.isEmpty()) {
                continue
            }
            val seriesConfig: VisibleElement = config.visibleItems[i]
            val isVisible = seriesConfig.visible
            if (!isVisible) {
                continue
            }
            // Each series must be at least as long as the chosen index, or this read throws.
            val value = seriesValue[index]
            if (value.isNaN()) {
                continue
            }
            var name = seriesConfig.name
            // When the config matches, the configured name is replaced by the period. For example,
            // period 5 gives "MAVOL5:".
            if (config.match()) {
                name = "MAVOL${config.indicatorParams[i].value}"
            }
            val text = IndicatorText.start("$name:").append(ValueFormatter.format(value, 0, 6)).append(" ").toString()
            // The accessory paint is picked by series position, so each legend entry's colour
            // follows its index i.
            legendItems.add(InfoComponent(text, getAccessoryPaint(i)))
        }

        drawInfoComponents(canvas, area, legendItems)
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Without resources, or when the bound series isn't a BaseIndicator, nothing is bound and
        // draw stays a no-op.
        val resources: Resources = chartContext.context.resources ?: return
        val indicator: BaseIndicator = dataSeries() as? BaseIndicator ?: return
        val config = indicator.config
        this.volumeData = indicator
        this.indicatorConfig = config

        val stringBuffer = StringBuffer()
        stringBuffer.append(resources.getString(R.string.kline_titles_volume))
        stringBuffer.append(": ")
        visibleText = stringBuffer.toString()
    }

}
