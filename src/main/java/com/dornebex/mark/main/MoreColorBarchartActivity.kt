/*
 * Shows a bar chart of ten fixed sample values with a custom renderer and marker. initData fills
 * the shared values list, then setXAxis installs the renderer and a marker view that is given that
 * list, and sets one x label per entry. Finally the list and two legend names go to the chart's
 * setBarDataSet. getBarChartData must run before setXAxis, because the label count is read from
 * values.size.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityRiseFallBarchartBinding

import unnamed.click

class MoreColorBarchartActivity : BaseVMActivity<BaseViewModel>() {


    private val viewBinding: ActivityRiseFallBarchartBinding by ActivityViewBindingDelegate(ActivityRiseFallBarchartBinding::class.java)

    companion object{
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MoreColorBarchartActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shared by getBarChartData, the marker view and setBarDataSet. It stays empty until
     * getBarChartData runs.
     */
    val values = ArrayList<BarEntry>()
    fun getBarChartData(){
        // Clearing first keeps the list at exactly ten entries however often this is called.
        values.clear()
        // X runs from 1 to 10. The bars at x 3, 5, 8 and 9 have zero height.
        values.add(BarEntry( 1f, 21f))
        values.add(BarEntry(2f, 50f))
        values.add(BarEntry( 3f, 0f))
        values.add(BarEntry( 4f, 50f))
        values.add(BarEntry( 5f, 0f))
        values.add(BarEntry( 6f, 30f))
        values.add(BarEntry( 7f, 70f))
        values.add(BarEntry( 8f, 0f))
        values.add(BarEntry( 9f, 0f))
        values.add(BarEntry( 10f, 10f))
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    override fun initData() {
        getBarChartData()
        val xAxis = viewBinding.chart.xAxis
        // Runs after getBarChartData, so the label count set inside is 10 rather than 0.
        setXAxis(xAxis)
        val legendNames = arrayOf("手机","电脑")
        viewBinding.chart.setBarDataSet(values,"",legendNames)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        viewBinding.chart.click {

        }
    }

    override fun setListener() {

    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
    fun setXAxis(xAxis:XAxis){

        viewBinding.chart.renderer = CustomColorBarChartRenderer(viewBinding.chart)
        val markerView = MyCustomMarkerView(this,values,R.layout.markerview_more_color_barchart)

        viewBinding.chart.marker = markerView
        // values.size is 10 here, so the axis is asked for ten labels, one per bar.
        xAxis.setLabelCount(values.size)
    }


}
