/*
 * Draws two fixed ten-point line series on one chart with a custom renderer and marker. initData
 * builds both series, styles them and assigns them to the chart. The first series is red with
 * touch highlighting off. The second is blue, with a dashed highlight line and a drawable fill
 * under the curve. initView turns off the legend, description, right axis, dragging and scaling.
 * It places the x axis at the bottom, forces five left-axis labels over a dashed grid, and
 * installs the renderer and ProductChartMarker.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityMoreLinechartBinding
import com.dornebex.mark.model_invest.widget.chart.ProductChartMarker
import com.dornebex.mark.widget.chart.CustomMoreLinechartRenderer

import app.resource.ResourceUtil

class MoreLinechartActivity: BaseVMActivity<BaseViewModel>() {
    private val viewBinding: ActivityMoreLinechartBinding by ActivityViewBindingDelegate(ActivityMoreLinechartBinding::class.java)

    companion object{
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MoreLinechartActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    override fun initData() {

        // X values run from 1 to 10 and y values lie between 0.1 and 0.9. The capacity of 10
        // matches the number of points added.
        val yVals1 = ArrayList<Entry>(10)

        yVals1.add(Entry(1f, 0.6f))
        yVals1.add(Entry(2f, 0.3f))
        yVals1.add(Entry(3f, 0.9f))
        yVals1.add(Entry(4f, 0.1f))
        yVals1.add(Entry(5f, 0.3f))
        yVals1.add(Entry(6f, 0.7f))
        yVals1.add(Entry(7f, 0.6f))
        yVals1.add(Entry(8f, 0.9f))
        yVals1.add(Entry(9f, 0.4f))
        yVals1.add(Entry(10f, 0.2f))

        val yVals2 = ArrayList<Entry>(10)

        yVals2.add(Entry(1f, 0.9f))
        yVals2.add(Entry(2f, 0.3f))
        yVals2.add(Entry(3f, 0.1f))
        yVals2.add(Entry(4f, 0.9f))
        yVals2.add(Entry(5f, 0.8f))
        yVals2.add(Entry(6f, 0.7f))
        yVals2.add(Entry(7f, 0.6f))
        yVals2.add(Entry(8f, 0.2f))
        yVals2.add(Entry(9f, 0.4f))
        yVals2.add(Entry(10f, 0.7f))

        // The empty label is never shown, because initView disables the legend.
        val set1:LineDataSet = LineDataSet(yVals1, "")
        set1.setColor(Color.RED)

        // HORIZONTAL_BEZIER draws smooth curves between points instead of straight segments.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.setDrawValues(false)
        // With highlighting off here, a touch can only highlight points of set2.
        set1.setHighlightEnabled(false)

        set1.enableDashedHighlightLine(3f, 3f, 0f)
        set1.setDrawFilled(false)
        set1.setLineWidth(1.5f)



        val set2 = LineDataSet(yVals2, "")
        set2.setColor(Color.BLUE)
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        set2.setDrawValues(false)

        // When a set2 point is highlighted, the marker line is blue and 1 wide, dashed 3 on and 3
        // off with no phase shift.
        set2.setHighLightColor(Color.BLUE)
        set2.setHighlightLineWidth(1f)

        set2.setHighlightEnabled(true)
        set2.enableDashedHighlightLine(3f, 3f, 0f)
        set2.setLineWidth(1.5f)

        // Only set2 is filled. The area under its curve is painted with the bg_more_line_chart
        // drawable.
        set2.setDrawFilled(true)
        set2.setFillDrawable(ResourceUtil.getDrawable(com.dornebex.mark.R.drawable.bg_more_line_chart))

        // Set order fixes data set indices: set1 is index 0 and set2 is index 1.
        val data = LineData(set1, set2)

        viewBinding.chart.data = data
    }



    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        viewBinding.chart.setDragEnabled(true);

        val l = viewBinding.chart.legend
        l.setEnabled(false)


        val description = viewBinding.chart.description

        description.setEnabled(false)

        viewBinding.chart.axisRight.setEnabled(false)

        // The bottom offset comes from ResourceUtil.dpToPx(2), converted to Float as the chart API
        // requires.
        viewBinding.chart.setExtraBottomOffset( ResourceUtil.dpToPx(2).toFloat())
        viewBinding.chart.setDragEnabled(false); // 禁止拖动
        viewBinding.chart.setScaleEnabled(false); // 禁止放大缩小

        val xAxis = viewBinding.chart.xAxis
        // Without the force flag, the library treats four as a target and may round the count to
        // fit the 1–10 range.
        xAxis.setLabelCount(4)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setYOffset(ResourceUtil.dpToPx(5).toFloat())
        val leftAxis = viewBinding.chart.axisLeft
        // With force set to true, exactly five labels are spaced evenly from axis minimum to
        // maximum, at min, plus a quarter of the range each step, up to max.
        leftAxis.setLabelCount(5, true)
        // Grid dashes are 5 long with 10 gaps, offset by a phase of 20.
        leftAxis.enableGridDashedLine(5f, 10f, 20f)
        leftAxis.setDrawAxisLine(false)
        viewBinding.chart.setDrawMarkers(true)
        val mv = ProductChartMarker(this) // 自定义的标记视图
        // Giving the marker the chart lets it read the chart's bounds when it positions itself.
        mv.setChartView(viewBinding.chart)

        viewBinding.chart.renderer= CustomMoreLinechartRenderer(viewBinding.chart)
        viewBinding.chart.marker = mv
    }

    override fun setListener() {

    }

}
