/*
 * Shows a stacked bar chart of ten generated entries, each split into three stack values. initData
 * first fills the shared values list. It then calls setXAxis, which attaches a marker view given
 * that list and sets one x label per entry. Last, it passes the list and two legend names to the
 * chart's setBarDataSet. Unlike the colored variant, no custom renderer is installed here.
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
import com.dornebex.mark.databinding.ActivityMoreBarchartBinding

import unnamed.click

class MyBarchartActivity : BaseVMActivity<BaseViewModel>() {


    private val viewBinding: ActivityMoreBarchartBinding by ActivityViewBindingDelegate(ActivityMoreBarchartBinding::class.java)

    companion object{
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MyBarchartActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty until getBarChartData runs. setXAxis reads it afterwards for the marker and the
     * label count.
     */
    val values = ArrayList<BarEntry>()
    fun getBarChartData(){
        values.clear()
        // Produces ten entries at x 0 through 9, replacing any earlier contents.
        for (i in 0.. 9){
            val valuesItem = FloatArray(3)
            // The first segment is 21 + i², giving 21 at i=0 and 102 at i=9.
            valuesItem[0] = (21 + i * i).toFloat()
            valuesItem[1] = 2.0f
            // The third segment is 20 mod (i+1), so i=0 gives 0, i=2 gives 2 and i=9 gives 0. The
            // divisor is never zero because it starts at 1.
            valuesItem[2] = (20 % (i+1)).toFloat()
            values.add(BarEntry(i.toFloat(), valuesItem))
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    override fun initData() {
        getBarChartData()
        val xAxis = viewBinding.chart.xAxis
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
    fun setXAxis(xAxis: XAxis){
        val markerView = MyCustomMarkerView(this,values,R.layout.markerview_more_color_barchart)
        viewBinding.chart.marker = markerView
        // After getBarChartData this is 10, one label per stacked bar.
        xAxis.setLabelCount(values.size)
    }


}
