/*
 * Bar renderer wired to the chart's own animator and view port handler; its one override passes
 * straight to the base, so highlight rectangles are computed as in BarChartRenderer.
 */
package com.dornebex.mark.widget.chart

import com.github.mikephil.charting.charts.BarChart

import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer

class CustomMoreBarRenderer (chart: BarChart):BarChartRenderer(chart,chart.animator
    ,chart.viewPortHandler){


    override fun prepareBarHighlight(
        x: Float,
        y1: Float,
        y2: Float,
        barWidthHalf: Float,
        trans: Transformer?
    ) {
        super.prepareBarHighlight(x, y1, y2, barWidthHalf, trans)

    }
}
