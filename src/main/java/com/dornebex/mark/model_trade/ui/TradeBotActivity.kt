/*
 * Shows the trading bot hub with the invested amount and active order count from
 * TradeBotViewModel, plus entries to the bot pages. Each onResume asks the view model for order
 * data, and the observers set up in initData drive the loading dialog, the progress bars and the
 * texts. The eye toggle saves its state to UserPrefs and redraws the amount masked or shown. Text
 * goes through Applanga.r, and the base context is wrapped by Applanga.u.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeBotBinding
import com.dornebex.mark.model_trade.viewmodel.TradeBotViewModel
import app.core.UserPrefs
import app.decimal.AmountFormat

class TradeBotActivity : BaseVMActivity<TradeBotViewModel>() {

    val viewBinding: ActivityTradeBotBinding by ActivityViewBindingDelegate(ActivityTradeBotBinding::class.java)

    private fun dismissFullScreenLoading() {
        // Also stops any pull-to-refresh spinner, so a refresh started elsewhere ends when loading
        // ends.
        refreshLayout?.isRefreshing = false
        loadingDialog?.dismiss()
    }

    private fun showFullScreenLoading() {
        // The dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun updateInvestedAmountValue() {
        // A missing bean or valuation formats as "0". When the eye is closed, "**** USD" is shown
        // and the value is not read.
        Applanga.r(
            viewBinding.tvInvestedAmountValue,
            if (UserPrefs.isEyeOpen())
                "%s %s".format(
                    AmountFormat.formatTwoFixed(mViewModel?.smartTradeDataBean?.value?.valuation ?: "0"),
                    "USD"
                )
            else
                "%s %s".format("****", "USD")
        )
    }

    override fun getStatusBarColor() = getColor(R.color.bgLight)

    override fun initData() {
        mViewModel?.pageLoading?.observe(this) {
            if (it) showFullScreenLoading() else dismissFullScreenLoading()
        }

        mViewModel?.smartTradeDataBean?.observe(this) {
            // The amount is redrawn on each new bean, using the current eye state.
            updateInvestedAmountValue()
            Applanga.r(
                viewBinding.tvOrdersValue,
                it.active_order_count.toString()
            )
        }

        mViewModel?.smartTradeOrderDataLoading?.observe(this) {
            // Both progress bars show together while order data loads and are removed from layout
            // afterward.
            viewBinding.progressBarInvestedAmount.visibility =
                if (it) View.VISIBLE else View.GONE
            viewBinding.progressBarOrders.visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // The base title bar is hidden because this layout has its own close button.
        baseBinding.rlTitle.visibility = View.GONE
    }

    override fun providerVMClass(): Class<TradeBotViewModel> {
        return TradeBotViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Data is requested on every resume, so the numbers refresh when the user returns from a
        // bot page.
        mViewModel?.getSmartTradeOrderData()

        // The eye view is synced with the stored preference each time the screen resumes.
        viewBinding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewBinding.ivClose.setOnClickListener { finish() }
        viewBinding.viewInvestedAmount.setOnClickListener {
            SmartTradeActivity.startActivity(this)
        }

        viewBinding.eyeView.setEyeStatusChangedListener { isOpen ->
            UserPrefs.setEyeStatus(isOpen)
            updateInvestedAmountValue()
        }

        viewBinding.tbivGridTradingBot.setOnClickListener {
            mViewModel?.toGridTradingBotPage(
                this,
                true
            )
        }

        viewBinding.tbivReverseGirds.setOnClickListener {
            mViewModel?.toGridTradingBotPage(
                this,
                false
            )
        }

        viewBinding.tbivAutoInvest.setOnClickListener {
            mViewModel?.toAutoInvestPage(this)
        }

        viewBinding.tbivAlgo.setOnClickListener {
            mViewModel?.toAlgoPage(this)
        }
    }

    override fun isDarkStatusBar() = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, TradeBotActivity::class.java))
        }
    }
}
