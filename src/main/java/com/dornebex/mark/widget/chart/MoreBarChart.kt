/*
 * Draws a stacked bar chart of up to four segments per bar from CountVolumes groups, with dates
 * from the first group behind the hidden x axis and a marker view given the same lists.
 * setCountData rebuilds values on each call: the first group sets each bar's base segment and the
 * bar count, later groups fill the upper segments, and the axis top is derived from the largest
 * stack. When the input is empty it is filled with count default days and drawn in grey with
 * unreadable axis labels.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.CountData
import com.dornebex.mark.api_trade.model.persion.CountVolumes
import com.dornebex.mark.widget.R
import com.dornebex.mark.widget.RegularTextView
import app.resource.ResourceUtil
import app.ui.widget.chart.BarChartTouchListener

class MoreBarChart(context: Context?, attrs: AttributeSet?) : BarChart(context, attrs) {

    val values = ArrayList<BarEntry>()
    var listData: List<CountVolumes>? = null
    var listIsEmpty = false

    /**
     * As the base chart's setup hook this can run before this class's property initializers, so it
     * only configures axes and renderer and leaves values and listData alone.
     */
    override fun init() {
        super.init()

        legend.isEnabled = false
        description.isEnabled = false

        setMaxVisibleValueCount(60)
        setPinchZoom(false)
        setDrawGridBackground(false)
        setScaleEnabled(false)

        setOnTouchListener(BarChartTouchListener(this, this.viewPortHandler.matrixTouch, 3f))

        isDragEnabled = false

        val xAxis = xAxis
        xAxis.isEnabled = false
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.typeface = RegularTextView.getmTF(context)
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = ResourceUtil.getColor(R.color.textColor_A4A8A8)
        xAxis.setGranularity(0f)
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x value is used as an index into the first group's list; the date is split
                // on dashes into year, month and day parts, and when LangUtil.isBigCNLang() is
                // false the day is followed by the month name from the string array at month minus
                // one, e.g. month 3 reads index 2.
                val month = listData?.get(0)?.list?.get(value.toInt())?.date
                if (month != null) {
                    val date = month.split("-")
                    return if (LangUtil.isBigCNLang()) {
                        "${date[1]}-${date[2]}"
                    } else {
                        date[2] + Applanga.c(context.resources, R.array.month_string_array)[date[1].toInt() - 1]
                    }
                }
                return ""
            }
        })

        // 左轴
        val axisLeft = axisLeft
        axisLeft.setDrawAxisLine(false)
        axisLeft.enableGridDashedLine(5f, 10f, 20f)
        axisLeft.setLabelCount(5, true)
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axisLeft.setSpaceTop(15f)
        axisLeft.setAxisMinimum(0f)
        axisLeft.textSize = 10f
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return NumberUtil.formatThousandsNumber(value.toString(), 2, false)
            }
        }

        //右轴
        val axisRight = axisRight
        axisRight.isEnabled = false

        setRenderer(CustomMoreBarRenderer(this))

        legend.isEnabled = false
    }

    fun isShowY(isShow: Boolean) {
        axisLeft.setDrawLabels(isShow)
        invalidate()
    }

    fun setCountData(
        list: ArrayList<CountVolumes>,
        count: Int) {
        clear()
        // 从没数据时,补充默认数据
        if (list.isEmpty()) {
            // Default days start count days back and step one day, so they run up to the day
            // before now; with count 7 the first is seven days back and the last one day back.
            var time = System.currentTimeMillis() - count.times(24 * 60 * 60 * 1000L)
            listIsEmpty = true
            val defData: java.util.ArrayList<CountData> = ArrayList<CountData>(30)
            repeat(count) {
                defData.add(CountData(amount = "", timestamp = "1", date =  DateUtil.formatYMd(time)))
                time += (24 * 60 * 60 * 1000)
            }
            // The default group is added to the caller's list, so that list is no longer empty
            // after this call.
            list.add(CountVolumes(list = defData,""))
        } else {
            listIsEmpty = false
        }
        listData = list
        values.clear()
        var maxY = 0F
        // Bar positions come from the first group's list; later groups write into values at the
        // same position, so none may be longer than the first or the index fails.
        list.forEachIndexed { index: Int, countVolumes: CountVolumes ->
            var maxIndex = 0F
            countVolumes.list.forEach { countBean ->
                if (maxIndex <= count) {
                    val curY = countBean.amount.toFloat()
                    if (index == 0) {
                        values.add(BarEntry(maxIndex, floatArrayOf(curY, 0F, 0F, 0F)))
                        if (curY > maxY) {
                            maxY = curY
                        }
                    } else {
                        // 第四组以后的数据都累加到最后一段
                        if (index > 3) {
                            // For example groups 0 to 4 with amounts 1, 2, 3, 4 and 5 at one
                            // position give stack values 1, 2, 3 and 4 + 5 = 9.
                            values[maxIndex.toInt()].yVals[3] = (values[maxIndex.toInt()].yVals[3]  + curY)
                        } else {
                            values[maxIndex.toInt()].yVals[index] = curY
                        }
                    }
                    maxIndex++
                }
            }
        }
        // maxY first holds the largest base segment and then the largest full stack; the axis top
        // sits 0.1 % above it, e.g. 200 becomes 200.2.
        values.forEach { entry ->
            val allY = entry.yVals[0] + +entry.yVals[1] + entry.yVals[2] + entry.yVals[3]
            if (allY > maxY) {
                maxY = allY
            }
        }
        axisLeft.axisMaximum = maxY*1.001f
        val set: BarDataSet
        set = BarDataSet(values, "")
        set.setDrawIcons(true)

        val colors = java.util.ArrayList<Int>()
        if (listIsEmpty) {
            // Default bars get a fixed 0 to 100 range and label colour 0, which is fully
            // transparent, so no amounts show.
            axisLeft.axisMaximum = 100F
            axisLeft.textColor = 0
            colors.add(context.getColor(R.color.textColor_A4A8A8))
        } else {
            axisLeft.textColor = ResourceUtil.getColor(R.color.textColor_A4A8A8)
            colors.add(context.getColor(R.color.textColor_1CC1F7))
            colors.add(context.getColor(R.color.textColor_9DE7FF))
            colors.add(context.getColor(R.color.textColor_008EEF))
            colors.add(context.getColor(R.color.textColor_FFDF44))
            val mv = MoreBarMarkerView(context, list, values)
            mv.chartView = this
            marker = mv
        }
        set.colors = colors
        set.setHighLightColor(Color.TRANSPARENT)
        set.setHighLightAlpha(0)

        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(set)

        val data = BarData(dataSets)
        data.setValueTextSize(10f)

        // Up to seven bars are drawn thin with seven labels; more bars are drawn wider with five
        // labels.
        if (values.size <= 7) {
            data.setBarWidth(.2f)
            xAxis.setLabelCount(7, true)
        } else {
            data.setBarWidth(.6f)
            xAxis.setLabelCount(5, true)
        }

        data.setDrawValues(false)
        setData(data)
        invalidate()
    }

}
