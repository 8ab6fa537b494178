/*
 * Acts as a menu of chart demos: initView wires each of six views in the layout to the companion
 * startActivity of one chart activity, so a click on that view opens the matching screen. The data
 * and listener hooks are left empty, and as in the other screens the base context is passed
 * through Applanga.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityTestChartBinding

import kotlin.jvm.JvmStatic

import unnamed.click

class TestchartActivity : BaseVMActivity<BaseViewModel>() {
    private val viewBinding: ActivityTestChartBinding by ActivityViewBindingDelegate(ActivityTestChartBinding::class.java)
    override fun provideViewBinding(): ViewBinding = viewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Every target receives this activity as its Context, and none of the launches pass
        // extras.
        viewBinding.piechart.click {
            PiechartActivity.startActivity(this@TestchartActivity)
        }
        viewBinding.scatterchart.click {
            ScatterchartActivity.startActivity(this@TestchartActivity)
        }
        viewBinding.myBarchart.click {
            MyBarchartActivity.startActivity(this@TestchartActivity)
        }
        viewBinding.moreLinechart.click {
            MoreLinechartActivity.startActivity(this@TestchartActivity)
        }
        viewBinding.moreColorBarchart.click {
            MoreColorBarchartActivity.startActivity(this@TestchartActivity)
        }
        viewBinding.upDownBarchart.click {
            UpdownBarchartActivity.startActivity(this@TestchartActivity)
        }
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
            // Other screens open this menu through this helper with only a Context.
            context.startActivity(Intent(context, TestchartActivity::class.java))
        }
    }
}
