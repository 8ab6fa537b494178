/*
 * Bar-chart renderer that passes the chart's animator and viewport handler to BarChartRenderer and
 * changes nothing else.
 */
package com.dornebex.mark.main

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer

class CustomColorBarChartRenderer(pieChart: BarChart) :
    BarChartRenderer(
        pieChart,
        pieChart.animator,
        pieChart.viewPortHandler
    ) {
}
