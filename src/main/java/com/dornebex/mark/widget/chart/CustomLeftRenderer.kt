/*
 * Y-axis renderer that overrides nothing, so the axis is drawn exactly as the library
 * YAxisRenderer draws it for the given view port, axis and transformer.
 */
package com.dornebex.mark.widget.chart

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomLeftRenderer (
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer
):YAxisRenderer(viewPortHandler,yAxis,trans){


}
