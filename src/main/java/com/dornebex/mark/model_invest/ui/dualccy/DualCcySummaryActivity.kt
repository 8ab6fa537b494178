package com.dornebex.mark.model_invest.ui.dualccy

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityDualccySummaryBinding
import com.dornebex.mark.model_invest.state.DualCcySummaryViewModel
import unnamed.click

/**
 * The dual-currency trade summary (the dual-currency tools open it): the
 * product types to sum up and the period (the last 30 days); Continue asks the backend for the
 * summary and opens the trade summary detail with it.
 */
class DualCcySummaryActivity : BaseVMActivity<DualCcySummaryViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityDualccySummaryBinding::class.java)
    private val endTime = System.currentTimeMillis()
    private val startTime = endTime - 30L * 24 * 60 * 60 * 1000

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DualCcySummaryActivity::class.java))
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<DualCcySummaryViewModel> = DualCcySummaryViewModel::class.java

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.trade_summary))
        Applanga.r(binding.startTimeTV, TimeUtils.formatDate(startTime))
        Applanga.r(binding.endTimeTV, TimeUtils.formatDate(endTime))
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.tvContinue.click {
            val checked = listOf(binding.btcTV, binding.ethTV, binding.bchTV, binding.solTV, binding.btcUTV, binding.ethUTV, binding.bchUTV, binding.solUTV, binding.dipHunterTV)
                .filter(CheckBox::isChecked)
            if (checked.isEmpty()) {
                showToast(ResourceUtil.getString(R.string.dual_summary_select_type))
                return@click
            }
            val pay = if (checked.all { it == binding.btcUTV || it == binding.ethUTV || it == binding.bchUTV || it == binding.solUTV }) "USDC" else "COIN"
            showLoading()
            mViewModel?.getTradeSummary(startTime, endTime, pay) {
                dismissLoading()
                showToast(it)
            }
        }
    }

    override fun startObserve() {
        mViewModel?.summaryData?.observe(this) {
            dismissLoading()
            TradeARouterCommon.toTradeSummaryDetailActivity(it)
        }
    }
}
