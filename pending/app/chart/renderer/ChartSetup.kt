/*
 * Builds the area tree for one data source: a root area holding a fill-docked ChartPanelGroup,
 * then its indicators, the theme, trade indicators and a final refresh, all through the context's
 * data manager.
 */
package app.chart.renderer

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartData
import sp.aicoin_kline.chart.ChartIndicators
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.ThemeManager

@Hide
internal object ChartSetup {
    fun setupChart(chartContext: ChartContext, dsName: String) {
        val cm = chartContext.dataManager

        //create
        val chart = cm.findComponent<ChartData>(dsName)
        // The chart counts as external unless a ChartData component named dsName exists with alias
        // "ai_chart"; the flag goes to the manager and to setupIndicators.
        val external = !(chart != null && chart.alias() == "ai_chart")
        cm.setExternal(external)
        val root: AreaGroup =
            RootArea(NameBuilder.build(dsName, ".root"))
        cm.addRoot(root)
        cm.addArea(root)
        val chartGroup: ChartPanelGroup =
            ChartPanelGroup(NameBuilder.build(dsName, ".charts"))
        cm.addArea(chartGroup)
        chartGroup.setDock(Area.DockStyle.Fill)
        root.addChild(chartGroup)

        //add indicators
        ChartIndicators.setupIndicators(
            chartContext, dsName, chartGroup,
            external
        )
        // themeType 0 selects the light theme; any other value selects the dark one.
        cm.setTheme(
            if (KLineManager.getInstance().themeType == 0) ThemeManager.lightTheme else ThemeManager.darkTheme
        )
        ChartIndicators.setupTradeIndicators(chartContext, dsName)
        cm.refresh()
    }
}
