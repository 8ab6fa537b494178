/*
 * Shows a tools menu whose close icon finishes the activity. Each of its three entries hands
 * navigation to a TradeToolsViewModel method, passing this activity. initView hides the title row
 * from the base layout.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeToolsBinding
import com.dornebex.mark.model_trade.viewmodel.TradeToolsViewModel

class TradeToolsActivity :BaseVMActivity<TradeToolsViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // The safe call makes a null context a no-op, so no activity is started.
            context?.startActivity(Intent(context, TradeToolsActivity::class.java))
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityTradeToolsBinding::class.java)

    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    override fun isDarkStatusBar(): Boolean = false

    override fun initView() {
        // rlTitle belongs to the base class's binding, not to ActivityTradeToolsBinding.
        baseBinding.rlTitle.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun providerVMClass(): Class<TradeToolsViewModel> = TradeToolsViewModel::class.java

    override fun setListener() {
        viewBinding.ivClose.setOnClickListener {
            finish()
        }

        viewBinding.ttivPriceAlert.setOnClickListener {
            // mViewModel is nullable, so a tap does nothing while it is null.
            mViewModel?.toPriceAlertPage(this)
        }

        viewBinding.ttivGridTradingLeaderboard.setOnClickListener {
            mViewModel?.toGridTradingLeaderboardPage(this)
        }

        viewBinding.ttivTradingSummary.setOnClickListener {
            mViewModel?.toTradingSummaryPage(this)
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        // As on the summary detail screen, the framework receives the context returned by
        // Applanga.u.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
