/*
 * Supplies a scatter renderer built from the given chart's own animator and viewport handler,
 * adding no behaviour of its own.
 */
package com.dornebex.mark.widget.chart

import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.renderer.ScatterChartRenderer

class CustomScatterChartRenderer(scatterChart: ScatterChart) : ScatterChartRenderer(scatterChart, scatterChart.animator, scatterChart.viewPortHandler)
