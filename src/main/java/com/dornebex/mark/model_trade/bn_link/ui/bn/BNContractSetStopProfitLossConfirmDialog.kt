/*
 * Shows a confirmation dialog for a position's take-profit and stop-loss settings and, on confirm,
 * turns them into conditional close orders. The position, the requested prices and the trigger
 * types come in through the constructor. initView shows each side's trigger condition and
 * estimated result. confirm compares each requested price with the position's existing one and,
 * per side, creates, cancels, or cancels then creates an order. setParent must be chained before
 * an order succeeds, because success closes this dialog and the parent. The price-protect toggle
 * state is read by getOrderParam, which builds every order request.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractSetStopProfitLossConfirmBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.click
import unnamed.visible

/**
 * params is read once, at construction, into the fields below. The keys used are side, symbol,
 * stopProfitType, stopLossType, profitPrice and lossPrice.
 */
class BNContractSetStopProfitLossConfirmDialog(
    private val positionBean: BNContractPositionBean,
    val params: HashMap<String, String>,
) : BaseVmDialog<BNContractTradeViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogBnContractSetStopProfitLossConfirmBinding::class.java, this)

    /**
     * Used only by cancel. Because calls go through ?., a null model skips the cancel and its
     * follow-up step.
     */
    var orderViewModel: BNOrderListViewModel? = null

    /**
     * Compared with BNOrderSide.BUY.value throughout the dialog, so any other value is handled as
     * the sell side.
     */
    val side = (params["side"] ?: BNOrderSide.BUY).toString()
    val symbol = params["symbol"]
    private val stopProfitType = params["stopProfitType"]
    private val stopLossType = params["stopLossType"]
    private val profitPrice = params["profitPrice"]
    private val lossPrice = params["lossPrice"]

    /**
     * Starts enabled and is flipped by the switch. It is sent as priceProtect on every order.
     */
    private var priceProtectOpen = true

    /**
     * Must be assigned via setParent before createOrder succeeds, or its dismiss call throws.
     */
    private lateinit var parentDialog: BNContractSetStopProfitLossNewDialog

    private var originStopProfitPrice: String? = null
    private var originStopLossPrice: String? = null

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If the symbol has no pair data, nothing below is filled in, since quoteAsset and
        // pricePrecision come from the pair.
        val pairBean = BNContractPairDao.getPair(positionBean.symbol) ?: return
        if (side == BNOrderSide.BUY.value) {
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(binding.tvName, "${positionBean.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.bn_order_buy)} ${BNUtil.formatLeverage2Decimal(positionBean.leverage.toFloat())}x")
        } else {
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.tvName, "${positionBean.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.bn_order_sell)} ${BNUtil.formatLeverage2Decimal(positionBean.leverage.toFloat())}x")
        }
        if (!profitPrice.isNullOrEmpty()) {
            binding.itemStopProfitPrice.visible()

            val stopProfitText = if (stopProfitType == "MARK_PRICE") {
                ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
            } else {
                ResourceUtil.getString(R.string.bn_contract_stop_price_latest)
            }
            // A buy-side position hits take-profit when price rises. For example, a profit price
            // of 110 shows "≥ 110"; a sell-side position shows "≤ 110".
            val symbolText = if (side == BNOrderSide.BUY.value) " \u2265 " else " \u2264 "
            binding.itemStopProfitPrice.setValue("${stopProfitText}${symbolText}${
                NumberUtil.formatShowAmount(profitPrice)
            } ${pairBean.quoteAsset}")

            // The result's sign picks the colour and prefix. Zero counts as a gain, so it shows as
            // "+0" in the gain colour.
            val estimateProfitAndLoss = BNContractUtil.getEstimateProfitAndLoss(side, profitPrice, positionBean.entryPrice, positionBean.positionAmtAbs)
            var profitChar = ""
            if (DecimalUtils.compare(estimateProfitAndLoss, "0") >= 0) {
                binding.tvProfit.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                profitChar = "+"
            } else {
                binding.tvProfit.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            }
            Applanga.r(binding.tvProfit, "${profitChar}${
                NumberUtil.formatShowAmount(estimateProfitAndLoss, scale = pairBean.pricePrecision)
            } ${pairBean.quoteAsset}")
        }

        if (!lossPrice.isNullOrEmpty()) {
            binding.itemStopLossPrice.visible()

            val stopLossText = if (stopLossType == "MARK_PRICE") {
                ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
            } else {
                ResourceUtil.getString(R.string.bn_contract_stop_price_latest)
            }
            // Mirror of the take-profit symbol: a buy-side stop-loss triggers at or below the
            // price, a sell-side one at or above it.
            val symbolText = if (side == BNOrderSide.BUY.value) " \u2264 " else " \u2265 "

            binding.itemStopLossPrice.setValue("${stopLossText}${symbolText}${
                NumberUtil.formatShowAmount(lossPrice)
            } ${pairBean.quoteAsset}")

            // Passes positionAmt here, where the take-profit estimate passes positionAmtAbs.
            val estimateProfitAndLoss = BNContractUtil.getEstimateProfitAndLoss(side, lossPrice, positionBean.entryPrice, positionBean.positionAmt)
            var profitChar = ""
            if (DecimalUtils.compare(estimateProfitAndLoss, "0") >= 0) {
                binding.tvLoss.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                profitChar = "+"
            } else {
                binding.tvLoss.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            }
            Applanga.r(binding.tvLoss, "${profitChar}${
                NumberUtil.formatShowAmount(estimateProfitAndLoss, scale = pairBean.pricePrecision)
            } ${pairBean.quoteAsset}")
        }
    }


    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }

        binding.ivPriceProtectSwitch.click {
            // Only the local flag and the icon change; no request is sent until confirm.
            if (priceProtectOpen) {
                priceProtectOpen = false
                binding.ivPriceProtectSwitch.setImageResource(R.drawable.icon_switch_close)
            } else {
                priceProtectOpen = true
                binding.ivPriceProtectSwitch.setImageResource(R.drawable.icon_switch_open)
            }
        }

        binding.tvPriceProtect.click {
            showPriceProtectDialog()
        }

        binding.tvConfirm.click {
            confirm()
        }
    }

    /**
     * Stores the prices and returns this so it can be chained with setParent.
     */
    fun setCurrentStopPrice(stopProfitPrice: String?, stopLossPrice: String?): BNContractSetStopProfitLossConfirmDialog {
        originStopProfitPrice = stopProfitPrice
        originStopLossPrice = stopLossPrice
        return this
    }

    fun setParent(dialog: BNContractSetStopProfitLossNewDialog): BNContractSetStopProfitLossConfirmDialog {
        parentDialog = dialog
        return this
    }

    /**
     * 显示价格保护说明的Dialog
     */
    private fun showPriceProtectDialog() {
        val message = ResourceUtil.getString(R.string.bn_price_protect_dialog_content)
        val checkMsg = ResourceUtil.getString(R.string.bn_contract_trade_rule)
        val spanContent = SpannableString(message.toString())
        // Underline and click span cover just the trade-rule phrase inside the message.
        val startIndex = message.indexOf(checkMsg)
        val endIndex = message.indexOf(checkMsg) + checkMsg.length
        StringSpanUtil.setUnderLineSpan(spanContent, startIndex, endIndex)
        val spanClick = BNContractSetStopProfitLossConfirmDialogShowPriceProtectDialogClosure(checkMsg)
        StringSpanUtil.setSpanClick(spanContent, startIndex, endIndex, spanClick)
        CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_price_protect))
            .setSpanContent(spanContent).setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(childFragmentManager)
    }

    private fun confirm() {
        val isCheck = binding.cbNotRemind.isChecked
        // Ticking "not remind" stores false, so later flows can skip this confirmation.
        UserPrefs.setBnContractSetStopNeedConfirm(!isCheck)
        // The two sides are decided independently. No old and no new price does nothing. New price
        // only creates an order. Old price only cancels it. Both cancels, then creates.
        if (positionBean.stopProfitPrice.isNullOrEmpty()) {
            if (!profitPrice.isNullOrEmpty()) {
                createOrder("TAKE_PROFIT_MARKET")
            }
        } else {
            if (profitPrice.isNullOrEmpty()) {
                cancel(positionBean.stopProfitOrderId) {

                }
            } else {
                // Create runs only after the cancel callback reports success, so the old order is
                // never replaced when its cancel fails.
                cancel(positionBean.stopProfitOrderId) {
                    createOrder("TAKE_PROFIT_MARKET")
                }
            }
        }
        if (positionBean.stopLossPrice.isNullOrEmpty()) {
            if (!lossPrice.isNullOrEmpty()) {
                createOrder("STOP_MARKET")
            }
        } else {
            if (lossPrice.isNullOrEmpty()) {
                cancel(positionBean.stopLossOrderId) {

                }
            } else {
                cancel(positionBean.stopLossOrderId) {
                    createOrder("STOP_MARKET")
                }
            }
        }
    }

    /**
     * 如果已有订单，则取消
     */
    fun cancel(orderId: String?, next: () -> Unit) {
        val params = HashMap<String, Any>()
        params["symbol"] = positionBean.symbol
        // A missing order id is sent as an empty string instead of being skipped.
        params["orderId"] = orderId ?: ""
        // next is skipped when the cancel fails, so a failed cancel never leads to a create.
        orderViewModel?.cancelCurrentDelegateOrder(params, false) {
            if (it) {
                next()
            }
        }
    }

    fun createOrder(type: String) {
        // dismissLoading runs in the callback whatever the result. On failure both dialogs stay
        // open so the user can retry.
        showLoading()
        val params = getOrderParam(type)
        mViewModel?.createOrder(params) {
            dismissLoading()
            if (it) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                // When both sides create orders, the first success closes both dialogs while the
                // other request may still be running.
                dismiss()
                parentDialog.dismiss()
            }
        }
    }

    private fun getOrderParam(type: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["symbol"] = this@BNContractSetStopProfitLossConfirmDialog.symbol!!
        // A closing order takes the side opposite the position: BUY becomes SELL and anything else
        // becomes BUY.
        params["side"] = if (side == BNOrderSide.BUY.value) BNOrderSide.SELL.value else BNOrderSide.BUY.value
        params["type"] = type
        // closePosition true marks the order as closing the position, so no quantity is sent.
        params["closePosition"] = true
        params["priceProtect"] = priceProtectOpen
        // 触发价格
        if (type == "STOP_MARKET") {// 止损单
            params["stopPrice"] = this@BNContractSetStopProfitLossConfirmDialog.lossPrice!!
            params["workingType"] = stopLossType!!
        } else {// 止盈单
            params["stopPrice"] = this@BNContractSetStopProfitLossConfirmDialog.profitPrice!!
            params["workingType"] = stopProfitType!!
        }
        // Sent unchanged with both order types.
        params["timeInForce"] = "GTE_GTC"
        return params
    }

}
