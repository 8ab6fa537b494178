package com.dornebex.mark.widget.chart

import com.github.mikephil.charting.charts.BarChart

import r.l.b.a.k.b
import r.l.b.a.l.g

class CustomMoreBarRenderer (chart: BarChart):b(chart,chart.animator
    ,chart.viewPortHandler){


    /**
     * Only delegates to the parent, so highlight geometry is unchanged.
     */
    override fun prepareBarHighlight(
        x: Float,
        y1: Float,
        y2: Float,
        barWidthHalf: Float,
        trans: g?
    ) {
        super.prepareBarHighlight(x, y1, y2, barWidthHalf, trans)

    }
}
