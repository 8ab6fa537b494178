/*
 * Runs a futures order-entry screen for one selected pair: it shows the order book, last and mark
 * price, funding rate, leverage, margin mode and available balance, checks limit or market input
 * and sends orders through BNContractTradeViewModel. A pair from the pair list, a symbol argument
 * or the k-line screen lands in currentPairModel. The observer on currentPairModel calls
 * setCurrentPair, which resets the inputs and moves the stream subscriptions, and then
 * setPairAccountInfo, which loads leverage and margin type. Price, ticker, order-book and private
 * account pushes feed setAvailableBalance, which recomputes the openable maximum and margin into
 * the view model's calculation map. confirmOrder runs the KYC dialog check, checkPrice,
 * checkAmountValidity and percent5Dialog before order submits the order or opens a confirmation
 * dialog. The fields pairBean, side, orderType, openCurrencyIsBase and marginType are shared by
 * all these steps, and each step reads them afresh.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ui.BNRegisterActivity
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.inVisible
import java.math.RoundingMode
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.gone
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import app.prefs.MarkDataStore
import app.core.UserPrefs
import com.dornebex.mark.model_trade.util.BNContractCalculator
import com.dornebex.mark.model_trade.util.BNContractUtil
import unnamed.visible
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import com.dornebex.mark.api_trade.model.bn_link.BNFutureFilterBean
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import android.util.TypedValue
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.model.BNContractRateBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import app.decimal.NumberFormatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.dornebex.frame.util.ToastUtil

import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_ws.util.SwapUtilWS
import unnamed.click
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.model.BNContractUserRateBean
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import app.decimal.TextFormat
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureAccountWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat.remove0Tail
import app.resource.ViewUtil

/**
 * Keeps the order form's state in plain fields and reaches its three view models through nullable
 * references, so any call made before initExtendsVM assigns them is skipped by the ?. chains.
 * Amounts are typed in base or quote asset depending on openCurrencyIsBase. Limits and the
 * displayed maximum are converted into that unit, while the quantity sent is taken from
 * getOrderAmount.
 */
@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    /**
     * Holds the two order types offered by the type picker and the factory that packs the starting
     * side and symbol into the arguments bundle.
     */
    companion object {
        /**
         * Each entry pairs a display label with the value stored in orderType and sent as the
         * order "type". The labels are looked up once, when the companion object is first
         * initialised.
         */
        private val orderTypeData = arrayListOf(
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_limit),
                "LIMIT"
            ),
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_market),
                "MARKET"
            ),
        )

        /**
         * Returns the shared list itself rather than a copy, so a caller that changes it changes
         * what every instance offers.
         */
        fun getOrderTypeData() = orderTypeData

        /**
         * updateData reads the same "side" and "ok_instid" keys. initData reads "ok_instid" into
         * selectSymbol, which picks the pair once the pair list arrives.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null): BNContractFragment {
            val fragment = BNContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            // Without a symbol the key is absent, selectSymbol becomes "" and the pair list
            // observer falls back to the pair saved in UserPrefs.
            if (symbol != null) {
                bundle.putString("ok_instid", symbol)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Binding for the whole screen; provideViewBinding hands this same instance to the base class.
     */
    val binding by FragmentViewBindingDelegate(ActivityBnContractBinding::class.java, this)

    /**
     * Pair picker opened by changeDrawerStatus(true). On close it is dismissed and cleared only if
     * it is still added and visible.
     */
    private var selectPairFragment: ContractPairSelectFragment? = null
    /**
     * Symbol whose ticker and mark price streams were subscribed last. setCurrentPair unsubscribes
     * these before subscribing the new pair, so a pair switch does not leave the old streams open.
     */
    private var lastPair: String? = null

    /**
     * Inflated in initView and added to the order book as its divider row. It holds the last price
     * and mark price texts, and getOpenPrice falls back to its last price.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    /**
     * Replaced each time showMorePopup opens. observeUserRate writes the fee rates into whichever
     * binding is current when the fee data arrives.
     */
    private var popupViewBinding: PopupBnContractMoreBinding? = null
    /**
     * Counts of open orders and positions from the latest list updates. Both stay null until their
     * first list arrives, and setDefaultTab waits for both.
     */
    private var orderSize: Int? = null
    private var positionSize: Int? = null

    /**
     * Subscription to the k-line screen's pair change event; onDestroyView unregisters it.
     */
    private var pairChangeObservable: Observable<Message>? = null

    /**
     * Balance shown as available for the quote asset: the maximum withdrawable amount in isolated
     * mode and the available balance in cross mode. It is null until the first asset data.
     */
    private var avaBalance: String? = null

    /**
     * Either "ISOLATED" or "CROSSED", copied from the pair's position in setPairAccountInfo. It
     * picks the balance field and sets the cross flag passed to the max-open calculators.
     */
    internal var marginType = "ISOLATED"

    /**
     * BNOrderSide value for the form. setSide changes it, and getOpenPrice, percent5Dialog, the
     * max-open calculators and the order parameters all read it.
     */
    private var side = BNOrderSide.BUY.value
    /**
     * Leverage of the current pair's position. Exactly 20 is the only value for which
     * resetDefaultLeverage may change it.
     */
    private var currentLeverage = 1.0f
    /**
     * Picks which gate checkKycAndAccount applies; it is set from outside through setKycPass.
     */
    private var isKycPass = true
    /**
     * Set true on each pair change and cleared once the order book's first row has a positive
     * price. Until then toBNKLineActivity passes no depth.
     */
    private var initPair = true
    /**
     * Symbol requested by the arguments or by updateData. Empty means the saved pair is used.
     */
    private var selectSymbol = ""
    /**
     * Pager index requested through updateData's "contract_default_tab". -1 means none, and
     * setDefaultTab consumes it once.
     */
    private var defaultTab = -1

    /**
     * The k-line screen may return a "type" extra. Clicking the matching buy or sell button runs
     * the same listener as a user tap, which sets isBuySide and so switches the form side. Any
     * other or missing value leaves the side unchanged.
     */
    @SuppressLint("NewApi")
    private val startActivityToKline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val type = result.data?.getStringExtra("type")
            if (BNOrderSide.BUY.value == type) {
                binding.tvBuy.performClick()
            } else if (BNOrderSide.SELL.value == type) {
                binding.tvSell.performClick()
            }
        }

    /**
     * Maps the amount field's unit text to the row label that the unit dialog marks as current.
     * The base asset gives the generic coin label when the dialog comes from the order book, and
     * the asset name otherwise. The quote asset gives its own name, and anything else gives "" so
     * no row matches.
     */
    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {

        return when (amountUnit) {
            pairBean?.baseAsset -> {
                if (isFromOrderBook) {
                    ResourceUtil.getString(R.string.ok_quote_unit_coin)
                } else {
                    pairBean?.baseAsset ?: ""
                }
            }

            pairBean?.quoteAsset -> {
                pairBean?.quoteAsset ?: ""
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Dims the whole window behind the more menu: showMorePopup sets 0.5 when showing it and the
     * dismiss listener restores 1. Without an activity or window attributes nothing changes.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams? = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha //0.0-1.0
            activity?.window?.attributes = lp
        }
    }

    /**
     * True when the amount field is in base asset, false for quote asset. It decides the amount
     * precision, the limit texts, the unit shown and whether percentage amounts are converted into
     * quote value.
     */
    private var openCurrencyIsBase = true
    /**
     * Remembered so the guide's dismiss listener can bring the asset tip back after showGuide hid
     * it.
     */
    private var isAssetTipsShow = false
    /**
     * Same role as isAssetTipsShow, for the confirm tip.
     */
    internal var isConfirmTipsShow = false
    /**
     * Tracks whether the inline k-line view is expanded. setOrderKLineVisible flips it after each
     * toggle, and setCurrentPair passes it to the view.
     */
    private var isOrderKLineVisible = false
    /**
     * Once true, resetDefaultLeverage returns at once for the current pair; setCurrentPair sets it
     * back to false.
     */
    private var isResetLeverage = false

    private var klineGuidePopup: PopupWindow? = null
    /**
     * Latest KYC state from bnKycStatusModel; confirmOrder and the more menu's KYC row decide from
     * it.
     */
    internal var bnKycStatusBean: BNKycStatusBean? = null

    /**
     * Kept so setOpenCurrency can tell the open order page which unit to show.
     */
    internal var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null
    /**
     * Subscription to "bn_unit_index" events that switch the amount unit; onDestroyView
     * unregisters it.
     */
    private var mObservable: Observable<Message>? = null

    /**
     * Step of the new-user guide currently shown, from 1 to 9; each guide button callback advances
     * it.
     */
    private var guideCount = 1
    /**
     * "LIMIT" or "MARKET". initView restores the saved type, and the value picks which amount
     * limit, price source and validation apply.
     */
    internal var orderType = "LIMIT"

    /**
     * Time of the last pair change handled by the currentPairModel observer, used to drop repeats
     * within 500 ms.
     */
    private var lastChangePairTime = 0L

    /**
     * Set true in onResume and when the fragment is shown, false in onPause and when it is hidden.
     * isFragmentInvalid reads it to skip k-line and guide work while off screen.
     */
    internal var isVisibleToUser = false

    /**
     * Lets setDefaultTab choose a tab from order, position and balance data only once.
     */
    internal var isFirstInChangeDefaultTab = true
    /**
     * True right after a pair change, so initPriceEditText fills the price from the next ticker
     * once. It is cleared after the first attempt that finds a ticker.
     */
    private var isNewPair = true
    internal var orderViewModel: BNOrderListViewModel? = null
    private var okOrderViewModel: OKXOrderListViewModel? = null
    private var morePopupWindow: PopupWindow? = null
    /**
     * Largest openable size as last shown, in the unit of the amount field; "0" when no price is
     * available.
     */
    internal var maxCanOpenString = "0"
    /**
     * Pair currently shown, copied from currentPairModel in setCurrentPair.
     */
    internal var pairBean: BNFuturePairBean? = null
    /**
     * 0 shows asks only, 1 shows bids only, and any other value shows both; 2 is the starting
     * value.
     */
    private var orderBookType = 2

    /**
     * Checks the typed amount against the pair's limits and returns true only when it passes; with
     * isOrder set, the first failure is also shown as a toast. No current pair fails, while a pair
     * without the limit filter for the current order type passes with no checks. Percent input is
     * converted first, then the amount is compared with a minimum and a maximum expressed in the
     * field's unit.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val binding = binding
        val pair = mViewModel?.currentPairModel?.value ?: return false
        // Limit orders use amountLimit and market orders use amountMarketLimit, so switching the
        // order type can change the minimum and the maximum.
        val amountLimit = if (orderType == "LIMIT") {
            pair.amountLimit ?: return true
        } else {
            pair.amountMarketLimit ?: return true
        }

        var orderString = binding.inputAmount.content
        if (orderString.isEmpty()) {
            if (isOrder) {
                showToast(Applanga.d(this, R.string.bn_please_input_amount))
            }
            return false
        }
        // The amount may be entered as a percentage, e.g. "50%"
        if (orderString.contains("%")) {
            binding.tvAmountScope.inVisible()
            val percentString = orderString.substringBefore("%")
            // Text after the sign is dropped from the field, e.g. "50%3" becomes "50%".
            if (orderString.substringAfter("%").isNotEmpty()) {
                binding.inputAmount.setContentWithAnimation("$percentString%")
            }
            // The amount is rejected when the text before "%" is not a whole number, e.g. "%"
            // alone or "12.5%".
            val percent = percentString.toIntOrNull() ?: return false
            // Out-of-range values are corrected only in the displayed text, to "0%" or "100%". The
            // slider gets percent / 100f, e.g. 50 gives 0.5.
            if (percent < 0) {
                binding.inputAmount.setContentWithAnimation("0%")
            }
            if (percent > 100) {
                binding.inputAmount.setContentWithAnimation("100%")
            }
            binding.percentView.setCurrPercentSilence(percent / 100f)

            // getOpenPrice supplies the price for the conversion: the entered price for limit
            // orders and the book's best price for market orders.
            val price = getOpenPrice()
            orderString =
                mViewModel?.getOrderAmount(orderString, openCurrencyIsBase, price) ?: "0"
            // For quote input the converted amount is multiplied by the price, e.g. 0.02 at price
            // 30000 gives 600. The result is formatted with the pair's price precision so it
            // matches the field's unit.
            if (!openCurrencyIsBase) {
                orderString = NumberUtil.formatShowAmount(
                    DecimalUtils.multiplyDown(orderString, price),
                    precision = pair.pricePrecision()
                )
            }
        } else {
            binding.tvAmountScope.inVisible()
            binding.percentView.setCurrPercentSilence(0f)
        }

        // Holds the minimum, the maximum and the unit name in the field's unit. For quote input
        // the minimum is minQty times price, raised to a whole multiple that reaches minNotion.
        // Example: minQty 0.001 at price 20000 gives 20, minNotion 100 gives tikeValue 5, so the
        // minimum is 100. Reduce-only uses a multiple of 1.
        val unit =
            if (openCurrencyIsBase) Triple(amountLimit.minQty, amountLimit.maxQty, pair.baseAsset)
            else Triple(
                DecimalUtils.multiplyDown(amountLimit.minQty, getOpenPrice()).let {
                    val tikeValue = if (binding.cbReduceOnly.isChecked) "1" else DecimalUtils.divideUp(pair.minNotion, it, 0)
                    NumberUtil.formatDecimal(
                        DecimalUtils.multiplyDown(it, tikeValue),
                        pair.amountPrecision(), RoundingMode.UP
                    )
                },
                NumberUtil.formatDecimal(
                    DecimalUtils.multiplyDown(amountLimit.maxQty, getOpenPrice()),
                    pair.amountPrecision(), RoundingMode.UP
                ),
                pair.quoteAsset
            )

        // Notional floor in the field's unit. For base input it is minNotion divided by the price
        // and rounded up to amount precision, e.g. 100 at price 20000 gives 0.005. For quote input
        // it is minNotion itself.
        val minNotional = if (openCurrencyIsBase) {
            DecimalUtils.divideUp(pair.minNotion, getOpenPrice(), pair.amountPrecision())
        } else {
            pair.minNotion
        }
        // Reduce-only orders are held only to the quantity minimum. Other orders must reach the
        // larger of the quantity minimum and the notional floor.
        val minAmount = if (binding.cbReduceOnly.isChecked) unit.first else DecimalUtils.max(unit.first, minNotional)
        if (DecimalUtils.compare(orderString, minAmount) < 0) {
            // The base and quote minimum errors use different message resources; the quote one is
            // a format string that takes the amount with its unit.
            val errorTip = if (openCurrencyIsBase) {
                Applanga.d(this, R.string.bn_min_amount_error) +
                        NumberUtil.formatShowAmount(minAmount) +
                        " ${unit.third}"
            } else {
                String.format(
                    Applanga.d(this, R.string.bn_order_quote_min_limit_tips),
                    NumberUtil.formatShowAmount(minAmount) +
                            " ${unit.third}"
                )
            }
            if (isOrder) {
                showToast(errorTip)
            }
            return false
        }
        // The maximum check applies with or without reduce-only. For quote input the maximum is
        // maxQty times the price, rounded up.
        if (DecimalUtils.compare(orderString, unit.second) > 0) {
            val errorTip = Applanga.d(this, R.string.bn_max_amount_error) +
                    NumberUtil.formatShowAmount(unit.second) +
                    " ${unit.third}"
            if (isOrder) {
                showToast(errorTip)
            }
            return false
        }

        return true
    }

    /**
     * 查看合约开户情况
     * @param finish 有开户,开户成功回调方法
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        // With isKycPass, the user must also have a contract account: isRegisterBN answers
        // asynchronously, and an unregistered user is sent to BNRegisterActivity while finish
        // receives false. Without isKycPass, a non-null result from the product category
        // provider's finance check is shown and finish gets false. A null result lets finish get
        // true.
        if (isKycPass) {
            mViewModel?.isRegisterBN {
                if (!it) {
                    context?.let {
                        BNRegisterActivity.startActivity(it)
                    }
                    finish(false)
                } else {
                    finish(true)
                }
            }
        } else {
            AppRouter.getProductCategoryProvider().getFinanceCheckResult("46")?.let {
                AppRouter.getProductCategoryProvider().showFinanceCheckResult(it, null, true, parentFragmentManager)
                finish(false)
                return
            }
            finish(true)
        }
    }

    private fun checkPrice(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        // Only limit orders are checked; market orders, and pairs without a price filter, always
        // pass. An empty price fails, with a toast only when isOrder is true.
        if (orderType == "LIMIT") {
            val priceLimitData = mViewModel?.currentPairModel?.value?.priceLimit
            if (priceLimitData != null) {
                val orderPrice = viewBinding.inputPrice.getContent()
                if (orderPrice.isEmpty()) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_please_input_price))
                    }
                    return false
                }
                // compare is negative when the price is below minPrice, e.g. minPrice 0.1 and
                // price "0.05" fails and the toast shows the minimum.
                val min = DecimalUtils.compare(orderPrice, priceLimitData.minPrice)
                if (min < 0) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_min_price_error) + " " + priceLimitData.minPrice)
                    }
                    return false
                }
                val max = DecimalUtils.compare(orderPrice, priceLimitData.maxPrice)
                if (max > 0) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_max_price_error) + " " + priceLimitData.maxPrice)
                    }
                    return false
                }
            }
        }
        return true
    }

    /**
     * Runs the checks before an order is sent: the KYC dialog check, then price and amount
     * validation with toasts, then it hides the custom keyboard and hands off to percent5Dialog.
     * Any failed step ends the call without sending.
     */
    fun confirmOrder() {
        val viewBinding = binding
        // 是否弹窗开通
        if (BNUtil.showClickBNKycDialog(context, bnKycStatusBean, childFragmentManager) {
                // Callback given to the KYC dialog, asking the view model for the KYC URL. When
                // showClickBNKycDialog returns true, the order stops at the return below.
                mViewModel?.getBNKycUrl(BNContractFragmentConfirmOrderClosure1x1x1(this@BNContractFragment))
            }) {
            return
        }
        if (!checkPrice(true)) return
        if (!checkAmountValidity(true)) return
        // Focus is cleared and the keyboard hidden before the confirmation path, so the form is no
        // longer being edited after validation.
        viewBinding.inputAmount.clearFocus()
        viewBinding.inputPrice.clearFocus()
        viewBinding.keyboard.gone()

        percent5Dialog()
    }

    /**
     * Asset name for the amount field's unit; "" when no pair is set.
     */
    private fun getAmountUnit(): String {
        return if (openCurrencyIsBase) pairBean?.baseAsset ?: "" else pairBean?.quoteAsset ?: ""
    }

    /**
     * Loads the OKX open order list only when account info exists and its user_id is not "0".
     * startObserve forwards openOrdListData sizes to okxOrderSize.
     */
    private fun getOKXOrderSize() {
        OKSubAccountManager.getAccountInfo { accountInfo ->
            if (accountInfo != null && "0" != accountInfo.user_id) {
                okOrderViewModel?.getCurrentDelegateList(
                    HashMap(),
                    HashMap(),
                    BNContractFragmentGetOKXOrderSizeClosure1x1(this@BNContractFragment)
                )
            }
        }
    }

    /**
     * Applies the same account check as getOKXOrderSize, for the OKX position list. startObserve
     * forwards the positionListModel size to okxPositionSize.
     */
    private fun getOKXPositionSize() {
        OKSubAccountManager.getAccountInfo { accountInfo ->
            if (accountInfo != null && "0" != accountInfo.user_id) {
                okOrderViewModel?.getPosition(
                    HashMap(),
                    BNContractFragmentGetOKXPositionSizeClosure1x1(this@BNContractFragment)

                )
            }
        }
    }

    /**
     * Price used to size and check orders; "" when no pair is set. Limit orders use the typed
     * price. Market buys take the best bid raised by 0.05 percent, e.g. 100 gives 100.05, and
     * market sells take the best ask. When the chosen value is empty, the last price text from the
     * order book divider is used.
     */
    private fun getOpenPrice(): String {
        if (pairBean == null) return ""
        if (orderType == "MARKET") {
            // 市价下载使用头部bid0/ask0
            return if (side == BNOrderSide.BUY.value) {
                val bid0 = BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol)
                DecimalUtils.multiplyDown(bid0, "1.0005")
            } else {
                BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
            }.ifEmpty { // 上面可能为空，取实时价
                orderBookDividerViewBinding?.tvLastPrice?.text.toString()
            }
        } else {
            return binding.inputPrice.getContent()
        }
    }

    /**
     * Builds the request map for a new order; the map stays empty when there is no view model or
     * current pair. reduceOnly is sent as the string "true" or "false". The quantity is the result
     * of getOrderAmount on the raw amount text, so percent or quote input passes through that
     * conversion.
     */
    private fun getOrderParam(type: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        val viewModel = mViewModel
        if (viewModel != null) {
            val pair = viewModel.currentPairModel?.value
            if (pair != null) {
                // 币对
                map["symbol"] = pair.symbol
                // 币买方（BUY） / 卖方（SELL）
                map["side"] = side
                map["type"] = type
                map["reduceOnly"] = binding.cbReduceOnly.isChecked.toString()
                // Market orders carry no price or timeInForce, and their quantity is computed at
                // getOpenPrice. Limit orders use the entered price both as "price" and for the
                // quantity.
                if (orderType == "MARKET") {
                    val openPrice = getOpenPrice()
                    val sz = mViewModel!!.getOrderAmount(
                        binding.inputAmount.getContent(), openCurrencyIsBase, openPrice
                    )
                    map["quantity"] = sz
                } else {
                    map["timeInForce"] = "GTC"
                    map["price"] = binding.inputPrice.getContent()
                    val sz = mViewModel!!.getOrderAmount(
                        binding.inputAmount.getContent(), openCurrencyIsBase, binding.inputPrice.getContent()
                    )
                    map["quantity"] = sz
                }
            }
        }
        return map
    }

    /**
     * Tab index handed to the pair picker: 1 when the quote asset is USDC, 0 otherwise.
     */
    private fun getPairIndex() = if (pairBean?.quoteAsset == "USDC") 1 else 0

    /**
     * Opens history for the page shown in the pager, and only for users that isRegisterBN reports
     * as registered. Page 1 opens the order list at its page 1, page 2 opens the asset record for
     * all currencies, and any other page opens the order list with its default page.
     */
    private fun historyClick() {
        mViewModel?.isRegisterBN {
            if (it) {
                activity?.let { activity ->
                    when (binding.viewpager.currentItem) {
                        1 -> {
                            val pair = mViewModel?.currentPairModel?.value?.symbol?:""
                            BNOrderListActivity.startActivity(activity,pair,openCurrencyIsBase,1)
                        }
                        2 -> {

                            val type = ResourceUtil.getString(R.string.bn_asset_record_all_currency)
                            TradeARouterCommon.toBNContractAssetRecordActivity(type)
                        }
                        else -> {
                            val pair = mViewModel?.currentPairModel?.value?.symbol?:""
                            BNOrderListActivity.startActivity(activity,pair,openCurrencyIsBase)
                        }
                    }
                }
            }
        }
    }

    // 设置当前委托/资产 USD / 币
    private fun initCurrentCurrencyType() {
        // Only loads the amount unit saved in MarkDataStore.
        refreshCurrentOpenCurrency()
    }

    /**
     * Fills an empty price field with the latest ticker price once per new pair, formatted with
     * the pair's price precision (2 when unknown). A typed price is kept. Without a ticker the
     * method returns with isNewPair still true, so the next ticker update tries again.
     */
    private fun initPriceEditText() {
        val viewBinding = binding
        if (pairBean != null && isNewPair) {
            if (TextUtils.isEmpty(viewBinding.inputPrice.getContent())) {
                val pair = pairBean?.symbol ?: ""
                val tickerPrice = BNFuturesWSManager.getTickerPrice(pair) ?: return
                val pricePrecision = (pairBean?.pricePrecision() ?: 2)
                val noZeroPrice = NumberUtil.formatShowAmount(
                    tickerPrice.lastPrice,
                    precision = pricePrecision
                )
                viewBinding.inputPrice.setContentWithAnimation(noZeroPrice, 0)
                isNewPair = false

            } else {
                isNewPair = false
            }
        }
    }

    /**
     * Creates the three pages in a fixed order (open orders, positions, assets), and other methods
     * address them by index 0, 1 and 2. Both tab strips, the normal one and the copy shown when
     * scrolled, drive the same pager.
     */
    private fun initTabLayoutView() {
        val viewBinding = binding
        val pagerTitles = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title),
            ResourceUtil.getString(R.string.contract_tab_position),
            ResourceUtil.getString(R.string.contract_tab_bn_asset)
        )
        val fragments = ArrayList<Fragment>()
        bnContractOpenOrderFragment = BNContractOpenOrderFragment(viewBinding.viewpager)
        fragments.add(bnContractOpenOrderFragment!!)
        fragments.add(BNContractPositionFragment(viewBinding.viewpager))
        fragments.add(BNContractAssetFragment(viewBinding.viewpager))
        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments)
        fragmentAdapter.setTitles(pagerTitles)
        viewBinding.viewpager.adapter = fragmentAdapter
        // With view state saving off, the pager does not restore its saved state when the view is
        // recreated.
        viewBinding.viewpager.isSaveEnabled = false
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
        viewBinding.tabLayoutCopy.setViewPager(viewBinding.viewpager)
    }

    /**
     * Colours the span from the "learn more" text to the end of the tip and makes it clickable.
     * LinkMovementMethod is needed for the click span to receive taps, and a transparent highlight
     * keeps the tapped text from being shaded.
     */
    private fun initTopCardView() {
        val viewBinding = binding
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
        Applanga.r(viewBinding.tvBinanceInContent, spannedString)
        viewBinding.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * True when the fragment is not added, detached, not visible, or marked as not visible to the
     * user. Guide, k-line and keyboard work is skipped in that case.
     */
    private fun isFragmentInvalid() =
        !isAdded || isDetached || !isVisible || !isVisibleToUser

    /**
     * Index 0 switches the amount to the base asset and 1 to the quote asset; other indexes keep
     * the flag. Every call that passes the attach check then clears the amount and refreshes the
     * units in the field and the order book, so a typed amount does not carry over into the other
     * unit.
     */
    private fun onUnitChanged(index: Int) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        val viewBinding = binding
        when (index) {
            0 -> {
                openCurrencyIsBase = true
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            }
            1 -> {
                openCurrencyIsBase = false
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
        }
        setOpenCurrency()
        viewBinding.inputAmount.setRightTextWithDrawable(
            getAmountUnit(),
            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
        )
        viewBinding.orderBookView.setPriceUnit(pairBean?.quoteAsset ?: "")
        viewBinding.orderBookView.setAmountUnit(getAmountUnit())
        viewBinding.inputAmount.setContentWithAnimation("")
        viewBinding.inputAmount.clearFocus()
    }

    /**
     * With the confirm setting on, percent amounts are converted for display (into quote value for
     * quote input). BNContractOrderConfirmDialog then receives the amount, leverage, margin type
     * and the ready order map, and nothing is sent from here. Otherwise the order is sent at once,
     * with loading shown until createOrderList calls finish.
     */
    private fun order() {
        if (UserPrefs.isBnContractNeedConfirm()) {
            var orderAmount = binding.inputAmount.getContent()
            if (orderAmount.contains("%")) {
                val price = getOpenPrice()
                orderAmount = mViewModel?.getOrderAmount(
                    orderAmount,
                    openCurrencyIsBase,
                    price
                ) ?: "0"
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
            mViewModel?.createOrderList(getOrderParam(orderType), finish = {
                dismissLoading()
            })
        }
    }

    // Limit orders priced more than 5% away from the best book price need an extra confirmation
    private fun percent5Dialog() {
        // A buy limit above the best ask plus 5 percent, or a sell limit below the best bid minus
        // 5 percent, needs the dialog's confirm button before order runs. With an ask of 100, a
        // buy at 106 exceeds 105 and shows the dialog, while a buy at 104 goes straight on. Market
        // orders skip the check.
        if (orderType == "LIMIT") {
            val isOver5: Boolean
            val tips: String
            if (side == BNOrderSide.BUY.value) {
                val symbol = pairBean?.symbol ?: ""
                val askprices = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getAsk0(symbol),
                    "1.05"
                )
                isOver5 = DecimalUtils.compare(getOpenPrice(), askprices) > 0
                tips = ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
            } else {
                val symbol = pairBean?.symbol ?: ""
                val bidPrices = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(symbol),
                    "0.95"
                )
                isOver5 = DecimalUtils.compare(getOpenPrice(), bidPrices) < 0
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
            order()
        }
    }

    /**
     * Reads the saved unit, with base as the default. An unknown saved value leaves
     * openCurrencyIsBase unchanged.
     */
    private fun refreshCurrentOpenCurrency() {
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

    /**
     * For a pair at exactly 20x with no open order and a zero position, sets leverage to 3 once
     * per symbol recorded in BNLeverageBeanDaoUtils, and reloads data on success. Any other
     * leverage, an already recorded symbol or a sent request ends the check for this pair through
     * isResetLeverage. An open order or a position leaves the flag false, so the order and
     * position observers run the check again later.
     */
    private fun resetDefaultLeverage() {
        LogUtils.d(
            "devtag",
            "resetDefaultLeverage: " + pairBean?.symbol + ", " + currentLeverage + ", "
                    + (orderViewModel?.getSymbolOpenOrder(pairBean?.symbol) != null) + ", "
                    + (DecimalUtils.compare(mViewModel?.getPairPosition()?.positionAmt, "0") != 0)
        )
        if (currentLeverage != 20f) {
            isResetLeverage = true
            return
        } else if (!isResetLeverage && !TextUtils.isEmpty(pairBean?.symbol)) {
            val openOrderBean = orderViewModel?.getSymbolOpenOrder(pairBean?.symbol)
            if (openOrderBean == null) {
                if (DecimalUtils.compare(mViewModel?.getPairPosition()?.positionAmt, "0") == 0) {
                    LogUtils.d(
                        "devtag",
                        "resetDefaultLeverage: " + BNLeverageBeanDaoUtils.getLeverageSymbol(
                            pairBean!!.symbol
                        )
                    )
                    if (BNLeverageBeanDaoUtils.getLeverageSymbol(pairBean!!.symbol)) {
                        isResetLeverage = true
                        return
                    }
                    // The symbol is recorded before the request, so it counts as handled even when
                    // adjustLeverage reports failure.
                    BNLeverageBeanDaoUtils.insertLeverageSymbol(
                        BNLeverageBean().apply {
                            symbol = pairBean!!.symbol
                            isReset = true
                        }
                    )
                    val params = hashMapOf<String, Any>(
                        "symbol" to pairBean!!.symbol,
                        "leverage" to 3,
                        "timestamp" to System.currentTimeMillis()
                    )
                    orderViewModel?.adjustLeverage(params, false, finish = {
                        LogUtils.d("devtag", "resetDefaultLeverage: $it")
                        if (it == true) {
                            getData()
                        }
                    })
                    isResetLeverage = true
                }
            }
        }
    }

    /**
     * Shows the allowed amount range beside the field and widens the label by 5 dp per character
     * over a 60 dp base, e.g. "0.001~1000" (10 characters) gets 110 dp. For quote input both
     * limits are converted with the current mark price and rounded up to price precision.
     */
    private fun setAmountScope() {
        val amountLimit = pairBean?.amountLimit
        val viewBinding = binding
        if (openCurrencyIsBase) {
            val text = (NumberUtil.formatShowAmount(amountLimit?.minQty) + '~'
                    + NumberUtil.formatShowAmount(amountLimit?.maxQty))
            viewBinding.tvAmountScope.layoutParams.width = ResourceUtil.dp2px(
                60 +
                        (5 *text.length )
            )
            Applanga.r(viewBinding.tvAmountScope, text)
        } else {
            val markPriceWsBean = BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "")
            val min = DecimalUtils.multiplyDown(amountLimit?.minQty, markPriceWsBean?.markPrice)
            val minAmount =
                NumberUtil.formatDecimal(min, pairBean?.pricePrecision() ?: 2, RoundingMode.UP)
            val max = DecimalUtils.multiplyDown(amountLimit?.maxQty, markPriceWsBean?.markPrice)
            val maxAmount =
                NumberUtil.formatDecimal(max, pairBean?.pricePrecision() ?: 2, RoundingMode.UP)
            val text = "$minAmount ~ $maxAmount"
            viewBinding.tvAmountScope.layoutParams.width = ResourceUtil.dp2px(
                60 +
                        (5 * text.length)
            )
            Applanga.r(viewBinding.tvAmountScope, text)
        }
    }

    
    /**
     * Refreshes the balance, the openable maximum and the margin for the current form, writes them
     * into the view model's calculationModel map and posts it. It needs a pair and an asset entry
     * for the quote asset; without them nothing changes. It runs on price input, side, pair,
     * account, asset and mark price changes.
     */
    fun setAvailableBalance() {
        val bean = pairBean ?: return
        val quoteAsset = bean.quoteAsset
        val quoteAssetBean = mViewModel?.getCurrencyAsset(quoteAsset)
        if (quoteAssetBean != null) {
            // The map is edited in place and posted at the end. calculationModel must already hold
            // a map, or this line throws.
            val calData = mViewModel?.calculationModel?.value!!
            avaBalance = if (marginType == "ISOLATED") {
                quoteAssetBean.maxWithdrawAmount
            } else {
                quoteAssetBean.availableBalance
            }
            // A zero wallet balance shows the asset tip; showGuide reads isAssetTipsShow to
            // restore it.
            if (DecimalUtils.compare(quoteAssetBean.walletBalance, "0") == 0) {
                isAssetTipsShow = true
                binding.llAssetTips.visible()
            } else {
                isAssetTipsShow = false
                binding.llAssetTips.gone()
            }

            Applanga.r(binding.tvBalance, NumberUtil.formatShowAmount(avaBalance, precision = 2) + " " + quoteAsset)
            calData["avaBalance"] = avaBalance ?: "0"

            val price = getOpenPrice()
            // With no usable price, such as an empty limit price, only a reduce-only base input
            // can still show a maximum; otherwise "--" is shown. The margin is 0, and the method
            // returns before the map is posted.
            if (price.isEmpty()) {
                if (openCurrencyIsBase) {
                    if (binding.cbReduceOnly.isChecked) {
                        maxCanOpenString =
                            BNContractCalculator.getReduceOnlyMaxCanOpen(
                                side == BNOrderSide.BUY.value,
                                pairBean!!.symbol,
                                pairBean!!.quoteAsset,
                                mViewModel?.accountModel?.value
                            )
                        Applanga.r(
                            binding.tvMaxCanOpen,
                            NumberUtil.formatShowAmount(
                                maxCanOpenString,
                                precision = pairBean!!.amountPrecision()
                            ) + " " + pairBean?.baseAsset
                        )
                    } else {
                        maxCanOpenString = "0"
                        Applanga.r(binding.tvMaxCanOpen, "-- " + pairBean?.baseAsset)
                    }
                } else {
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, "-- $quoteAsset")
                }
                binding.itemMargin.setValue("0 $quoteAsset")
                return
            }

            // Opposite side of the form, passed to getSymbolPositionAmount for the margin
            // calculation.
            val otherSide =
                if (side == BNOrderSide.BUY.value) BNOrderSide.SELL.value else BNOrderSide.BUY.value
            // Without a position record or a mark price for the pair, the method returns and the
            // previous texts remain.
            val pairPosition = mViewModel?.getPairPosition() ?: return
            // 基于现有仓位最大可开
            val markPriceObj =
                BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return
            // Limit and market maxima come from separate calculators given the same inputs: side,
            // account, cross flag, price, position leverage, mark price, and the best bid and ask.
            val canOpen: String = if (orderType == "LIMIT") {
                BNContractCalculator.getLimitMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED", price,
                    pairPosition.leverage.toString(),
                    markPriceObj.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
                )
            } else {
                BNContractCalculator.getMarketMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED", price,
                    pairPosition.leverage.toString(),
                    markPriceObj.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
                )
            }
            // 仅减仓
            if (binding.cbReduceOnly.isChecked) {
                // Reduce-only replaces the size with what the existing position allows. For quote
                // input that size is multiplied by the price, e.g. 0.5 at 2000 gives 1000, but
                // calData receives the unconverted value.
                val reduceOnlyMaxCanOpen =
                    BNContractCalculator.getReduceOnlyMaxCanOpen(
                        side == BNOrderSide.BUY.value,
                        pairBean!!.symbol,
                        pairBean!!.quoteAsset,
                        mViewModel?.accountModel?.value
                    )

                // 输入的是base币
                if (openCurrencyIsBase) {
                    maxCanOpenString = reduceOnlyMaxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, NumberUtil.formatShowAmount(
                        maxCanOpenString,
                        precision = pairBean!!.amountPrecision()
                    ) + " " + pairBean?.baseAsset)

                } else {
                    // 输入的是quote币
                    maxCanOpenString = DecimalUtils.multiplyStr(reduceOnlyMaxCanOpen, price)
                    Applanga.r(binding.tvMaxCanOpen, NumberUtil.formatShowAmount(
                        maxCanOpenString,
                        precision = pairBean!!.amountPrecision()
                    ) + " " + pairBean!!.quoteAsset)
                }
                calData["maxCanOpen"] = reduceOnlyMaxCanOpen

            } else {
                // Without reduce-only, the calculator's maximum is shown, multiplied by the price
                // for quote input, while calData gets the unconverted value.
                if (openCurrencyIsBase) {
                    maxCanOpenString = canOpen
                    // 输入币种是基础币种
                    Applanga.r(
                        binding.tvMaxCanOpen,
                        NumberUtil.formatShowAmount(
                            maxCanOpenString,
                            precision = pairBean!!.amountPrecision()
                        )
                                + " " + pairBean!!.baseAsset
                    )
                } else {
                    maxCanOpenString = DecimalUtils.multiplyStr(canOpen, price)
                    // 输入币种是计价币种
                    Applanga.r(
                        binding.tvMaxCanOpen,
                        NumberUtil.formatShowAmount(
                            maxCanOpenString,
                            precision = pairBean!!.amountPrecision()
                        )
                                + " " + pairBean!!.quoteAsset
                    )
                }
                calData["maxCanOpen"] = canOpen
            }
            // The margin is 0 for an empty amount. Otherwise the amount is converted with
            // getOrderAmount, and BNContractUtil.getMarginAmount combines it with the mark price,
            // the order price, the buy and sell order values, the position value, the
            // opposite-side position amount and the leverage.
            val amountContent = binding.inputAmount.getContent()
            if (amountContent.isEmpty()) {
                binding.itemMargin.setValue("0 ${pairBean!!.quoteAsset}")
            } else {
                val symbol = pairBean!!.symbol
                val amount = mViewModel?.getOrderAmount(amountContent, openCurrencyIsBase, price)
                val positionMarginValue = orderViewModel?.getSymbolPositionValue(symbol)
                val positionMarginAmount =
                    orderViewModel?.getSymbolPositionAmount(otherSide, symbol)
                val delegatePbMargin = orderViewModel?.getSymbolDelegateValue(
                    BNOrderSide.BUY.value,
                    symbol
                )
                val delegatePsMargin = orderViewModel?.getSymbolDelegateValue(
                    BNOrderSide.SELL.value,
                    symbol
                )
                val marginAmount = BNContractUtil.getMarginAmount(
                    side,
                    amount,
                    markPriceObj.markPrice,
                    price,
                    delegatePbMargin,
                    delegatePsMargin,
                    positionMarginValue,
                    positionMarginAmount,
                    pairPosition.leverage
                )
                calData["margin"] = marginAmount
                binding.itemMargin.setValue(
                    NumberUtil.formatShowAmount(
                        marginAmount,
                        precision = pairBean!!.pricePrecision()
                    ) + " " + pairBean!!.quoteAsset
                )
            }
            // postValue delivers on the main thread later, so observers of calculationModel see
            // the map after this call has finished.
            mViewModel?.calculationModel?.postValue(calData)
        }
    }

    /**
     * Applies the pair held in currentPairModel. It stores the pair, saves it as the selected
     * pair, closes the picker and clears both inputs and the slider. It then sets units and
     * precision, moves the ticker and mark price subscriptions and the order book to the new
     * symbol, and refreshes the balance. Nothing happens while currentPairModel is empty.
     */
    private fun setCurrentPair() {
        mViewModel?.currentPairModel?.value?.let { bean ->
            pairBean = bean
            mViewModel?.getMarginAssetMode()
            UserPrefs.setBnContractSelectedTradePair(pairBean?.symbol)
            changeDrawerStatus(false)
            initPair = true
            // A new pair gets a fresh leverage check. initPair and isNewPair are set so the depth
            // and the price prefill wait for the new pair's data.
            isResetLeverage = false
            binding.apply {
                pairBean?.let { pair ->
                    mViewModel?.getFundRate(pair.symbol)

                    "${pair.symbol} ".also {
                        Applanga.r(tvPairName, it)
                        Applanga.r(tvPairNameCopy, it)
                    }
                    orderKLineView.setCurrentSymbol(pair.symbol, pair.pricePrecision(), isOrderKLineVisible, this@BNContractFragment)

                    inputPrice.setContentWithAnimation("", 0)
                    inputPrice.setPrecision(mViewModel?.getPricePrecision() ?: 2)
                    inputPrice.setRightText(pair.quoteAsset)

                    setOpenCurrency()

                    orderBookView.setPriceUnit(pair.quoteAsset)
                    if (openCurrencyIsBase) {
                        inputAmount.setRightTextWithDrawable(pair.baseAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                        orderBookView.setAmountUnit(pair.baseAsset)
                    } else {
                        inputAmount.setRightTextWithDrawable(pair.quoteAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                        orderBookView.setAmountUnit(pair.quoteAsset)
                    }
                    percentView.setCurPercentage(0f)

                    val priceLimit: BNFutureFilterBean? = pairBean?.priceLimit
                    val priceRange = "${NumberUtil.formatShowAmount(priceLimit?.minPrice)}~${
                        NumberUtil.formatShowAmount(priceLimit?.maxPrice)
                    }"
                    // The width grows 5 dp per character over 60 dp, e.g. a 13-character range
                    // gets 125 dp.
                    tvPriceScope.layoutParams.width = ResourceUtil.dpToPx(60 + 5 * priceRange.length)
                    Applanga.r(tvPriceScope, priceRange)

                    // The previous pair's streams are dropped before the new ones are added;
                    // lastPair is updated only after subscribing.
                    lastPair?.let {
                        BinanceWSSubscribeUtil.unsubscribeStreams(
                            BinanceWSSubscribeUtil.getTickerStreamName(it),
                            BinanceWSSubscribeUtil.getMarkPriceStreamName(it)
                        )
                    }

                    // Placeholders that stay until the new pair's first ticker and mark price
                    // arrive.
                    orderBookDividerViewBinding?.apply {
                        Applanga.r(tvLastPrice, "--")
                        Applanga.r(tvRemarkPrice, "--")
                    }

                    BinanceWSSubscribeUtil.subscribeStreams(
                        BinanceWSSubscribeUtil.getTickerStreamName(pair.symbol),
                        BinanceWSSubscribeUtil.getMarkPriceStreamName(pair.symbol)
                    )

                    // The order book stays at level 14, the same level initData sets, and is
                    // switched to the new symbol.
                    BNUFuturesOrderBookManager.apply {
                        updateLevel(14)
                        updateSymbol(pair.symbol)
                    }
                    lastPair = pair.symbol

                    setAvailableBalance()
                }
            }
            // Set after the form is reset, so the next ticker update fills the price through
            // initPriceEditText.
            isNewPair = true
        }
    }

    /**
     * Picks the pager tab. A tab requested through updateData wins once and also ends the
     * automatic choice.
     */
    private fun setDefaultTab() {
        if (defaultTab != -1) {
            binding.viewpager.currentItem = defaultTab
            defaultTab = -1
            isFirstInChangeDefaultTab = false
            return
        }
        // Without a requested tab: open orders first, then positions, then tab 2 when the balance is zero
        if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null
            && positionSize != null
        ) {
            // Example: 0 open orders and 2 positions give the position tab, while no orders, no
            // positions and a zero balance give the asset tab. The choice runs once, after the
            // balance, the orders and the positions are all known.
            when {
                orderSize != 0 -> binding.viewpager.currentItem = 0
                positionSize != 0 -> binding.viewpager.currentItem = 1
                DecimalUtils.compare(avaBalance, "0") == 0 -> binding.viewpager.currentItem = 2
                else -> binding.viewpager.currentItem = 0
            }
            isFirstInChangeDefaultTab = false
        }
    }

    /**
     * Pull-to-refresh handler: reloads data and points the order book and the ticker and mark
     * price streams at the current pair again.
     */
    private fun refreshPairAndStreams(fragment: BNContractFragment) {
        fragment.getData()
        fragment.pairBean?.let { pair ->
            BNUFuturesOrderBookManager.updateSymbol(pair.symbol)
            BinanceWSSubscribeUtil.subscribeStreams(
                BinanceWSSubscribeUtil.getTickerStreamName(pair.symbol),
                BinanceWSSubscribeUtil.getMarkPriceStreamName(pair.symbol)
            )
        }
    }

    /**
     * Dismisses the custom keyboard on any scroll. The held header shows once the scroll passes
     * the top of the menu view, e.g. a menu top of 400 px shows it at scrollY 400. The tab strip
     * copy shows once the real tab strip would pass under the menu's bottom edge.
     */
    private fun onScrollChanged(binding: ActivityBnContractBinding, v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.keyboard.dismiss()
        if (scrollY >= binding.clMenuView.top) {
            binding.clHoldView.visible()
        } else {
            binding.clHoldView.gone()
        }
        if (scrollY >= binding.llTabLayout.top - binding.clMenuView.height) {
            binding.llTabCopy.visible()
        } else {
            binding.llTabCopy.gone()
        }
    }

    /**
     * Revalidates without toasts, then refreshes the balance and margin, which depend on the
     * entered price for limit orders.
     */
    private fun onPriceInputChanged(fragment: BNContractFragment, content: String) {
        fragment.checkPrice()
        fragment.setAvailableBalance()
    }

    /**
     * Revalidates without toasts. For text without a percent sign, the edit text's input type is
     * set to TYPE_CLASS_DATETIME; percent text keeps its current input type.
     */
    private fun onAmountInputChanged(fragment: BNContractFragment, binding: ActivityBnContractBinding, content: String) {
        fragment.checkAmountValidity()
        if (!content.contains("%")) {
            binding.inputAmount.getMarkEditText().inputType = InputType.TYPE_CLASS_DATETIME
        }
    }

    private fun onPercentTouch(binding: ActivityBnContractBinding, v: View, event: MotionEvent?): Boolean {
        when {
            event?.action == MotionEvent.ACTION_UP -> {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    hidePercentAmount(binding)
                }, 200)
            }
            event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN -> {
                binding.tvPercentAmount.visible()
            }
        }
        return false
    }

    private fun hidePercentAmount(binding: ActivityBnContractBinding) {
        binding.tvPercentAmount.inVisible()
    }

    /**
     * Labels the margin asset mode: multi-asset when multiAssetsMargin is true, single-asset
     * otherwise.
     */
    private fun setMarginAssetMode(bean: BNContractMarginAssetModeBean) {
        if (bean.multiAssetsMargin) {
            Applanga.r(
                binding.tvAssetType,
                ResourceUtil.getString(R.string.ok_contract_multi)
            )

        } else {
            Applanga.r(
                binding.tvAssetType,
                ResourceUtil.getString(R.string.ok_contract_single)
            )
        }
    }

    /**
     * Pushes the unit to the open order page and the order view model. When a pair is set, it
     * clears the amount and switches its precision: amount precision for base, price precision for
     * quote, and 2 if unknown. It also resets the slider and rewrites the range label.
     */
    fun setOpenCurrency() {
        bnContractOpenOrderFragment?.setIsBase(openCurrencyIsBase)
        orderViewModel?.openCurrencyIsBase?.postValue(openCurrencyIsBase)

        if (mViewModel?.currentPairModel?.value != null) {
            val precision = if (openCurrencyIsBase) {
                mViewModel?.getAmountPrecision()
            } else {
                mViewModel?.getPricePrecision()
            }
            binding.apply {
                inputAmount.setContentWithAnimation("", 0)
                inputAmount.setPrecision(precision ?: 2)
                percentView.setCurPercentage(0f)
                setAmountScope()
            }
        }
    }

    /**
     * Starts or stops the inline k-line view only while the fragment is attached and visible to
     * the user.
     */
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        if (isFragmentInvalid()) return
        binding.apply {
            if (isStart) {
                orderKLineView.onStart()
            } else {
                orderKLineView.onStop()
            }
        }
    }

    /**
     * Toggles the inline k-line view only after AiCoinManager.isAuthedAndApply runs its callback.
     * The flag flips inside that callback, so a call whose callback never runs changes nothing.
     */
    private fun setOrderKLineVisible() {
        binding.apply {
            context?.applicationContext?.let {
                AiCoinManager.isAuthedAndApply(it) {
                    if (isOrderKLineVisible) {
                        orderKLineView.gone()
                        setOrderKLineStartOrStop(false)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
                    } else {
                        orderKLineView.visible()
                        setOrderKLineStartOrStop(true)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
                    }
                    isOrderKLineVisible = !isOrderKLineVisible
                }
            }
        }
    }

    /**
     * Switches the form between market (price field hidden, market price text shown) and limit
     * (price field shown).
     */
    fun setOrderType() {
        binding.apply {
            if (orderType == "MARKET") {
                Applanga.r(
                    binding.tvType,
                    ResourceUtil.getString(R.string.bn_order_delegate_market)
                )
                inputPrice.gone()
                tvMarketPrice.visible()
            } else {
                Applanga.r(
                    binding.tvType,
                    ResourceUtil.getString(R.string.bn_order_delegate_limit)
                )
                inputPrice.visible()
                tvMarketPrice.gone()
            }
        }
    }

    /**
     * Reads the current pair's position record to show leverage, run the 20x reset check, and set
     * the margin type and its label, then refreshes the balance. Without a pair or a position
     * record nothing changes.
     */
    private fun setPairAccountInfo() {
        val currentPair = pairBean
        if (currentPair == null) {
            return
        }

        mViewModel?.getPairPosition()?.let { pairPosition ->
            binding.apply {
                currentLeverage = pairPosition.leverage.toFloat()
                tvLeverage.text = "${BNUtil.formatLeverage2Decimal(currentLeverage)}x"
                resetDefaultLeverage()
                tvMarginMode.text =
                    if (pairPosition.isolated) {
                        marginType = "ISOLATED"
                        ResourceUtil.getString(R.string.bn_isolated)
                    } else {
                        marginType = "CROSSED"
                        ResourceUtil.getString(R.string.bn_cross)
                    }

                setAvailableBalance()
            }
        }
    }

    /**
     * Starts the funding countdown from nextFundingTime minus time and shows the rate with 4
     * decimals beside it. It also sets the default depth from the pair's price precision, pushes
     * that depth to the order book manager and takes the book's price decimals from it, e.g.
     * "0.01" gives 2. The mark price font size comes from OrderBookUtil.getMarkPriceFontSize.
     */
    private fun setRateData(bean: BNContractRateBean) {








        val amount = bean.nextFundingTime - bean.time
        val rate = NumberUtil.getRate(bean.lastFundingRate, precision = 4, minPrecision = 4)
        mViewModel?.initDownTimer(amount) { time ->
            binding.tvRateAndTime.text = "$rate / $time"
        }


        val defaultDepth = OrderBookDepthUtil.getDepthDefault(pairBean?.pricePrecision() ?: 2)
        binding.tvOrderBookDepth.text = defaultDepth
        val pricePrecision = pairBean?.pricePrecision() ?: 2
        val markPrice = NumberUtil.formatShowAmount(
            bean.markPrice,
            precision = pricePrecision,
            minPrecision = pricePrecision
        )
        orderBookDividerViewBinding?.tvRemarkPrice?.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(markPrice))
        orderBookDividerViewBinding?.tvRemarkPrice?.text = markPrice
        BNUFuturesOrderBookManager.updateTiers(defaultDepth)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(defaultDepth))
    }

    /**
     * Applies the side colours, the keyboard's done label and the max-open title, and resets the
     * slider. It then updates the confirm button and recalculates the balance and maximum, which
     * depend on the side.
     */
    private fun setSide(isBuy: Boolean) {
        binding.apply {
            percentView.setCurPercentage(0f)
            if (isBuy) {
                side = BNOrderSide.BUY.value
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                keyboard.setDoneKeyText(getString(R.string.buy))
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                tvMaxCanOpenTitle.text = getString(R.string.ok_order_max_buy)
            } else {
                side = BNOrderSide.SELL.value
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                keyboard.setDoneKeyText(getString(R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                tvMaxCanOpenTitle.text = getString(R.string.ok_order_max_sell)
            }
        }
        updateConfirmBtnStatus(isBuy)
        setAvailableBalance()
    }

    /**
     * Shows the no-trade view when the maintenance flag is set.
     */
    private fun setTradeError(isError: Boolean) {


        if (isError) {
            binding.llNoTrade.visible()
        } else {
            binding.llNoTrade.gone()
        }
    }

    /**
     * Walks through nine highlighted views. It hides the announcement and the tips, scrolls to the
     * top, and after 400 ms plus 200 ms captures the pair name view's bitmap and screen position
     * for step 1. Each guide button callback captures the next view into the same location array.
     * The parent must be a TradeBaseFragment, or the casts throw.
     */
    private fun showGuide() {
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        guideCount = 1
        binding.apply {

            llConfirmTips.gone()
            llAssetTips.gone()


            scrollView.postDelayed({
                scrollView.scrollTo(0, 0)
                (parentFragment as TradeBaseFragment).scrollToTop()
                val guideDialog = GuideTextDialog().withShowExit(true).withGotItText(getString(R.string.ok_guide_next))
                val location = IntArray(2)
                Handler(Looper.getMainLooper()).postDelayed({
                    clPairName.getLocationOnScreen(location)
                    val clPairNameBitmap = ImageUtil.createViewBitmap(clPairName)
                    guideDialog.showGuideWithProgress(parentFragmentManager, getString(R.string.bn_guide_1), clPairNameBitmap, location, true, "1/9")
                    // Closing the guide restores the announcement and any tips that were showing
                    // before.
                    guideDialog.setOnDismissListener {
                        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                        if (isConfirmTipsShow) {
                            llConfirmTips.visible()
                        }
                        if (isAssetTipsShow) {
                            llAssetTips.visible()
                        }
                    }
                }, 200)
                // Each tap on the guide button highlights the next view; past the last step the dialog closes
                guideDialog.setDismissListener {
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(location)
                            val klineViewBitmap = ImageUtil.createViewBitmap(viewKLine)
                            guideDialog.updateGuide(getString(R.string.okx_spot_guide_2), klineViewBitmap, location, "2/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 2
                        }

                        2 -> {
                            orderBookView.getLocationOnScreen(location)
                            val orderBookViewBitmap = ImageUtil.createViewBitmap(orderBookView)
                            guideDialog.updateGuide(getString(R.string.ok_guide_orderbook), orderBookViewBitmap, location, "3/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 3
                        }

                        3 -> {
                            tvLeverage.getLocationOnScreen(location)
                            val tvLeverageBitmap = ImageUtil.createViewBitmap(tvLeverage)
                            guideDialog.updateGuide(getString(R.string.ok_guide_leverage), tvLeverageBitmap, location, "4/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 4
                        }

                        4 -> {
                            rlType.getLocationOnScreen(location)
                            val rlTypeBitmap = ImageUtil.createViewBitmap(rlType)
                            guideDialog.updateGuide(getString(R.string.ok_guide_order_type), rlTypeBitmap, location, "5/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 5
                        }

                        5 -> {
                            clSetView.getLocationOnScreen(location)
                            val clSetViewBitmap = ImageUtil.createViewBitmap(clSetView)
                            guideDialog.updateGuide(getString(R.string.ok_guide_set_params), clSetViewBitmap, location, "6/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 6
                        }

                        6 -> {
                            itemMargin.getLocationOnScreen(location)
                            val itemMarginBitmap = ImageUtil.createViewBitmap(itemMargin)
                            guideDialog.updateGuide(getString(R.string.ok_guide_margin), itemMarginBitmap, location, "7/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 7
                        }

                        7 -> {
                            bgConfirm.getLocationOnScreen(location)
                            val bgConfirmBitmap = ImageUtil.createViewBitmap(bgConfirm)
                            guideDialog.updateGuide(getString(R.string.ok_guide_confirm), bgConfirmBitmap, location, "8/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 8
                        }

                        // The view scrolls 300 px first and the tab strip is measured 200 ms
                        // later, so its screen position reflects the scroll.
                        8 -> {
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(location)
                                val tabLayoutBitmap = ImageUtil.createViewBitmap(tabLayout)
                                guideDialog.updateGuide(getString(R.string.ok_guide_tablayout), tabLayoutBitmap, location, "9/9")
                                guideDialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                                guideCount = 9
                            }, 200)
                        }

                        else -> {
                            // After step 9, the next tap closes the guide.
                            guideDialog.dismiss()
                        }
                    }
                }
            }, 400)
        }
    }

    /**
     * Shows the k-line tip once, clears the flag at once and hides the tip after 5 seconds.
     */
    private fun showKLinePopup() {
        if (MarkDataStore.isKlineViewGuideShow().not()) return
        binding.apply {
            llKLineTips.visible()
            MarkDataStore.resetKlineViewGuideShow()
            Handler(Looper.getMainLooper()).postDelayed({
                llKLineTips.gone()
            }, 5000)
        }
    }

    /**
     * Builds a fresh menu each time. The fee rows fill in when the user rate arrives through
     * observeUserRate, and the KYC row shows a toast when the level has already passed. The
     * settings, transfer and guide rows act through their handlers. The popup drops 235 dp to the
     * left of the anchor and dims the window until it is dismissed.
     */
    internal fun showMorePopup(view: View) {
        mViewModel?.getUserRate(pairBean?.symbol)
        popupViewBinding = PopupBnContractMoreBinding.inflate(LayoutInflater.from(activity))
        popupViewBinding!!.let { bind ->
            bind.tvLevel.text = ResourceUtil.getStringByAppLanga(R.string.bn_contract_level_info)
            bind.llFee.click(BNContractFragmentShowMorePopupClosure1x1)
            bind.tvKyc.click {
                if (bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus == BNKycStatus.PASS.value) {
                    ToastUtil.showToast(
                        ResourceUtil.getStringByAppLanga(
                            R.string.bn_kyc_already_pass
                        )
                    )
                } else {
                    BNUtil.showClickMoreBNKycDialog(
                        context, bnKycStatusBean, childFragmentManager,
                        listener = BNContractFragmentShowMorePopupClosure1x2x1(this)
                    )
                }
            }
            bind.tvSetting.click {
                context?.let {
                    BNSettingActivity.startActivity(it)
                    morePopupWindow?.dismiss()
                }
            }
            bind.tvOkTrans.click {
                checkKycAndAccount(BNContractFragmentShowMorePopupClosure1x4x1(this))
            }
            bind.tvProductInfo.click(BNContractFragmentShowMorePopupClosure1x5)
            bind.tvIntroduce.click(BNContractFragmentShowMorePopupClosure1x6)
            bind.tvNewHand.click {
                morePopupWindow?.dismiss()
                showGuide()
            }
        }
        morePopupWindow =
            PopupWindow(popupViewBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        morePopupWindow?.apply {
            setOnDismissListener {
                backgroundAlpha(1f)
            }
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            showAsDropDown(view, -ResourceUtil.getDimensionPx(R.dimen.dp_235), 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    private fun sideIsSame(positionAmount: String): Boolean {
        return (DecimalUtils.compare(
            positionAmount,
            "0"
        ) > 0 && side == BNOrderSide.BUY.value) ||
                (DecimalUtils.compare(
                    positionAmount,
                    "0"
                ) < 0 && side == BNOrderSide.SELL.value)
    }

    /**
     * Wires the event bus topics, the public price streams and the view model LiveData to the
     * form; the observers use this fragment as their lifecycle owner.
     */
    @SuppressLint("NewApi")
    override fun startObserve() {

        mObservable = RxEventBus.getInstance().register<Message>("bn_unit_index")
        mObservable?.subscribe {
            // A message with a null object counts as index 0, the base asset.
            onUnitChanged(it?.obj as Int? ?: 0)
        }

        pairChangeObservable = RxEventBus.getInstance().register<Message>("bn_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe {
            // A pair chosen on the k-line screen replaces the current pair directly.
            mViewModel?.currentPairModel?.value = it.obj as BNFuturePairBean
        }

        // Mark price updates refresh the divider and the balance, but only while the divider
        // exists and a mark price is known for the pair.
        BNFuturesWSManager.markPriceData.observe(this) {
            orderBookDividerViewBinding?.let { orderBookDivider ->
                val markPriceBean =
                    BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return@observe
                val pricePrecision = pairBean?.pricePrecision() ?: 2
                orderBookDivider.tvRemarkPrice.text = NumberUtil.formatShowAmount(
                    amount = markPriceBean.markPrice,
                    precision = pricePrecision,
                    minPrecision = pricePrecision,
                )
                setAvailableBalance()
            }
        }

        BNFuturesWSManager.recentTickersData.observe(this) {
            val tickerWSBean =
                BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return@observe
            val pricePrecision = pairBean?.pricePrecision() ?: 2

            val trendColor = SwapUtilWS.getTrendColor(tickerWSBean.priceChange)
            binding.tvPairTrend.setTextColor(trendColor)
            binding.tvPairTrendCopy.setTextColor(trendColor)

            binding.tvPairTrend.text = tickerWSBean.rateChange
            binding.tvPairTrendCopy.text = tickerWSBean.rateChange

            // The last price turns green when it is above the shown one and red otherwise,
            // including when equal; e.g. 101 after 100 shows green.
            orderBookDividerViewBinding?.let { orderBookDivider ->
                if (DecimalUtils.compare(
                        tickerWSBean.lastPrice, orderBookDivider.tvLastPrice.text.toString()
                    ) > 0
                ) {
                    orderBookDivider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    orderBookDivider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }
                val priceText = NumberUtil.formatShowAmount(
                    amount = tickerWSBean.lastPrice,
                    precision = pricePrecision,
                    minPrecision = pricePrecision
                )
                orderBookDivider.tvLastPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(priceText)
                )
                orderBookDivider.tvLastPrice.text = priceText
                // Each ticker update gives initPriceEditText the chance to fill the price for a
                // new pair.
                initPriceEditText()
            }
        }

        BNUFuturesOrderBookManager.orderBookData.observe(this) {
            // After a switch, book snapshots for the previous symbol are ignored.
            if (BNUFuturesOrderBookManager.currSymbol != pairBean?.symbol) return@observe
            binding.orderBookView.updateData(it.first, it.second)
            if (it.first.isNotEmpty()) {
                val firstPrice = it.first[0][0]
                // initPair clears once the first row of the first list has a positive price.
                if (initPair && DecimalUtils.compare(firstPrice, "0") > 0) {
                    initPair = false
                }
            }
        }

        mViewModel?.apply {
            bnKycStatusModel.observe(this@BNContractFragment) {
                bnKycStatusBean = it
            }

            isBuySide.observe(this@BNContractFragment) {
                setSide(it)
            }

            tradePairListModel.observe(this@BNContractFragment) {
                // When the pair list arrives, the requested symbol is chosen, or the saved one
                // when none was requested.
                currentPairModel.value = getPairBean(
                    if (TextUtils.isEmpty(selectSymbol)) UserPrefs.getBnContractSelectedTradePair() else selectSymbol
                )
                dismissLoading()
            }

            currentPairModel.observe(this@BNContractFragment) {
                val currentTime = System.currentTimeMillis()
                // Pair emissions within 500 ms of the last handled one are dropped. For example,
                // with one handled at 1000 ms, one at 1300 ms is ignored and one at 1600 ms is
                // handled.
                if (currentTime - lastChangePairTime > 500) {
                    setCurrentPair()
                    setPairAccountInfo()
                    lastChangePairTime = currentTime
                }
            }

            fundRateModel.observe(this@BNContractFragment) {
                if (it != null) {
                    setRateData(it)
                }
            }

            //合约账户/仓位变化
            accountModel.observe(this@BNContractFragment) {
                // Account changes refresh the leverage and margin display and are copied into the
                // order view model.
                setPairAccountInfo()
                if (it != null) {
                    orderViewModel?.accountModel?.value = it
                }
            }

            //合约账户/仓位变化
            assetPositionChanged.observe(this@BNContractFragment) {
                setAvailableBalance()
            }

            assetListModel.observe(this@BNContractFragment) { observeAssetList(it) }
            tradeFeeModel.observe(this@BNContractFragment) { observeUserRate(it) }
            createOrderModel.observe(this@BNContractFragment) { observeOrderPlaced(it) }
            configModel.observe(this@BNContractFragment) { observeMaintenance(it) }
            marginAssetModeModel.observe(this@BNContractFragment) { observeMarginAssetMode(it) }
        }

        // The order view model's lists drive the tab counts and the default tab; OKX sizes are
        // forwarded into the order view model.
        orderViewModel?.apply {
            openOrderListData.observe(this@BNContractFragment) { observeOpenOrderList(it) }
            positionListModel.observe(this@BNContractFragment) { observePositionList(it) }
            originPositionListModel.observe(this@BNContractFragment) { observePairAccount(it) }
        }

        okOrderViewModel?.apply {
            openOrdListData.observe(this@BNContractFragment) { observeOkxOrderSize(it) }
            positionListModel.observe(this@BNContractFragment) { observeOkxPositionSize(it) }
        }
    }

    /**
     * Writes the count into the first tab of both tab strips, stores it for setDefaultTab and
     * reruns the leverage check now that open orders are known.
     */
    private fun observeOpenOrderList(data: List<*>) {
        val tab = binding.tabLayout.getTabAt(0) as TextView
        val tabCopy = binding.tabLayoutCopy.getTabAt(0) as TextView
        tab.text = "${ResourceUtil.getString(R.string.trade_open_orders_tab_title)}(${data.size})"
        tabCopy.text = "${ResourceUtil.getString(R.string.trade_open_orders_tab_title)}(${data.size})"
        orderSize = data.size
        setDefaultTab()
        resetDefaultLeverage()
    }

    /**
     * Same as for open orders, for the position tab at index 1.
     */
    private fun observePositionList(data: List<*>) {
        val tab = binding.tabLayout.getTabAt(1) as TextView
        val tabCopy = binding.tabLayoutCopy.getTabAt(1) as TextView
        tab.text = "${ResourceUtil.getString(R.string.contract_tab_position)}(${data.size})"
        tabCopy.text = "${ResourceUtil.getString(R.string.contract_tab_position)}(${data.size})"
        positionSize = data.size
        setDefaultTab()
        resetDefaultLeverage()
    }

    private fun observeOkxOrderSize(data: List<*>) {
        orderViewModel?.okxOrderSize?.value = data.size
    }

    private fun observeOkxPositionSize(data: List<*>) {
        orderViewModel?.okxPositionSize?.value = data.size
    }

    /**
     * Changes to the raw position list refresh the leverage and margin display.
     */
    private fun observePairAccount(it: List<*>?) {
        setPairAccountInfo()
    }

    /**
     * Copies the assets into the order view model, then refreshes the balance and lets
     * setDefaultTab use the new balance.
     */
    private fun observeAssetList(it: List<BNContractAssetBean>?) {
        if (it != null) orderViewModel?.assetListModel?.value = it
        setAvailableBalance()
        setDefaultTab()
    }

    /**
     * Fee rates are multiplied by 1 and shown as percentages; a null bean passes "" to the
     * formatter.
     */
    private fun observeUserRate(it: BNContractUserRateBean?) {
        popupViewBinding?.let { popup ->
            popup.tvTakerFee.text = "${getString(R.string.trade_taker)} ${
                TextFormat.toPercentString(
                    DecimalUtils.multiplyDown(it?.takerCommissionRate ?: "", "1")
                )
            }"
            popup.tvMakerFee.text = "${getString(R.string.trade_maker)} ${
                TextFormat.toPercentString(
                    DecimalUtils.multiplyDown(
                        it?.makerCommissionRate ?: "", "1"
                    )
                )
            }"
        }
    }

    /**
     * Without confirmation, the amount is cleared here. The slider is reset either way, a
     * successful limit order switches to the open orders tab, and getData reloads.
     */
    private fun observeOrderPlaced(isSuccess: Boolean) {
        binding.apply {
            if (!UserPrefs.isBnContractNeedConfirm()) inputAmount.setContentWithAnimation("")
            percentView.setCurPercentage(0f)
            if (isSuccess && orderType == "LIMIT") viewpager.currentItem = 0
        }
        getData()
    }

    /**
     * A missing config counts as no maintenance.
     */
    private fun observeMaintenance(bean: BNOKConfigBean?) {
        val isBNMaintenance =
            bean?.data?.configs?.binance_maintenance?.value ?: false
        setTradeError(isBNMaintenance)
    }

    private fun observeMarginAssetMode(it: BNContractMarginAssetModeBean?) {
        it?.let { setMarginAssetMode(it) }
    }

    /**
     * Row 0 is the base asset, or the generic coin label when opened from the order book, and row
     * 1 is the quote asset, so the tapped index matches onUnitChanged.
     */
    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        val binding = binding
        val data = arrayListOf<String>()
        if (isFromOrderBook) data.add(getString(R.string.ok_quote_unit_coin))
        else data.add(pairBean?.baseAsset ?: "")
        data.add(pairBean?.quoteAsset ?: "")
        CommonListDialog().setCancelVisible(true).setData(data)
            .setCurrent(amountUnitToMenu(binding.inputAmount.rightText, isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526)).setOnItemClick {
                onUnitChanged(it)
                ToastUtil.showToast(getString(R.string.ok_ok_amount_unit_setting_success))
            }.setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * Offers depths derived from the shown mark price and the pair's price precision; nothing
     * opens while the mark price text is empty.
     */
    private fun switchOrderBookDepth() {
        val binding = binding
        val remarkPrice = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        if (remarkPrice.isEmpty()) return
        pairBean?.pricePrecision()?.let {
            val data = OrderBookDepthUtil.getDepthData(remarkPrice, it)
            CommonListDialog().setCancelVisible(true).setData(data)
                .setCurrent(binding.tvOrderBookDepth.text.toString())
                .setOnItemClick(BNContractFragmentSwitchOrderBookDepthClosure1x1(data, binding))
                .setMinHeight(false)
                .show(childFragmentManager)
        }
    }

    /**
     * The chosen option's code is parsed as an Int, stored, and then applied to the book view.
     */
    private fun switchOrderBookType() {
        val dialog = BottomChooseDialog(object : BottomChooseDialog.OperationListener {
            override fun changeSelected(optionItemBean: BSOptionItemBean) {
                setOrderBookType(optionItemBean.code.toInt())
                setOrderBookType()
            }
        })
        dialog.showDialog(
            childFragmentManager,
            SwapUtil.getOrderBookTypeOptions(),
            SwapUtil.getSelectedOrderBookTypeOption(orderBookType)
        )
    }

    /**
     * Colours the confirm button by side and passes the isRegisterBN answer to a callback for that
     * side.
     */
    private fun updateConfirmBtnStatus(isBuy: Boolean) {
        binding.apply {
            if (isBuy) {// buy
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                mViewModel?.isRegisterBN(BNContractFragmentUpdateConfirmBtnStatusClosure1x1(this, this@BNContractFragment))
            } else {// sell
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                mViewModel?.isRegisterBN(BNContractFragmentUpdateConfirmBtnStatusClosure1x2(this, this@BNContractFragment))
            }
        }
    }

    /**
     * Opens the k-line screen only after AiCoinManager.isAuthedAndApply runs its callback. The
     * chosen depth is passed only once the book has shown a positive price, and the result comes
     * back through startActivityToKline.
     */
    private fun toBNKLineActivity() {
        var depth: String? = null
        if (initPair == false) {
            depth = binding.tvOrderBookDepth.text.toString()
        }

        context?.applicationContext?.let {
            AiCoinManager.isAuthedAndApply(it) {
                startActivityToKline.launch(
                    BNContractKLineActivity.startActivity(
                        activity, pairBean?.symbol ?: "", depth, openCurrencyIsBase
                    )
                )
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Shows the requested symbol: a known pair is set straight away, otherwise the pairs are
     * reloaded with loading shown. The side is reapplied while the fragment is attached.
     */
    private fun refreshSelectedPair(fragment: BNContractFragment) {
        fragment.mViewModel?.let {
            var pairBean = it.getPairBean(fragment.selectSymbol)
            if (pairBean == null) {
                fragment.showLoading()
                it.getTradePair(BNContractFragmentUpdateDataClosure1x1x1(fragment))
            } else {
                it.currentPairModel.value = pairBean
            }
        }
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.setSide(fragment.side == BNOrderSide.BUY.value)
        }
    }

    /**
     * Opening shows a new picker on the parent's fragment manager, with the USDC or the other tab
     * preselected. Closing marks the drawer closed in the view model. Either way, a visible custom
     * keyboard is dismissed.
     */
    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment = ContractPairSelectFragment.newInstance(
                ContractPairSelectFragment.ContractIndex.BINANCE.value,
                getPairIndex()
            )
            selectPairFragment?.apply {
                show(this@BNContractFragment.parentFragmentManager)
            }
        } else {
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.run {
                if (isAdded && isVisible) {
                    dismiss()
                    selectPairFragment = null
                }
            }
        }
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }

    fun getBnKycStatusAndDialog() {
        mViewModel?.run {
            isRegisterBN(BNContractFragmentGetBnKycStatusAndDialogClosure1x1(this, this@BNContractFragment))
        }

    }

    /**
     * Reloads through the isRegisterBN callback and picks the more icon by whether the futures
     * connection is direct.
     */
    fun getData() {
        mViewModel?.run {
            isRegisterBN(BNContractFragmentGetDataClosure1x1(this, this@BNContractFragment))
        }
        if (BNUrlUtil.isDirectConnectBNFuture()) {
            binding.ivMore.setImageResource(R.drawable.ic_more4)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            binding.ivMore.setImageResource(R.drawable.ic_more)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    /**
     * Reads the requested symbol, starts the account stream and loads pairs, balance, server time,
     * OKX counts, data and KYC state behind a full-screen loader that is dismissed when the pairs
     * arrive. From then on, private account and order pushes trigger reloads.
     */
    override fun initData() {
        selectSymbol = arguments?.getString("ok_instid") ?: ""
        BNUFuturesOrderBookManager.updateLevel(14)
        BinanceWSSubscribeUtil.subscribeAccountInfo(true)
        showFullScreenLoading()
        mViewModel?.run {
            getTradePair {
                dismissLoading()
            }
            getBalance()
            getBNServiceTime(BNContractFragmentInitDataClosure1x2)
        }
        getOKXOrderSize()
        getOKXPositionSize()
        getData()
        getBnKycStatusAndDialog()
        BNFuturesWSManager.uFutureAccountData.observe(this) {
            onUFutureAccountData(this@BNContractFragment, it)
        }
        BNFuturesWSManager.uFutureOrderData.observe(this) {
            onUFutureOrderData(this@BNContractFragment, it)
        }
    }

    /**
     * Assigns the three view models; until this runs, every ?. call on them does nothing.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(
            BNOrderListViewModel::class.java
        )
        okOrderViewModel = getActivityViewModel(
            OKXOrderListViewModel::class.java
        )
    }

    /**
     * Sets up the refresh layout, the top card, the pager, the amount unit and the saved order
     * type. Soft input stays hidden and focus does not open the system keyboard, so the custom
     * keyboard handles typing. The divider is inflated here and put in the book, which shows 6
     * rows per side, as with order book type 2.
     */
    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()
        val cacheType = UserPrefs.getBnContractOrderType()
        if (!TextUtils.isEmpty(cacheType)) {
            orderType = cacheType
        }
        setOrderType()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.inputAmount.editText.showSoftInputOnFocus = false
        binding.inputPrice.editText.showSoftInputOnFocus = false
        orderBookDividerViewBinding =
            LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)
        binding.orderBookView.setAskFloorNum(6)
        binding.orderBookView.setBidFloorNum(6)
        binding.orderBookView.setCanSwitchUnit(true)
        binding.percentView.setPointCount(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dev0", "onDestroy")
    }

    /**
     * Cancels the funding countdown and unregisters both event bus subscriptions. While a pair is
     * set, it also unsubscribes that pair's streams and stops the order book.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dev0", "onDestroyView")
        mViewModel?.countDownTimer?.cancel()

        if (mObservable != null) {
            RxEventBus.getInstance().unregister("bn_unit_index", mObservable!!)
            mObservable = null
        }
        mViewModel?.run {
            currentPairModel.value?.let {
                BinanceWSSubscribeUtil.unsubscribeStreams(
                    BinanceWSSubscribeUtil.getTickerStreamName(it.symbol),
                    BinanceWSSubscribeUtil.getMarkPriceStreamName(it.symbol)
                )
                BNUFuturesOrderBookManager.stop()
            }
        }
        if (pairChangeObservable != null) {
            RxEventBus.getInstance().unregister("bn_kline_change_pair_notify_home", pairChangeObservable!!)
            pairChangeObservable = null
        }
    }

    /**
     * The hidden state updates isVisibleToUser before the k-line start or stop call reads it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        setOrderKLineStartOrStop(!hidden)
    }

    /**
     * The k-line view is stopped before isVisibleToUser is cleared, because
     * setOrderKLineStartOrStop skips its work once that flag is false.
     */
    override fun onPause() {
        super.onPause()
        mViewModel?.run {
            onPause()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false

    }

    /**
     * Marks the fragment visible first so the k-line can start. It then hides the keyboard,
     * refreshes the confirm button, points the book at the current pair and shows the k-line tip
     * if due.
     */
    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        updateConfirmBtnStatus(side == BNOrderSide.BUY.value)
        mViewModel?.run {
            currentPairModel.value?.let {
                BNUFuturesOrderBookManager.updateSymbol(it.symbol)
            }
            onResume()
        }
        showKLinePopup()
    }

    /**
     * Waits one second, then relayouts the pager only if the given page is still the current one.
     */
    fun resetTabHeight(index: Int) {
        binding.run {
            viewpager.postDelayed({
                applyTabHeight(this, index)
            }, 1000)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {

        // 最新价/ 现价点击填入价格TextEditView
        orderBookDividerViewBinding?.apply {

            tvLastPrice.click {
                // Tapping the last price copies it, passed through remove0Tail, into the price
                // field.
                binding.inputPrice.setContentWithAnimation(remove0Tail(tvLastPrice.text.toString()))
            }

            // Tapping the mark price opens its description for the current pair.
            tvRemarkPrice.click {
                pairBean?.apply {
                    BNContractMarkPriceDescDialog(symbol, pricePrecision()).show(childFragmentManager)
                }
            }

        }

        binding.apply {
            refreshLayout.setOnRefreshListener {
                refreshPairAndStreams(this@BNContractFragment)
            }

            // K线icon
            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }
            // 点击左侧按钮/或swip切换buy & sell
            viewpager.addOnPageChangeListener(BNContractFragmentSetListenerClosure2x4(this, this@BNContractFragment))

            ivKLine.click {
                toBNKLineActivity()
            }

            ivKLineCopy.click {
                toBNKLineActivity()
            }


            //盘口切换listener
            orderBookView.setOperationListener(BNContractFragmentSetListenerClosure2x7(this, this@BNContractFragment))

            tvOrderBookDepth.click {
                switchOrderBookDepth()
            }
            ivOrderBookType.click {
                switchOrderBookType()
            }

            //杠杆修改
            tvLeverage.click {
                // Leverage, the more menus, keyboard done, deposit and confirm all go through
                // checkKycAndAccount before their callbacks run.
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x10x1(this@BNContractFragment))
            }

            //逐仓全仓 修改
            tvMarginMode.click {
                // Opens the margin mode dialog starting from the current marginType.
                BNContractMarginModeDialog().setCurrentMode(marginType)
                        .setConfirmListener(BNContractFragmentSetListenerClosure2x11x1(this, this@BNContractFragment))
                        .show(childFragmentManager)
            }

            tvBuy.click {
                // Side changes go through isBuySide, whose observer calls setSide.
                mViewModel?.isBuySide?.value = true
            }
            tvSell.click {
                mViewModel?.isBuySide?.value = false
            }

            ivTypeNotice.click {
                OKContractTypeIntroduceDialog().show(childFragmentManager)
            }

            ivMore.click {
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x15x1(this@BNContractFragment, this))
            }

            ivMoreCopy.click {
                //是否kyc认证
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x16x1(this@BNContractFragment, this))
            }

            tvType.click(BNContractFragmentSetListenerClosure2x17(this, this@BNContractFragment))

            // 滚动监听事件
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
                // The copied more icon is visible only while the view is at its top.
                if (oldScrollY <= 0) {
                    ivMoreCopy.visible()
                } else {
                    ivMoreCopy.gone()
                }

            }

            tvRateAndTimeKey.click {
                mViewModel?.fundRateModel?.value?.let {
                    // The rate dialog puts the last funding rate, with 4 decimals, into the
                    // description text.
                    var contentText = NumberUtil.getRate(it.lastFundingRate, minPrecision = 4, precision = 4)
                    contentText = String.format(Applanga.d(this@BNContractFragment, R.string.bn_contract_rate_desc), contentText)
                    CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_asset_record_type_rate))
                            .setContent(contentText)
                            .setButtonContent(Applanga.d(this@BNContractFragment, R.string.got_it))
                            .show(parentFragmentManager)
                }
            }

            // 多单模式 / 单币模式 点击
            tvAssetType.click {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_single_asset_mode))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.bn_contract_single_margin_mode_desc))
                        .setButtonContent().show(childFragmentManager)
            }

            // 保证金 item
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_margin))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.bn_margin_desc))
                        .setButtonContent().show(childFragmentManager)
            }

            // 只减仓 提示信息
            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.ok_reduce_only))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.ok_reduce_only_desc))
                        .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(parentFragmentManager)
            }

            //换币对
            tvPairName.click {
                // Ignores fast repeated taps and taps while the parent reports a contract limit.
                if (!ViewUtil.isFastClick() && !(parentFragment as TradeBaseFragment).isContractCheckLimit()) {

                    changeDrawerStatus(true)

                }
            }

            tvPairNameCopy.click {
                if (!ViewUtil.isFastClick() && !(parentFragment as TradeBaseFragment).isContractCheckLimit()) {

                    changeDrawerStatus(true)

                }
            }

            tvPairType.click(BNContractFragmentSetListenerClosure2x25(this))
            ivPairName.click(BNContractFragmentSetListenerClosure2x26(this))

            tvPairTypeCopy.click(BNContractFragmentSetListenerClosure2x27(this))
            ivPairNameCopy.click(BNContractFragmentSetListenerClosure2x28(this))

            //价格 输入价格
            inputPrice.markEditText.setOnContentChangeListener {
                // Price edits refresh the range label, revalidate, and recompute the balance and
                // margin.
                setAmountScope()
                onPriceInputChanged(this@BNContractFragment, it)
            }
            inputPrice.setOnEditFocusChangedListener(BNContractFragmentSetListenerClosure2x30(this))

            //数量 输入
            inputAmount.markEditText.setOnContentChangeListener {
                onAmountInputChanged(this@BNContractFragment, this, it)
            }
            //输入框focus 切换
            inputAmount.setOnEditFocusChangedListener {
                // Focus on the amount field attaches the custom keyboard to its edit text and
                // shows it; the range label is hidden either way.
                setAmountScope()
                if (it) {
                    tvAmountScope.inVisible()
                    inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
                    keyboard.setEditText(inputAmount.editText)
                    keyboard.visible()
                } else {
                    tvAmountScope.inVisible()
                    inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
                }
            }
            // 百分比改变
            percentView.setChangeListener(BNContractFragmentSetListenerClosure2x33(this))

            // Touching the slider clears the amount field's focus and returns false, so the slider
            // still handles the touch.
            percentView.setOnTouchListener { _, _ ->
                inputAmount.clearFocus()
                false
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    // 发起请求之前 是否已经实名认证
                    checkKycAndAccount(BNContractFragmentSetListenerDoneClosure2x35x1(this@BNContractFragment))
                }

                // Dismissing the keyboard clears focus from both fields and hides the keyboard.
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    binding.keyboard.gone()
                }
            })

            // 合约充值
            ivBalanceDeposit.click {
                // 发起请求之前 是否已经实名认证
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x36x1(this@BNContractFragment))
            }

            // 点击确认按钮  下单接口
            tvConfirm.click {
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x37x1(this@BNContractFragment))
            }

            // 历史仓位
            ivHistory.click {
                historyClick()
            }
            ivHistoryCopy.click {
                historyClick()
            }

            // The amount field's unit switcher and the order book's switcher open the same dialog;
            // they differ only in the base row's label.
            inputAmount.setRightClickListener {
                switchAmountUnitDialog(false)
            }

            orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
                override fun onSwitchListener() {
                    switchAmountUnitDialog(true)
                }
            })
        }
    }

    /**
     * Only stores the value; the parameterless overload applies it to the view.
     */
    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    // 0 shows only asks, 1 only bids, anything else shows both halves
    private fun setOrderBookType() {
        // A one-sided mode shows 12 rows of that side, while both sides show 6 rows each.
        binding.orderBookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {
                binding.orderBookView.setAskFloorNum(12)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)

            }
            1 -> {
                binding.orderBookView.setBidFloorNum(12)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
            }
            else -> {
                binding.orderBookView.setAskFloorNum(6)
                binding.orderBookView.setBidFloorNum(6)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }

    /**
     * Replaces the arguments and reads the side, the symbol and the default tab (-1 when absent)
     * before showing the requested pair.
     */
    fun updateData(data: Bundle) {
        arguments = data
        side = data.getString("side", BNOrderSide.BUY.value)
        selectSymbol = data.getString("ok_instid") ?: ""
        defaultTab = data.getInt("contract_default_tab", -1)
        refreshSelectedPair(this)
    }

    fun isKycPass(): Boolean {
        return isKycPass
    }

    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
    }

    // A balance or position pushed on the private futures stream reloads the account and positions.
    private fun onUFutureAccountData(fragment: BNContractFragment, bean: BNUFutureAccountWSBean?) {
        bean ?: return
        fragment.mViewModel?.getAccount {}
        fragment.orderViewModel?.getPositionList {}
    }

    // An order pushed on the private futures stream reloads the open orders; a fill also the positions.
    private fun onUFutureOrderData(fragment: BNContractFragment, bean: BNUFutureOrderWSBean?) {
        bean ?: return
        fragment.orderViewModel?.getCurrentDelegateList(HashMap()) {}
        // Fills change positions and balance, so both are reloaded only for FILLED or
        // PARTIALLY_FILLED orders.
        if (bean.orderInfo.status == "FILLED" || bean.orderInfo.status == "PARTIALLY_FILLED") {
            fragment.orderViewModel?.getPositionList {}
            fragment.mViewModel?.getAccount {}
        }
    }

    // The pager measures its current page itself; a page that changed height asks it to measure again.
    private fun applyTabHeight(binding: ActivityBnContractBinding, index: Int) {
        if (binding.viewpager.currentItem == index) binding.viewpager.requestLayout()
    }
}
