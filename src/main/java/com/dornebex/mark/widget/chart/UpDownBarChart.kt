/*
 * Draws a bar chart of signed revenue amounts: positive bars in green, negative bars in red and
 * zero bars in grey, on a left axis kept symmetric around zero. init fixes the chart's look, turns
 * off zoom and drag, and installs CustomUpdownBarRenderer. setData pads the caller's list to a
 * full 12 or 30 slots, builds bar entries and colors, and sets the axis range. It also sets
 * isEmptyData, which the axis label formatter reads. updateIndex and setData both write the
 * renderer's indexLight and then redraw.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean
import com.dornebex.mark.widget.R
import app.resource.ResourceUtil
import app.ui.widget.chart.BarChartTouchListener
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.abs

class UpDownBarChart : BarChart {
    /**
     * Set by setData when there is nothing real to draw. While true, every axis label except 0
     * prints as "--".
     */
    var isEmptyData = false
    val values: ArrayList<BarEntry> = ArrayList()
    /**
     * Created in init and also assigned as the chart's renderer, so it must exist before setData
     * or updateIndex run.
     */
    lateinit var CustomUpdownBarRenderer: CustomUpdownBarRenderer

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    public override fun init() {
        super.init()
        setDrawBarShadow(false)
        setDrawValueAboveBar(true)
        description.isEnabled = false
        setMaxVisibleValueCount(31)
        setPinchZoom(false)
        setDrawGridBackground(false)
        setTouchEnabled(true)
        setScaleEnabled(false)
        setDragEnabled(false)
        setOnTouchListener(BarChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f))
        setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }

            override fun onNothingSelected() {

            }

        })
        xAxis.isEnabled = false
        xAxis.labelCount = 31
        //设置Y轴
        val left = axisLeft
        left.setTextSize(10f)
        left.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        left.setDrawAxisLine(false)
        left.axisMinimum = 0f
        left.setSpaceTop(15f)
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        left.setLabelCount(3, true)
        left.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels get two decimals and are left-padded with spaces to 8 characters. Shorter
                // labels therefore take the same width, and longer ones are left as they are.
                return if (value==0f||!isEmptyData){
                    val text = NumberUtil.formatThousandsNumber(value.toString(), 2,false)
                    // left-pad the label to a width of 8 characters
                    val sb = StringBuilder()
                    for (i in text.length until 8) {
                        sb.append(" ")
                    }
                    sb.append(text).toString()
                }else{
                    "--"
                }
            }
        }
        axisRight.isEnabled = false
        legend.isEnabled = false
        this.CustomUpdownBarRenderer = CustomUpdownBarRenderer(this)
        renderer = this.CustomUpdownBarRenderer
    }

    /**
     * Changes the list passed in by adding placeholder beans to it. The type "yearly" means 12
     * slots and any other type means 30.
     */
    fun setData(list: ArrayList<RevenueCalendarItemBean>, type:String) {
        this.CustomUpdownBarRenderer.indexLight = -1
        values.clear()
        val colors = ArrayList<Int>()
        var min = 0.0f
        var max = 0.0f
        isEmptyData=false
        // An empty list becomes one -1 bean plus filler 1 beans, 12 or 30 in total. Because
        // isEmptyData is set, all of them are drawn as grey zero-height bars.
        if (list.isEmpty()) {
            val dataCount = if (type == "yearly") {
                12
            } else {
                30
            }
            list.add(RevenueCalendarItemBean("","","-1",-1f))
            for (i in 2..dataCount){
                list.add(RevenueCalendarItemBean("","","1",1f))
            }
            isEmptyData=true
        }else{
            var str = list[0].date
            if (!TextUtils.isEmpty(str)) {
                // fill the leading gap before the first date with placeholder entries
                val months = str.split("-")
                // The number after the last "-" of the first date is its slot number. For example,
                // a first date ending "-05" inserts four beans ending "-01" to "-04" at the front,
                // in order. A non-numeric suffix throws here.
                val num = months.last().toInt()
                str = str.substringBeforeLast("-")
                if (num>1){
                    for (i  in 1 until num){
                        val index = i-1
                        val beanDate =str+"-"+ "%02d".format(i)
                        list.add(index,RevenueCalendarItemBean(beanDate,"","0",0.0f,true))
                    }
                }

                // fill the trailing gap after the last date with placeholder entries
                val lastMonths = list.last().date.split("-")
                val lastNum = lastMonths.last().toInt()
                val lastStr = list.last().date.substringBeforeLast("-")
                val dataCount = if (type == "yearly") {
                    12
                } else {
                    30
                }
                // Trailing beans are added only up to dataCount, so a last slot of 31 in a 30-slot
                // chart adds none.
                if (lastNum<dataCount){
                    for (i  in (lastNum+1)..dataCount){
                        val beanDate =lastStr+"-"+ "%02d".format(i)
                        list.add(RevenueCalendarItemBean(beanDate,"","",0.0f,true))
                    }
                }

            }
        }
        list.forEachIndexed { _, itemBean ->
            if (itemBean.revenueAmountFloat < min) {
                min = itemBean.revenueAmountFloat
            }
            if (abs(itemBean.revenueAmountFloat) > max) {
                max = itemBean.revenueAmountFloat
            }
        }
        // smallest visible bar height
        var min2 = max * 0.05f
        if (min > 0) {
            min = 0f

        } else if (abs(min) > max) {
            min2 = min * 0.05f
            max = abs(min)
        } else {
            min = -max
        }
        // When every value is zero, min equals max (both 0). The chart is then handled like empty
        // data, with a fixed ±1 range.
        if (isEmptyData||min==max){
            min =-1.0f
            max = 1.0f
            isEmptyData=true
        }

        var index = 0f
        for (itemBean in list) {
            if (isEmptyData){
                values.add(BarEntry(index, 0f,itemBean))
                colors.add(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                index++
            }else{
                if (itemBean.revenueAmountFloat > 0) {
                    var dValue = itemBean.revenueAmountFloat
                    if (dValue < abs(min2)) {
                        dValue = abs(min2)
                    }
                    values.add(BarEntry(index, dValue,itemBean))
                    index++
                    colors.add(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    if (itemBean.revenueAmountFloat == 0.0f) {
                        // Placeholder beans (isSeat) draw no bar. A real zero amount gets a small
                        // grey bar of height min2 so the day still shows as present.
                        if (itemBean.isSeat){
                            values.add(BarEntry(index,0f,itemBean))
                        }else{
                            values.add(BarEntry(index, min2,itemBean))
                        }
                        colors.add(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                        index++
                        continue
                    }
                    var dValue = itemBean.revenueAmountFloat
                    // Negative values closer to zero than min2 are pushed down to -|min2|,
                    // mirroring the minimum height used for positive bars.
                    if (dValue > -abs(min2)) {
                        dValue = -abs(min2)
                    }
                    values.add(BarEntry(index, dValue,itemBean))
                    index++
                    colors.add(ResourceUtil.getColor(R.color.textColorRed))
                }
            }
        }
        if (colors.isEmpty()){
            colors.add(ResourceUtil.getColor(R.color.transfer))
        }
        // Colors line up one-to-one with values by index, since each branch above adds exactly one
        // of each.
        val set1 = BarDataSet(values, "")
        set1.setColors(colors)
        set1.setDrawIcons(true)
        set1.setHighLightColor(context.getColor(R.color.black))
        set1.setHighlightEnabled(true)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val d = BarData(dataSets)
        d.setValueTextSize(10f)
        // Yearly charts have fewer slots and use narrower bars (0.4 of a slot) than the 30-slot
        // chart (0.6).
        if ("yearly" == type) {
            val barWidth = 0.4f
            d.barWidth = barWidth
        } else {
            val barWidth = 0.6f
            d.barWidth = barWidth
        }
        d.setDrawValues(false)
        data = d
        // The extra 5% on both ends leaves room above the tallest bar and below the deepest one.
        this.axisLeft.axisMinimum = min * 1.05f
        this.axisLeft.axisMaximum = max * 1.05f
        invalidate()
    }

    /**
     * Stores the index for the renderer and redraws. setData resets it to -1.
     */
    fun updateIndex(index: Int) {
        this.CustomUpdownBarRenderer.indexLight = index
        invalidate()
    }
}
