package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class BNContractFragment :
    BaseVmFragment<BNContractTradeViewModel>(R.layout.activity_bn_contract) {

    var pairBean: BNFuturePairBean? = null

    private lateinit var side: String
    lateinit var orderType: String
    lateinit var marginType: String // 保证金模式
    private var openCurrencyIsBase = false
    private var currentLeverage: Float = 0F

    var orderViewModel: BNOrderListViewModel? = null
    private var isResetLeverage = false
    var isVisibleToUser = false

    private fun initTopCardView() {
        val thisApply = binding
        val depositLearnMoreTip = Applanga.d(this, R.string.limit_bn_top_deposit_tip2)
        val learnMoreContent = Applanga.d(this, R.string.limit_bn_top_deposit_learn_more)
        val spannedString = SpannableString(depositLearnMoreTip)
        StringSpanUtil.setSpanColor(
            spannedString,
            depositLearnMoreTip.indexOf(learnMoreContent),
            depositLearnMoreTip.length
        )
        StringSpanUtil.setSpanClick(
            spannedString,
            depositLearnMoreTip.indexOf(learnMoreContent),
            depositLearnMoreTip.length,
            BNContractFragmentInitTopCardViewClosure1x1
        )
        Applanga.r(thisApply.tvBinanceInContent, spannedString)
        thisApply.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight hides the tap flash that LinkMovementMethod draws on the link.
        thisApply.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * Also requires the user-visible flag, unlike the check in onUnitChanged.
     */
    private fun isFragmentInvalid() =
        !isAdded || isDetached || !isVisible || !isVisibleToUser

    private fun onUnitChanged(index: Int) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        val thisApply = binding
        when (index) {
            0 -> {
                openCurrencyIsBase = true
                // The second argument is passed as false in every unit update here.
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            }
            1 -> {
                openCurrencyIsBase = false
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
        }
        setOpenCurrency()
        thisApply.inputAmount.setRightTextWithDrawable(
            amountUnit,
            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
        )
        thisApply.orderBookView.priceUnit = pairBean?.quoteAsset ?: ""
        thisApply.orderBookView.amountUnit = amountUnit
        // Switching unit clears the amount, since a value typed in the old unit would mean a
        // different size.
        thisApply.inputAmount.setContentWithAnimation("")
        thisApply.inputAmount.clearFocus()
    }

    private fun order() {
        if (UserPrefs.isBnContractNeedConfirm()) {
            var orderAmount = binding.inputAmount.getContent()
            // A percentage entry is turned into a concrete amount so the confirm dialog shows a
            // real quantity.
            if (orderAmount.contains("%")) {
                val price = openPrice
                orderAmount = mViewModel?.getOrderAmount(
                    orderAmount,
                    openCurrencyIsBase,
                    price
                ) ?: "0"
                // In quote mode the derived base amount is multiplied by the order price and
                // rounded down, e.g. 0.5 at 60000 gives 30000 at the pair's price precision,
                // falling back to 2 decimals.
                if (!openCurrencyIsBase) {
                    val bmumBaseQty = DecimalUtils.multiplyDown(orderAmount, price)
                    orderAmount =
                        NumberUtil.formatShowAmount(
                            bmumBaseQty,
                            precision = pairBean?.pricePrecision() ?: 2
                        )
                }
            }

            BNContractOrderConfirmDialog(
                openCurrencyIsBase,
                orderAmount,
                currentLeverage.toString(),
                marginType
            ).setParams(getOrderParam(orderType))
                .show(childFragmentManager)
        } else {
            showLoading()
            mViewModel?.createOrderList(getOrderParam(orderType), onResult = {
                dismissLoading()
            })
        }
    }

    // Limit orders priced more than 5% away from the best book price need an extra confirmation
    private fun percent5Dialog() {
        if (orderType == "LIMIT") {
            val isOver5: Boolean
            val tips: String
            if (side == BNOrderSide.BUY.value) {
                val symbol = pairBean?.symbol ?: ""
                // Buy threshold is best ask times 1.05, rounded down; with ask 100, any limit
                // price above 105 asks for confirmation.
                val askprices = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getAsk0(symbol),
                    "1.05"
                )
                // With an empty book or no symbol the ask comes from the manager for an empty key,
                // so the result depends on what that lookup returns.
                isOver5 = DecimalUtils.compare(openPrice, askprices) > 0
                tips = ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
            } else {
                val symbol = pairBean?.symbol ?: ""
                // Sell threshold is best bid times 0.95, rounded down; with bid 100, any limit
                // price below 95 asks for confirmation.
                val bidPrices = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(symbol),
                    "0.95"
                )
                isOver5 = DecimalUtils.compare(openPrice, bidPrices) < 0
                tips = ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
            }
            if (isOver5) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.tips))
                    .setContent(tips)
                    .setRightText(ResourceUtil.getString(R.string.confirm))
                    .setLeftText(ResourceUtil.getString(R.string.cancel)).setRightListener {
                        order()
                    }
                    .show(childFragmentManager)
            } else {
                order()
            }
        } else {
            // Market and other non-limit types skip the price distance check.
            order()
        }
    }

    private fun refreshCurrentOpenCurrency() {
        // The saved unit defaults to base currency; an unknown stored value leaves the current
        // flag unchanged.
        when (MarkDataStore.getStringValue("spBNKeyOrderBookUnit", "baseCurrency")) {
            "baseCurrency" -> {
                openCurrencyIsBase = true
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            }
            "quoteCurrency" -> {
                openCurrencyIsBase = false
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
        }
    }

    private fun resetDefaultLeverage() {
        LogUtils.d(
            "devtag",
            "resetDefaultLeverage: " + pairBean?.symbol + ", " + currentLeverage + ", "
                    + (orderViewModel?.getSymbolOpenOrder(pairBean?.symbol) != null) + ", "
                    + (DecimalUtils.compare(mViewModel?.pairPosition?.positionAmt, "0") != 0)
        )
        // Only a leverage still at 20 is treated as the untouched default; any other value marks
        // the reset as done so it is never attempted for this fragment.
        if (currentLeverage != 20f) {
            isResetLeverage = true
            return
        } else if (!isResetLeverage && !TextUtils.isEmpty(pairBean?.symbol)) {
            val openOrderBean = orderViewModel?.getSymbolOpenOrder(pairBean?.symbol)
            if (openOrderBean == null) {
                // The default is only changed with no open order and a zero position, since
                // changing leverage under either would affect live exposure.
                if (DecimalUtils.compare(mViewModel?.pairPosition?.positionAmt, "0") == 0) {
                    LogUtils.d(
                        "devtag",
                        "resetDefaultLeverage: " + BNLeverageBeanDaoUtils.getLeverageSymbol(
                            pairBean!!.symbol
                        )
                    )
                    // The stored flag means the default was already pushed for this symbol once,
                    // so it is not sent again even after reinstalling the screen.
                    if (BNLeverageBeanDaoUtils.getLeverageSymbol(pairBean!!.symbol)) {
                        isResetLeverage = true
                        return
                    }
                    // The symbol is recorded before the request returns, so a failed adjust is not
                    // retried on the next call.
                    BNLeverageBeanDaoUtils.insertLeverageSymbol(
                        BNLeverageBean(
                            symbol = pairBean!!.symbol,
                            isUpdate = true
                        )
                    )
                    // New symbols are moved from 20x to 3x leverage.
                    val params = hashMapOf<String, Any>(
                        "symbol" to pairBean!!.symbol,
                        "leverage" to 3,
                        "timestamp" to System.currentTimeMillis()
                    )
                    orderViewModel?.adjustLeverage(params, false, onResult = {
                        LogUtils.d("devtag", "resetDefaultLeverage: $it")
                        if (it) {
                            // Reload only on success so the shown leverage matches the server.
                            getData()
                        }
                    })
                    // Set right after sending the request rather than in the callback, so repeated
                    // calls during the round trip do not send a second adjust.
                    isResetLeverage = true
                }
            }
        }
    }

    private fun setAmountScope() {
        val amountLimit = pairBean?.amountLimit
        val thisApply = binding
        if (openCurrencyIsBase) {
            val text = (NumberUtil.formatShowAmount(amountLimit?.minQty) + '~'
                    + NumberUtil.formatShowAmount(amountLimit?.maxQty))
            // Width grows 5dp per character on top of 60dp so the range text fits without
            // wrapping.
            thisApply.tvAmountScope.layoutParams.width = ResourceUtil.dp2px(
                60 +
                        (5 *text.length )
            )
            Applanga.r(thisApply.tvAmountScope, text)
        } else {
            val markPriceWsBean = BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "")
            // In quote mode the limits are quantity times mark price, rounded up so the shown
            // minimum is not below the real one; a missing mark price gives whatever the multiply
            // returns for null.
            val min = DecimalUtils.multiplyDown(amountLimit?.minQty, markPriceWsBean?.markPrice)
            val minAmount =
                NumberUtil.formatDecimal(min, pairBean?.pricePrecision() ?: 2, RoundingMode.UP)
            val max = DecimalUtils.multiplyDown(amountLimit?.maxQty, markPriceWsBean?.markPrice)
            val maxAmount =
                NumberUtil.formatDecimal(max, pairBean?.pricePrecision() ?: 2, RoundingMode.UP)
            val text = "$minAmount ~ $maxAmount"
            thisApply.tvAmountScope.layoutParams.width = ResourceUtil.dp2px(
                60 +
                        (5 * text.length)
            )
            Applanga.r(thisApply.tvAmountScope, text)
        }
    }
}
