/*
 * Scatter-chart renderer that hands the chart's animator and viewport handler to
 * ScatterChartRenderer without overriding anything.
 */
package com.dornebex.mark.main

import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.renderer.ScatterChartRenderer

class CustomScatterChartRenderer(scatterChart: ScatterChart) :
    ScatterChartRenderer(
        scatterChart,
        scatterChart.animator,
        scatterChart.viewPortHandler
    ) {
}
