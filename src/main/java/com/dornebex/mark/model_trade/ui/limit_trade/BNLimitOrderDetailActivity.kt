/*
 * Shows the details of one limit order, looked up by the id in the launching intent, and lets the
 * user cancel it while it is open. All network work goes through the view model: getData and
 * cancelOrder start a request with a callback that only dismisses the loading indicator. The page
 * itself is redrawn from the view model's LiveData: recordDetailModel feeds setDetailData, and a
 * true value on cancelResultModel starts a fresh detail request. Pull-to-refresh and the cancel
 * button both go through these same calls, so every path ends in the observer redrawing the page.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnlimitOrderDetailBinding
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.viewmodel.BNTradeOrderViewModel
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * startActivity below. A routed caller must still supply the "orderId" extra.
 */
@Route(path = "/model_trade/BNLimitOrderDetailActivity")
class BNLimitOrderDetailActivity : BaseVMActivity<BNTradeOrderViewModel>() {

    /**
     * The key must match the one startActivity puts into the intent, or every request is sent with
     * the empty default id.
     */
    private val orderId: String by extraDelegate("orderId", "")
    private val binding: ActivityBnlimitOrderDetailBinding by ActivityViewBindingDelegate(
        ActivityBnlimitOrderDetailBinding::class.java
    )

    /**
     * When the preference asks for confirmation, the request is sent only from the dialog's yes
     * callback, and the early return stops a second request from going out unconfirmed. The page
     * is not refreshed here. The refresh happens in startObserve when cancelResultModel reports
     * success.
     */
    private fun cancelOrder() {
        if (UserPrefs.isShowLimitTransCancelDialog()) {
            val swapCancelConfirmDialog = SwapCancelConfirmDialog(false, object : SwapCancelConfirmDialog.OperationListener {
                override fun yes() {
                    showLoading()
                    mViewModel?.cancelOrder(orderId) {
                        dismissLoading()
                    }
                }
            })
            swapCancelConfirmDialog.showDialog(supportFragmentManager)
            return
        }
        showLoading()
        mViewModel?.cancelOrder(orderId) {
            dismissLoading()
        }
    }

    /**
     * The fetched order arrives through recordDetailModel, not through this callback, which only
     * clears the loading state.
     */
    private fun getData() {
        showLoading()
        mViewModel?.getOrderDetail(orderId) {
            dismissLoading()
        }
    }

    /**
     * A null bean leaves every view as it was, so a failed fetch keeps showing the last data.
     */
    @SuppressLint("SetTextI18n")
    private fun setDetailData(bean: BNOrderRecordBean?) {
        binding.apply {
            bean?.let {
                // Any side other than exactly "BUY", including null, is shown as a sell in red.
                if (it.side == "BUY") {
                    Applanga.q(tvBuy, R.string.trade_buy)
                    tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    Applanga.q(tvBuy, R.string.trade_sell)
                    tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }
                itemFee.setValue(
                    NumberUtil.formatShowAmount(it.user_commission) + " " + it.commission_asset
                )
                Applanga.r(tvPair, it.base_symbol + "/" + it.quote_symbol)
                itemOrderId.setValue(it.biz_order_id)
                itemOrderTime.setValue(TimeUtils.formatDateTimeString(it.created_at))
                itemPrice.setValue(
                    NumberUtil.formatShowAmount(it.price) + " " + it.quote_symbol
                )
                itemAmount.setValue(
                    NumberUtil.formatShowAmount(it.qty) + " " + it.base_symbol
                )
                itemFilledAmount.setValue(
                    NumberUtil.formatShowAmount(it.filled_qty) + " " + it.base_symbol
                )
                itemQuoteAmount.setValue(
                    NumberUtil.formatShowAmount(it.filled_quote_qty) + " " + it.quote_symbol
                )

                //状态相关
                dividerLine.inVisible()
                // The reason row and divider are hidden first on every redraw. Without this, a
                // reason shown for an earlier cancelled or failed state would stay visible after a
                // refresh.
                tvReason.gone()
                tvStatus.visible()
                // "0" and "1" both read as pending. Only "5" and "7" show the remark as a reason.
                // A status not listed here, such as "2" or "6", keeps whatever text and color
                // tvStatus had before.
                when (it.status) {
                    "0" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.bn_limit_trade_pending))
                    }
                    "1" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.bn_limit_trade_pending))
                    }
                    "3" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.completed))
                    }
                    "4" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.bn_limit_trade_canceling))
                    }
                    "5" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.had_canceled))
                        dividerLine.visible()
                        tvReason.visible()
                        Applanga.r(tvReason, it.remark)
                    }
                    "7" -> {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.failed))
                        dividerLine.visible()
                        tvReason.visible()
                        Applanga.r(tvReason, it.remark)
                    }
                }
                // Although "0" and "1" look the same, only "1" offers cancelling, so the button is
                // hidden for "0".
                if (it.status == "1")
                    tvCancel.visible()
                else tvCancel.gone()
            }
        }
    }

    /**
     * The first load uses the same path as pull-to-refresh.
     */
    override fun initData() {
        getData()
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        setPageTitle(ResourceUtil.getString(R.string.order_detail))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // The refresh only starts a new request. The swipe result is shown when recordDetailModel
        // emits.
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        binding.tvCancel.click {
            cancelOrder()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            recordDetailModel.observe(this@BNLimitOrderDetailActivity) {
                setDetailData(it)
            }
            // On a successful cancel, the detail is fetched again so that the status and cancel
            // button update, for example from "1" to "4" or "5". A false or null result leaves the
            // page as it is.
            cancelResultModel.observe(this@BNLimitOrderDetailActivity) {
                if (it == true) {
                    //刷新数据
                    showLoading()
                    getOrderDetail(orderId) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<BNTradeOrderViewModel> {
        return BNTradeOrderViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, BNLimitOrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            context.startActivity(intent)
        }
    }
}
