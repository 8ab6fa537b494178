/*
 * Shows a display-only scatter chart of two random series over ten x positions. initView
 * configures the chart view, installs CustomScatterChartRenderer, turns off touch, drag and
 * scaling, hides the right axis, grid and legend, fixes the left axis to -20..20 and formats the x
 * labels, then calls setData. setData builds both series, wraps them in one ScatterData and
 * redraws the chart. Each run of setData draws fresh random values.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityScatterchartBinding

import kotlin.jvm.JvmStatic

class ScatterchartActivity : BaseVMActivity<BaseViewModel>() {
    private val viewBinding: ActivityScatterchartBinding by ActivityViewBindingDelegate(ActivityScatterchartBinding::class.java)
    override fun provideViewBinding(): ViewBinding = viewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        viewBinding.scatterChart.run {
            // The chart draws through CustomScatterChartRenderer, built with this chart, instead
            // of its default renderer.
            renderer =
                CustomScatterChartRenderer(
                    this
                )
            description.isEnabled = false
            setDrawGridBackground(false)
            // With touch, drag, scaling and pinch zoom all off, the chart cannot be panned, zoomed
            // or tapped.
            setTouchEnabled(false)
            maxHighlightDistance = 10f
            isDragEnabled = false
            setScaleEnabled(false)
            setMaxVisibleValueCount(10)
            setPinchZoom(false)

            //y轴左
            val leftAxis = axisLeft
            //隐藏右边y轴
            axisRight.isEnabled = false
            //x轴
            val xAxis = xAxis
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(false)
            // The range -20..20 holds both series: the first stays in 3..13 and the second in
            // -10..0, as traced in setData.
            leftAxis.setAxisMinimum(-20f)
            leftAxis.setAxisMaximum(20f)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setTextColor(Color.GRAY)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setYOffset(1f)
            // Granularity 1 keeps axis labels on whole x positions, which the exact float
            // comparisons in the formatter below rely on; with a label count of 4, only some of
            // the ten positions get a label.
            xAxis.setGranularity(1f)
            xAxis.setLabelCount(4)

            // x positions 0..9 get the labels "1fenzhong".."10fenzhong"
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Any value other than exactly 0 to 9, such as 10f or 2.5f, yields an empty
                    // label.
                    return if (value == 0f) {
                        "1fenzhong"
                    } else if (value == 1f) {
                        "2fenzhong"
                    } else if (value == 2f) {
                        "3fenzhong"
                    } else if (value == 3f) {
                        "4fenzhong"
                    } else if (value == 4f) {
                        "5fenzhong"
                    } else if (value == 5f) {
                        "6fenzhong"
                    } else if (value == 6f) {
                        "7fenzhong"
                    } else if (value == 7f) {
                        "8fenzhong"
                    } else if (value == 8f) {
                        "9fenzhong"
                    } else if (value == 9f) {
                        "10fenzhong"
                    } else ""
                }
            }

            //图例显示
            val l = legend
            //隐藏
            l.isEnabled = false
        }
        setData()
    }


    fun setData() {
        val goodValue: MutableList<Entry> = ArrayList()
        val nonStandardValue: MutableList<Entry> = ArrayList()
        for (i in 0..9) {
            // Math.random() is in [0, 1), so each point of the first series lies in [3, 13); a
            // draw of 0.5 gives 3 + 5 = 8.
            val good = 3 + Math.random() * 10
            goodValue.add(Entry(i.toFloat(), good.toFloat()))
        }
        for (i in 0..9) {
            // The second series lies in [-10, 0): a draw of 0.5 gives 5 - 10 = -5, so it never
            // overlaps the first series on the y axis.
            val nostandard = Math.random() * 10 + -10
            nonStandardValue.add(Entry(i.toFloat(), nostandard.toFloat()))
        }
        val goodset = ScatterDataSet(goodValue, "优秀")
        val shape = ScatterChart.ScatterShape.CIRCLE
        goodset.setScatterShape(shape)
        // Both sets share the circle shape; the first gets a red hole of radius 8, the second a
        // blue hole of radius 5.
        goodset.setScatterShapeHoleColor(Color.RED)
        goodset.setScatterShapeHoleRadius(8f)
        val nosdset = ScatterDataSet(nonStandardValue, "及格")
        nosdset.setScatterShape(shape)
        nosdset.setScatterShapeHoleColor(Color.BLUE)
        nosdset.setScatterShapeHoleRadius(5f)
        goodset.setScatterShapeSize(8f)
        nosdset.setScatterShapeSize(8f)
        val sets: MutableList<IScatterDataSet> = ArrayList()
        sets.add(goodset)
        sets.add(nosdset)
        val data = ScatterData(sets)
        // Assigning data alone does not repaint; invalidate() makes the chart draw the new sets.
        viewBinding.scatterChart.data = data
        viewBinding.scatterChart.invalidate()
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Starts the screen with a plain Intent that carries no extras.
            context.startActivity(Intent(context, ScatterchartActivity::class.java))
        }
    }
}
