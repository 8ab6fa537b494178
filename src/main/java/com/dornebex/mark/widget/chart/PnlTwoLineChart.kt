/*
 * Draws a revenue-rate trend line from a RevenueTrendBean, optionally with a second BTC line over
 * it. setTrendData pads the bean to count daily points and fills in each item's date and index. It
 * then turns the revenue rates into percent entries in data_2 and calls setBtcPnlData, which
 * combines data_2 and btcData into the chart's LineData. setBTCData, isShowBTC and isShowLeft
 * change the BTC entries, their visibility or the left-axis labels; only the latter two redraw the
 * chart. The x-axis formatter reads dates back from trendBean, so its labels depend on
 * setTrendData having run.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.util.AttributeSet
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.api_trade.model.persion.RevenueTrendItemBean
import com.dornebex.mark.widget.R

class PnlTwoLineChart(context: Context?, attrs: AttributeSet?) : LineChart(context, attrs) {
    /**
     * Kept so the x-axis formatter can map an entry index back to its item's date. setTrendData
     * replaces it and always leaves a non-null bean.
     */
    var trendBean: RevenueTrendBean? = null
    var customMoreLinechartRenderer: CustomMoreLinechartRenderer =
        CustomMoreLinechartRenderer(this)
    var showBtcFlag = true
    /**
     * Revenue-rate entries, one per trend item: x is the item index, y is the rate in percent, and
     * each entry carries its item as data. setTrendData rebuilds this list.
     */
    val data_2: ArrayList<Entry> = ArrayList()
    /**
     * BTC entries, with x set to the position in the list passed to setBTCData, so they line up
     * with data_2 by index.
     */
    val btcData: ArrayList<Entry> = ArrayList()
    /**
     * True only while setTrendData calls setBtcPnlData, so a new trend animates but toggling BTC
     * or the left labels redraws without animation.
     */
    private var isStartAnimatex = false
    /**
     * Minimum number of daily points setTrendData pads the trend to, and the number of placeholder
     * points used for an empty trend.
     */
    var count = 7

    override fun init() {
        super.init()
        setDragEnabled(false)
        val l: com.github.mikephil.charting.components.Legend = legend
        l.isEnabled = false
        description.isEnabled = false
        axisRight.isEnabled = false
        setExtraBottomOffset(ResourceUtil.dpToPx(2).toFloat())
        setDragEnabled(false)
        setScaleEnabled(false)
        // Forced to exactly 4 evenly spaced labels, so a label position can fall between two
        // indices; the formatter truncates it with toInt.
        xAxis.setLabelCount(4, true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setYOffset(ResourceUtil.dpToPx(5).toFloat())
        xAxis.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A missing bean, a missing list or an out-of-range index each yield an empty
                // label. The date is split on hyphens and parts 1 and 2 are read as month and day,
                // so it must have at least three parts.
                return trendBean?.let {
                    it.revenue_trends?.let { list ->
                        if (list.size > value.toInt()) {
                            val split = list[value.toInt()]?.date?.split("-")
                            return getMonthString(split!![1], split[2])
                        }
                        return ""
                    }
                } ?: ""
            }
        }
        axisLeft.setLabelCount(5)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        axisLeft.enableGridDashedLine(5f, 10f, 20f)
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The value is printed as a Float, e.g. 12.5 becomes "12.5%". The entries were
                // already multiplied by 100 in setTrendData.
                return "$value%"
            }
        }
        customMoreLinechartRenderer = CustomMoreLinechartRenderer(this)
    }

    /**
     * Empties both entry lists but leaves the chart as it is; the next setBtcPnlData call sets the
     * data to null unless new entries were added first.
     */
    fun clean() {
        data_2.clear()
        btcData.clear()
    }

    /**
     * Pads the day to two digits. For month "3" and day "5", the big CN language gives "3-05"; any
     * other language gives "05 " followed by the third entry of month_string_array, because the
     * month is 1-based.
     */
    private fun getMonthString(month: String, day: String): String {
        val newDay = if (day.length < 2) "0$day" else day
        return if (LangUtil.isBigCNLang()) {
            "$month-$newDay"
        } else {
            "$newDay ${Applanga.c(context.resources, R.array.month_string_array)[month.toInt() - 1]}"
        }
    }

    /**
     * Stores the flag and rebuilds the data, so the BTC line appears or disappears at once.
     */
    fun isShowBTC(flag: Boolean) {
        showBtcFlag = flag
        setBtcPnlData()
    }

    /**
     * Rebuilds the data after toggling the labels so the chart is redrawn.
     */
    fun isShowLeft(flag: Boolean) {
        axisLeft.setDrawLabels(flag)
        setBtcPnlData()
    }

    /**
     * Replaces the BTC entries without redrawing; a later setBtcPnlData, isShowBTC or setTrendData
     * call puts them on the chart. A null list keeps the old entries.
     */
    fun setBTCData(list: ArrayList<Float>?) {
        if (list == null) return
        // 更新 btc 数据
        btcData.clear()
        var f = 0f
        for (l in list) {
            btcData.add(Entry(f, l))
            f += 1f
        }
    }

    /**
     * 设置BTC pnl 数据
     *
     */
    fun setBtcPnlData() {
        // The revenue line is added first, making it data set 0 and the BTC line data set 1. With
        // both lists empty, or with BTC hidden and data_2 empty, the chart's data becomes null.
        var d: LineData?
        d = if (data_2.isNotEmpty()) {
            val lineDataSet = LineDataSet(data_2, "")
            lineDataSet.setColor(resources.getColor(R.color.textColorGreen))
            // Highlighting follows the x axis, which setTrendData turns off in public mode.
            lineDataSet.setHighlightEnabled(xAxis.isEnabled())
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setHighLightColor(resources.getColor(R.color.textColor_A4A8A8))
            lineDataSet.setHighlightLineWidth(1f)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.enableDashedHighlightLine(10f, 10f, 0f)
            lineDataSet.setLineWidth(1.5f)
            lineDataSet.setDrawFilled(true)
            lineDataSet.fillDrawable = ResourceUtil.getDrawable(R.drawable.bg_more_line_chart)
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawCircleHole(false)
            lineDataSet.setDrawValues(false)
            LineData(lineDataSet)
        } else {
            null
        }
        // 更新
        if (showBtcFlag && btcData.isNotEmpty()) {
            val btcdataSet = LineDataSet(btcData, "")
            btcdataSet.setColor(resources.getColor(R.color.textColor_FF8A1D))
            btcdataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            btcdataSet.setHighlightEnabled(false)
            btcdataSet.setLineWidth(1.5f)
            btcdataSet.setDrawFilled(false)
            btcdataSet.setDrawCircles(false)
            btcdataSet.setDrawCircleHole(false)
            btcdataSet.setDrawValues(false)
            btcdataSet.enableDashedHighlightLine(3f, 3f, 0f)
            // The BTC line still draws on its own when there are no revenue entries.
            if (d == null) {
                d = LineData(btcdataSet)
            } else {
                d.addDataSet(btcdataSet)
            }
        }
        data = d
        if (isStartAnimatex) {
            animateX(500)
        }
        invalidate()
    }

    /**
     * 设置趋势
     */
    fun setTrendData(bean: RevenueTrendBean?, isPublic: Boolean = false, isSet: Boolean = false) {
        // Public mode hides both axes, which also turns off highlighting of the revenue line. It
        // also keeps the current renderer instead of switching to the custom one.
        if (isPublic) {
            axisLeft.isEnabled = false
            xAxis.isEnabled = false
        }
        if (isSet) {
            mTouchEnabled = false
        }
        trendBean = if (bean == null) {
            RevenueTrendBean(arrayListOf(), arrayListOf(), arrayListOf())
        } else {
            bean
        }

        // A null or empty list becomes count placeholder items one day apart, ending now, all with
        // zero rates.
        if (trendBean?.revenue_trends == null || trendBean?.revenue_trends?.isEmpty() == true) {
            //数据为空，填充数据
            trendBean?.revenue_trends = ArrayList()
            // Timestamps here are in seconds, as in the padding branch below. With count 7, the
            // first point is 6 days before now.
            var timestamp = System.currentTimeMillis() / 1000L - (count - 1) * 24 * 60 * 60L
            for (k in 0 until count) {
                trendBean?.revenue_trends?.add(
                    RevenueTrendItemBean(
                        0,
                        timestamp.toString(),
                        "",
                        "0",
                        "0",
                        ""
                    )
                )
                timestamp += 24 * 60 * 60L
            }
        } else if (trendBean?.revenue_trends?.size!! < count) {
            var timestamp = trendBean?.revenue_trends!![0].timestamp.toLong()
            for (k in 1..(count - trendBean!!.revenue_trends.size)) {
                trendBean?.revenue_trends?.add(
                    0,
                    RevenueTrendItemBean(
                        0,
                        (timestamp - k * 24 * 60 * 60).toString(),
                        "",
                        "0",
                        "0",
                        ""
                    )
                )
            }
        }

        if (!isPublic) {
            // The renderer gets the padded bean, the same object whose items the loop below fills
            // in.
            customMoreLinechartRenderer.bean = trendBean
            renderer = customMoreLinechartRenderer
        }

        data_2.clear()
        var j = 0f
        trendBean?.let { current ->
            current.revenue_trends.forEach {
                // Trend timestamps are in seconds, so appending "000" turns them into milliseconds
                // before formatting. Deposit and withdraw timestamps below are passed unchanged.
                val date = DateUtil.formatYMd("${it.timestamp}000".toLong())
                it.date = date
                it.index = j.toInt()
                // The rate is multiplied by 100 to match the percent labels on the left axis, e.g.
                // 0.0325 becomes 3.25.
                data_2.add(Entry(j, it.revenue_rate.toFloat() * 100, it))
                j++
            }
            current.deposits.forEach {
                val date = DateUtil.formatYMd(it.timestamp.toLong())
                it.date = date
            }
            current.withdraws.forEach {
                val date = DateUtil.formatYMd(it.timestamp.toLong())
                it.date = date
            }
        }
        // 设置 UI

        isStartAnimatex = true
        setBtcPnlData()
        isStartAnimatex = false
    }
}
