/*
 * Plots positions as dots, with holding time on the x axis and revenue on the y axis, in two data
 * sets: one for positive revenue and one for zero or negative revenue. Their dots are colored
 * green and red through the hole color. setData maps holding time in seconds onto a piecewise x
 * scale: 0–9 under a minute, 10–34 under a day, 35–59 up to five days, 60–79 up to fifteen days,
 * and 90–100 beyond that. The x-axis formatter set up in init labels the edges of these bands and
 * relies on the -3 to 103 axis range that setData sets. Each setData call also attaches a new
 * ScatterMarkerView built from the same list.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.util.AttributeSet
import app.ui.widget.chart.BarChartTouchListener
import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.Distribution
import com.dornebex.mark.widget.R
import com.dornebex.mark.widget.RegularTextView

class PositionScatterChart(context: Context?, attrs: AttributeSet?) :
    ScatterChart(context, attrs) {

    /**
     * Set by setData; true when the last list passed in was empty.
     */
    var dataIsEmpty = false
    override fun init() {
        super.init()
        legend.isEnabled = false
        description.isEnabled = false
        mDrawGridBackground = false
        mTouchEnabled = true
        // The library only highlights an entry within this distance of the touch point.
        mMaxHighlightDistance = 10f
        setDragEnabled(false)
        setDragEnabled(false)
        setScaleEnabled(false)
        mMaxVisibleCount = 10
        mPinchZoomEnabled = false
        setPinchZoom(false)
        // Replaces the default touch handling with a listener built on the viewport's touch
        // matrix.
        val barChartTouchListener = BarChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f)
        setOnTouchListener(barChartTouchListener)
        axisLeft.let {
            it.setDrawAxisLine(false)
            it.setDrawGridLines(true)
            it.setTextColor(context.getColor(R.color.textColor_A4A8A8))
            it.setGridColor(context.getColor(R.color.textColor_A4A8A8))
            it.setGridLineWidth(0.5f)
            // Forced to 5 evenly spaced labels, formatted with thousands separators and 2
            // decimals.
            it.setLabelCount(5, true)
            it.enableGridDashedLine(5f, 10f, 20f)
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return NumberUtil.formatThousandsNumber(value.toString(), 2, false)
                }
            }
        }

        axisRight.isEnabled = false

        xAxis.let {
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
            it.setTextColor(context.getColor(R.color.textColor_A4A8A8))
            it.setTextSize(10f)
            it.typeface = RegularTextView.getmTF(context)
            it.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            it.setYOffset(1f)
            it.setGranularity(1f)
            // 25 forced labels over -3 to 103 are spaced 106/24 ≈ 4.417 apart, so they sit at
            // about 10.25, 36.75, 58.83 and 89.75. Each of these falls in exactly one of the
            // ranges below, and every other label stays blank.
            it.setLabelCount(25, true)
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Each range brackets one band edge of setData's scale: 10 (one minute), 35
                    // (one day), 60 (five days) and 90 (fifteen days).
                    return when {
                        value > 10.toFloat() && value < 13.toFloat() -> {
                            "1${Applanga.d(context, R.string.minute)}"
                        }

                        value >= 35.toFloat() && value < 38.toFloat() -> {
                            "24${Applanga.d(context, R.string.hours)}"
                        }

                        value > 58.toFloat() && value < 62.toFloat() -> {
                            "5${Applanga.d(context, R.string.days)}"
                        }

                        value > 88.toFloat() && value < 92.toFloat() -> {
                            "15${Applanga.d(context, R.string.days)}"
                        }

                        else -> ""
                    }
                }
            }
        }

    }

    /**
     * {@link Distribution#getRevenue() 总收益}
     * {@link Distribution#getHolding_time() 盈利时长}
     */
    fun setData(list: ArrayList<Distribution>, count: Int) {
        // count only matters for an empty list. Then count + 1 zero points at x = 0..count keep
        // the left data set non-empty; they are drawn at size 0 and the left labels are hidden.
        val data = list.let {
            val leftEntry = arrayListOf<Entry>()
            val rightEntry = arrayListOf<Entry>()
            if (it.isEmpty()) {
                dataIsEmpty = true
                for (i in 0..count) {
                    leftEntry.add(Entry(i.toFloat(), 0f))
                }
            } else {
                dataIsEmpty = false
            }
            // Existing data is cleared before the new marker is set; the marker is built from the
            // same list the entries point into.
            clear()
            val marker = ScatterMarkerView(context, it)
            marker.chartView = this
            setMarker(marker)
            it.forEach { d ->
                val revenue: Long = d.holding_time.toLong()
                d.revenueFloat = d.revenue.toFloat()
                when {
                    revenue < 60 -> {
                        // In every band, strictly positive revenue goes to the left (green) set
                        // and zero or negative revenue to the right (red) set.
                        if (d.revenueFloat > 0) {
                            // Long division maps 0–59 s onto 0–9, e.g. 45 s gives 7.
                            leftEntry.add(Entry((revenue / 6).toFloat(), d.revenueFloat, d))
                        } else {
                            rightEntry.add(Entry((revenue / 6).toFloat(), d.revenueFloat, d))
                        }
                    }

                    // A day is split into 25 steps of 3456 s: 3600 s gives 10 + 1 = 11, and
                    // anything from 60 s to 3455 s lands on 10.
                    revenue < 24 * 60 * 60 -> {
                        if (d.revenueFloat > 0) {
                            leftEntry.add(
                                Entry(
                                    10 + (revenue / (24 * 60 * 60 / 25)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        } else {
                            rightEntry.add(
                                Entry(
                                    10 + (revenue / (24 * 60 * 60 / 25)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        }
                    }

                    // The four days after the first are split into 25 steps of 13824 s starting at
                    // 35: 2 days gives 35 + 86400/13824 = 35 + 6 = 41.
                    revenue < 5 * 24 * 60 * 60 -> {
                        if (d.revenueFloat > 0) {
                            leftEntry.add(
                                Entry(
                                    35 + ((revenue - 24 * 60 * 60) / (4 * 24 * 60 * 60 / 25)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        } else {
                            rightEntry.add(
                                Entry(
                                    35 + ((revenue - 24 * 60 * 60) / (4 * 24 * 60 * 60 / 25)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        }
                    }

                    // Half-day steps starting at 60: 7 days gives 60 + 172800/43200 = 64. The band
                    // tops out at 79, so 80–89 stay empty.
                    revenue < 15 * 24 * 60 * 60 -> {
                        if (d.revenueFloat > 0) {
                            leftEntry.add(
                                Entry(
                                    60 + ((revenue - 5 * 24 * 60 * 60) / (12 * 60 * 60)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        } else {
                            rightEntry.add(
                                Entry(
                                    60 + ((revenue - 5 * 24 * 60 * 60) / (12 * 60 * 60)).toFloat(),
                                    d.revenueFloat,
                                    d
                                )
                            )
                        }
                    }

                    else -> {
                        // One step per day past 15 days: 20 days gives 95, and 30 days gives 105,
                        // which is capped to 100.
                        var x =
                            90 + ((revenue - 15 * 24 * 60 * 60) / (24 * 60 * 60)).toFloat()
                        if (x > 100) {
                            x = 100f
                        }
                        if (d.revenueFloat > 0) {
                            leftEntry.add(Entry(x, d.revenueFloat, d))
                        } else {
                            rightEntry.add(Entry(x, d.revenueFloat, d))
                        }
                    }
                }
            }

            val dataSetLeft = ScatterDataSet(leftEntry, "")
            dataSetLeft.setDrawHorizontalHighlightIndicator(false)
            dataSetLeft.setDrawVerticalHighlightIndicator(false)
            dataSetLeft.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            dataSetLeft.setValueTextColor(context.getColor(R.color.transfer))
            dataSetLeft.setScatterShapeHoleColor(context.getColor(R.color.textColorGreen))
            dataSetLeft.setScatterShapeHoleRadius(3.5f)

            val dataSetRight = ScatterDataSet(rightEntry, "")
            dataSetRight.setDrawHorizontalHighlightIndicator(false)
            dataSetRight.setDrawVerticalHighlightIndicator(false)
            dataSetRight.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            dataSetRight.setValueTextColor(context.getColor(R.color.transfer))
            dataSetRight.setScatterShapeHoleColor(context.getColor(R.color.textColorRed))
            dataSetRight.setScatterShapeHoleRadius(3.5f)

            // Shape size 0 hides the placeholder points of an empty list.
            if (dataIsEmpty) {
                axisLeft.setDrawLabels(false)
                dataSetLeft.setScatterShapeSize(0f)
            } else {
                axisLeft.setDrawLabels(true)
                dataSetLeft.setScatterShapeSize(1f)
            }

            // The right set always draws, even if it is empty.
            dataSetRight.setScatterShapeSize(1f)

            val dataSet = arrayListOf<IScatterDataSet>().apply {
                add(dataSetLeft)
                add(dataSetRight)
            }
            ScatterData(dataSet)
        }
        this.data = data
        // The fixed range from -3 to 103 leaves a margin around the 0–100 scale and decides where
        // the 25 forced x labels fall.
        xAxis.mAxisMinimum = -3f
        xAxis.setAxisMaximum(103f)
        invalidate()
    }
}
