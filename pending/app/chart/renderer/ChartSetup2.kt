/*
 * Builds the chart tree for one data set and then styles it. The layout flag passed to both
 * setStandardLayout and ChartAssembler.addCharts comes from the data set's alias. A root area is
 * created, set as the root and registered, and a fill-docked panel group is registered and placed
 * beneath it. The charts are then added to that group, a light or dark theme is chosen from the
 * hue value, setup is completed and a redraw is requested.
 */
package app.chart.renderer

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.ChartAssembler
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.ThemeManager

@Hide
internal object ChartSetup2 {
    fun initChart(chartContext: ChartContext, dsName: String) {
        val m = chartContext.dataManager
        val femc1 = m.findDataSet(dsName)
        // The flag is false only when the data set exists and its alias equals "ai_chart", so a
        // missing data set gives true.
        val useFemc1 = !(femc1 != null && "ai_chart" == femc1.alias)
        m.setStandardLayout(useFemc1)

        val rootArea = RootArea(NameUtils.concat(dsName, ".root"))
        m.setRootArea(rootArea)
        m.registerArea(rootArea)

        val chartPanelGroup = ChartPanelGroup(NameUtils.concat(dsName, ".charts"))
        m.registerArea(chartPanelGroup)

        chartPanelGroup.setDockStyle(Area.DockStyle.Fill)
        rootArea.addChild(chartPanelGroup)
        ChartAssembler.addCharts(chartContext, dsName, chartPanelGroup, useFemc1)

        m.setTheme(
                if (KLineManager.getInstance().measureHueTypeValue() == 1) ThemeManager.getLightTheme() else ThemeManager.getDarkTheme())

        ChartAssembler.completeSetup(chartContext, dsName)
        m.invalidate()
    }
}
