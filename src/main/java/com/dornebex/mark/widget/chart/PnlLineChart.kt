/*
 * Draws a list of points as a bare smoothed line with both y axes, the x axis, legend, description
 * and dragging turned off, so only the curve shows.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dornebex.mark.widget.R

/**
 * 收益转折线图
 */
class PnlLineChart(context: Context?, attrs: AttributeSet?) : LineChart(context, attrs) {

    override fun init() {
        super.init()
        // 不能拖动
        isDragEnabled = false
        this.legend.isEnabled = false
        this.description.isEnabled = false

        this.axisRight.isEnabled = false
        this.axisLeft.isEnabled = false
        val xAxis = this.xAxis
        xAxis.isEnabled = false
    }

    fun setData(data: List<Entry>) {
        val set1: LineDataSet = LineDataSet(data, "")
        set1.color = resources.getColor(R.color.textColorGreen50)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setHighlightEnabled(false)
        set1.setLineWidth(1.5f)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)

        // This local shadows the parameter, so the assignment below passes the LineData to the
        // chart's data property rather than the entry list.
        val data = LineData(set1)

        // set data
        this.data = data
    }
}
