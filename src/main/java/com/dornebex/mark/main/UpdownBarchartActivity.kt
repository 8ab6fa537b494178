/*
 * Draws a fixed bar chart of rising and falling values through the chart view in the layout.
 * getBarChartData fills the shared values list with ten entries. initData then sizes the left axis
 * around those entries, hides the x axis and hands the list to setBarDataSet together with two x
 * labels.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.github.mikephil.charting.data.BarEntry
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityRiseFallBarchartBinding

import kotlin.jvm.JvmStatic

import unnamed.click

class UpdownBarchartActivity : BaseVMActivity<BaseViewModel>() {
    private val viewBinding: ActivityRiseFallBarchartBinding by ActivityViewBindingDelegate(ActivityRiseFallBarchartBinding::class.java)
    override fun provideViewBinding(): ViewBinding = viewBinding
    /**
     * Filled by getBarChartData and read by initData, so it must be filled before the axis bounds
     * are computed.
     */
    val values = ArrayList<BarEntry>()
    fun getBarChartData() {
        // Clearing first means a repeat call leaves exactly ten entries rather than twenty.
        values.clear()
        values.add(BarEntry(1f, 21f))
        values.add(BarEntry(2f, -50f))
        values.add(BarEntry(3f, -10f))
        values.add(BarEntry(4f, 50f))
        values.add(BarEntry(5f, 0f))
        values.add(BarEntry(6f, 30f))
        values.add(BarEntry(7f, -70f))
        values.add(BarEntry(8f, 0f))
        values.add(BarEntry(9f, 0f))
        values.add(BarEntry(10f, 10f))
    }

    override fun initData() {
        getBarChartData()
        val xValues = arrayOf(
            "手机", "电脑"
        )
        val axisLeft = viewBinding.chart.axisLeft
        // The minimum is at most -50 and goes lower if the data does: here the smallest y is -70,
        // so the axis runs from -70 to 50, and the top value 50 sits exactly on the maximum. minOf
        // on an empty list would throw, which is why getBarChartData runs first.
        axisLeft.setAxisMinimum(minOf(-50f, values.minOf { it.y }))
        axisLeft.setAxisMaximum(50f)
        axisLeft.setLabelCount(3)
        val xAxis=   viewBinding.chart.xAxis
        xAxis .isEnabled = false
        viewBinding.chart.setBarDataSet(values, "", xValues)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        viewBinding.chart.click {

        }
    }

    override fun setListener() {

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UpdownBarchartActivity::class.java))
        }
    }
}
