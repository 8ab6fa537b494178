package com.dornebex.mark.widget.chart

import com.github.mikephil.charting.components.YAxis

import r.l.b.a.k.t_2
import r.l.b.a.l.g
import r.l.b.a.l.j

/**
 * Adds nothing to its parent; it exists so callers can name a distinct renderer type.
 */
class CustomLeftRenderer (
    viewPortHandler: j,
    yAxis: YAxis,
    trans: g
):t_2(viewPortHandler,yAxis,trans){


}
