/*
 * Shows the DCA landing screen without the standard title bar and sizes the chart image from the
 * screen width. It requests the plan summary on start and shows the plan entry only when the
 * summary list is non-empty. The buttons close the screen or open DcaSetActivity or
 * AutoDcaActivity.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityDcaHomeBinding
import com.dornebex.mark.model_trade.viewmodel.DcaPlanViewModel
import app.resource.ResourceUtil
import unnamed.click
import unnamed.visible
import kotlin.math.roundToInt

class DcaHomeActivity : BaseVMActivity<DcaPlanViewModel>() {

    private val binding: ActivityDcaHomeBinding by ActivityViewBindingDelegate(ActivityDcaHomeBinding::class.java)

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DcaHomeActivity::class.java))
        }
    }

    override fun initData() {
        mViewModel?.getPlanSummary {  }
    }

    override fun initView() {
        setTitleBarGone()
        (ResourceUtil.getScreenWidth() * 0.53333).let {
            binding.ivChart.layoutParams = binding.ivChart.layoutParams.apply {
                height = it.roundToInt()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.planSummaryModel?.observe(this){
            // tvPlan is only ever made visible here; with an empty list it keeps whatever
            // visibility the layout gives it.
            if (it!!.size > 0) {
                binding.tvPlan.visible()
            }
        }
    }

    override fun providerVMClass(): Class<DcaPlanViewModel> {
        return DcaPlanViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivBack.click { finish() }
        binding.tvStart.click { DcaSetActivity.startActivity(this) }
        binding.tvPlan.click { AutoDcaActivity.startActivity(this) }
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
