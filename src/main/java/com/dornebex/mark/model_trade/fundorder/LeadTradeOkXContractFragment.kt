package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAdjustLeverageDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractMarginModeDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.inVisible
import java.math.RoundingMode
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractOrderConfirmDialog
import unnamed.gone
import java.text.DecimalFormat
import android.graphics.Color
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractAssetFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXOrderListActivity
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import unnamed.click
import unnamed.drawableEnd
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import app.prefs.MarkDataStore
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import unnamed.visible
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OKContractUtil
import app.decimal.AmountFormat
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import android.util.TypedValue
import app.decimal.NumberFormatter
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_ws.util.SwapUtilWS
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import app.core.RxEventBus
import app.resource.ViewUtil
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractMarkPriceDescDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.widget.MarkKeyboard
import java.util.concurrent.atomic.AtomicReference
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import app.decimal.TextFormat

/**
 * The form's selection state lives in plain fields and is not restored by Android. initData,
 * updateData and initView rebuild it from the arguments, UserPrefs and MarkDataStore.
 */
@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    /**
     * The binding is read through this delegate on every access. Several methods copy it into a
     * local val first, and showGuide relies on that local copy inside its delayed callbacks.
     */
    val binding by FragmentViewBindingDelegate(FragmentLeadTradeOkxContractBinding::class.java, this)

    // current ui selected
    internal var orderType = "limit"
    /**
     * Holds either "cross" or "isolated" (see setMarginType). It is sent as tdMode with orders,
     * limits and leverage requests. initView overwrites it from UserPrefs, and the margin-mode
     * dialog overwrites it again.
     */
    private var marginType = "isolated"
    /**
     * Only "buy" and "sell" are assigned. Every branch tests for "buy" explicitly, so any other
     * value would follow the sell rules.
     */
    private var side = "buy"
    /**
     * Pair id taken from the "ok_instid" argument. When it is not empty, onPairsLoaded prefers it
     * over the pair saved in UserPrefs.
     */
    private var instId = ""
    /**
     * A pager page to jump to, or -1 for none. setDefaultTab consumes it once and resets it to -1.
     */
    private var defaultTab = -1
    /**
     * Mirrors the lever value from the leverage model (see setLeverage). getLimit sends it as
     * "leverage".
     */
    private var currentLeverage = 5.0F

    /**
     * No code in this class reassigns it. It becomes stopType, tpTriggerPxType and slTriggerPxType
     * in the order params whenever the stop-profit/stop-loss box is checked.
     */
    private var stopType = "mark"
    internal var currentOpenCurrency = OpenCurrencyType.QUOTE

    /**
     * Cleared after the first automatic tab choice in setDefaultTab, so later count or balance
     * updates never move the pager again.
     */
    internal var isFirstInChangeDefaultTab = true

    /**
     * Non-null only while the coin-margined zero-balance dialog is open. setAvailable checks it so
     * the dialog is not stacked twice, and the dialog's dismiss listener sets it back to null.
     */
    private var coinStandardBalanceDialog: CommonDialog? = null


    /**
     * Created in initView for the current sub-account. startObserve observes its position and
     * account streams only if it already exists.
     */
    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    /**
     * Set while the "more" popup is shown, so that its settings entry can close it. The popup's
     * dismiss listener sets it back to null.
     */
    private var morePopupWindow: PopupWindow? = null

    /**
     * Stays null until the first position list arrives. setDefaultTab waits until both this field
     * and orderSize are known.
     */
    private var positionSize: Int? = null
    /**
     * Open-order count, filled by onOpenOrdersCount.
     */
    private var orderSize: Int? = null
    /**
     * Counts of stop orders and limit/market orders, used for the entries of the open-orders
     * dropdown in setTabDrawable.
     */
    private var currentStopSize = 0
    private var currentLimitMarketSize = 0

    /**
     * Nothing in this class sets it to false. setAvailable requires it to be true before it shows
     * the zero-balance dialog.
     */
    private var isKycPass = true

    /**
     * Set in onResume and onHiddenChanged, cleared in onPause. Part of the isFragmentInvalid check
     * that gates dialogs, chart start/stop and the keyboard.
     */
    private var isVisibleToUser = false

    // 当前的限价，市价可开
    internal var maxCanOpenString: String = "0"

    // 新进入页面时，会进入pair第一次初始化中
    // 初始化 true -> 如果存在交易对变化，则清空订单簿
    // 初始化 false -> 不清空
    private var isNewPair = true

    // 初始化数量，针对订单簿的收起展开 1 -> 1档
    private var guideCount = 1

    // 订单簿
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null

    // 当前pair
    private var lastPair: String? = null

    // 是否从k线过来进行的交易对切换
    private var isChangePairFromKLine = false

    // k线
    private var isOrderKLineVisible = false


    // kline 切换pair回调
    internal val startActivityToKline =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleKlineActivityResult(result)
        }

    // 是否初始化交易对中
    private var initPair = true

    // 订单簿数据类型
    private var orderBookType = 2

    // 订单簿当前的档位数
    private var orderBookNum = 12

    /**
     * Divider row inside the order book that shows the last price and the mark price. It is
     * inflated in initView, so it is null before then, and every use goes through a null-safe
     * call.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null


    /**
     * The pair picker that is currently shown. changeDrawerStatus(false) dismisses it and clears
     * the reference.
     */
    private var selectPairFragment: LeadTradeSelectPairDialog? = null

    /**
     * Event-bus streams registered in startObserve and unregistered by key in onDestroyView. The
     * references are kept so that the same Observable instances can be passed to unregister.
     */
    private var coinObservable: Observable<Message>? = null
    private var mObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    /**
     * Available balance text. It stays null until setAvailable runs with a loaded pair, and
     * setDefaultTab waits for it. It is set to "0" when the account has no entry for the quote
     * asset.
     */
    private var avaBalance: String? = null

    /**
     * The pair the form is built for. It is copied from currentPairModel in setCurrentPair. Most
     * calculations return early or use "" defaults while it is null.
     */
    internal var mPairBean: OKXContractPairBean? = null

    /**
     * Activity-scoped models for positions and open orders. The positions from orderViewModel feed
     * reduce-only and percentage calculations through getPositionList.
     */
    internal var orderViewModel: OKXOrderListViewModel? = null
    private var bnOrderViewModel: BNOrderListViewModel? = null

    /**
     * Written only by refreshRivalPriceButton.
     */
    private var isRivalSelected = false

    // 原始openTab所选择的tab -> changeDefaultTab还原后无法判断，因此单独使用变量保存，默认买入
    internal var originOpenTabSelected = 0


    companion object {
        /**
         * Packs side and pair id under the keys that initData and updateData read back. When
         * pairInstId is null the key is left out, so instId becomes "" and the saved pair is used.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): LeadTradeOkXContractFragment {
            val fragment = LeadTradeOkXContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            pairInstId?.let {
                bundle.putString("ok_instid", pairInstId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Does nothing until both the leverage model and the pair are loaded. The dialog receives the
     * current lever value and the active margin mode.
     */
    internal fun adjustLeverage() {
        mViewModel?.leverageModel?.value?.let {
            mPairBean?.let { pairBean ->
                OKXAdjustLeverageDialog(pairBean.symbol, marginType)
                    .setCurrentLeverageData(it.lever)
                    .show(parentFragmentManager)
            }
        }
    }

    /**
     * On confirm, the chosen mode is persisted, the label is updated and leverage is requested
     * again for the new mode, because leverage is fetched per pair and per margin mode.
     */
    private fun adjustMarginType() {
        OKXContractMarginModeDialog()
            .setCurrentMode(marginType)
            .setConfirmListener {
                UserPrefs.setOkContractMarginMode(it)
                marginType = it
                setMarginType()
                showFullScreenLoading()
                mViewModel?.getLeverage(
                    mPairBean?.symbol,
                    marginType,
                    LeadTradeOkXContractFragmentAdjustMarginTypeClosure1x1(this)
                )
            }
            .show(parentFragmentManager)
    }










    /**
     * Dims or restores the whole activity window behind the "more" popup. showMorePopup passes 0.5
     * and the popup's dismiss listener passes 1.0.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            activity?.window?.attributes = lp
        }
    }


    /**
     * Validates the amount field and returns whether an order may proceed. An empty amount fails.
     * A percentage passes here and is checked later by checkPercentAmount. Amounts below the
     * minimum or above the maximum fail unless reduce-only is checked, in which case they pass
     * with the error still shown. isOrder only adds toasts to the inline error.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val currentBinding = binding
        var isMoveContent = false
        var isPercent = false

        // With no pair the check fails. With no limit data yet it passes, so typing is not blocked
        // before the limits arrive.
        val pairBean = mViewModel?.currentPairModel?.value ?: return false
        mViewModel?.limitModel?.value ?: return true
        // Uses the face-value-scaled amount. If the tail text is shown, "3" with ctVal "10" is
        // compared as 30.
        val amountText = getAmountContentWithZero()
        if (amountText.isEmpty()) {
            updateAmountError("")
            if (isOrder) {
                showToast(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_please_input_amount))
            }
            return false
        }
        // Keeps the cost row in step with every edit, since this method runs on side, limit and
        // amount changes.
        setMargin()
        when {
            amountText.contains("%") -> {
                isMoveContent = true
                isPercent = true
            }
        }

        // 百分比开仓
        if (isMoveContent) {
            // In percentage mode the min/max error line is hidden, because the limits are
            // expressed in units and not in percent.
            currentBinding.tvAmountScope.inVisible()
            updateAmountError("")
        }

        // 显示内容移动到百分号
        if (isPercent) {
            val displayAmt = amountText.substringBefore("%")
            // Removes anything typed after the sign. For example, "50%3" is rewritten to "50%".
            if (amountText.substringAfter("%").isNotEmpty()) {
                currentBinding.inputAmount.setContentWithAnimation("$displayAmt%")
            }
            // Values outside 0..100 are rewritten on screen to the nearest bound.
            val amt = displayAmt.toInt()
            when {
                amt < 0 -> {
                    currentBinding.inputAmount.setContentWithAnimation("0%")
                }
                amt > 100 -> {
                    currentBinding.inputAmount.setContentWithAnimation("100%")
                }
            }
            // Drives the slider without firing its listener. For example, 25% becomes 0.25.
            val currPercent: Float = amt / 100f
            currentBinding.percentView.setCurrPercentSilence(currPercent)
            return true
        }

        currentBinding.percentView.setCurrPercentSilence(0f)
        // Works out the minimum order size and its unit label for the unit currently selected.
        // BASE uses minQty and ZHANG uses minSz directly. QUOTE converts minQty at the open price.
        val (minQty: String, unit: String) = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                pairBean.minQty to pairBean.baseAsset
            }
            OpenCurrencyType.ZHANG -> {
                pairBean.minSz to ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            else -> {
                val oPrice = getOpenPrice()
                // In QUOTE mode the minimum cannot be converted without a price, so the amount is
                // accepted and the error is cleared.
                if (oPrice.isEmpty()) {
                    updateAmountError("")
                    return true
                }
                // For a coin-margined pair the quote minimum is minQty divided by the price.
                // Otherwise it is minQty times the price. For example, minQty 0.01 at price 30000
                // gives a minimum of 300. Both are rounded up to the display precision.
                if (pairBean.isCurrencyStandard) {
                    val displayPrice = DecimalUtils.divideDown(pairBean.minQty, oPrice, pairBean.quotePrecision())
                    val displayQty = NumberUtil.formatDecimal(displayPrice, pairBean.quotePrecision(), RoundingMode.UP)
                    val displayQuote = pairBean.quoteAsset
                    "$displayQty" to displayQuote
                } else {
                    val displayQty = DecimalUtils.multiplyDown(pairBean.minQty, oPrice)
                    val displayPrice = NumberUtil.formatDecimal(displayQty, pairBean.pricePrecision(), RoundingMode.UP)
                    val displayQuote = pairBean.quoteAsset
                    displayPrice to displayQuote
                }
            }
        }
        when {
            // Below the minimum, the error is shown and the result equals the reduce-only box. A
            // reduce-only order may therefore be smaller than the minimum.
            DecimalUtils.compare(amountText, minQty) < 0 -> {
                val error =
                    "${Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_min_amount_error)}${NumberUtil.formatShowAmount(minQty)} $unit"
                updateAmountError(error)
                if (isOrder && !binding.cbReduceOnly.isChecked) {
                    showToast(error)
                }
                return binding.cbReduceOnly.isChecked
            }
            else -> {
                // setMaxCanOpen also repaints the "max" label and returns the limit in the
                // selected unit. For reduce-only it returns the size of the opposite position.
                val limitAmount = setMaxCanOpen()
                val tvAmountText = when {
                    // An amount equal to the limit is accepted. Only an amount strictly above it
                    // produces the max error.
                    DecimalUtils.compare(amountText, limitAmount) > 0 -> {
                        "${Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_max_amount_error)}${NumberUtil.formatShowAmount(limitAmount)} $unit"
                    }
                    else -> {
                        updateAmountError("")
                        return true
                    }
                }
                updateAmountError(tvAmountText)
                if (isOrder && !binding.cbReduceOnly.isChecked) {
                    showToast(tvAmountText)
                }
                return binding.cbReduceOnly.isChecked
            }
        }
    }

    /**
     * Runs the callback at once with true, so every click routed through this method goes straight
     * to its action.
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        finish(true)
    }

    /**
     * Converts the unit text on the right of the amount field into the matching entry of the menu
     * in switchAmountUnitDialog, so the dialog can highlight it. When the menu comes from the
     * order book, coin units show the generic coin label. Unknown text maps to "".
     */
    private fun amountUnitToMenu(
        amountUnit: String,
        isFromOrderBook: Boolean
    ): String {
        return when {
            amountUnit == mPairBean?.baseAsset -> {
                if (isFromOrderBook) {
                    ResourceUtil.getString(R.string.ok_quote_unit_coin)
                } else mPairBean?.baseAsset ?: ""
            }
            amountUnit == ResourceUtil.getString(R.string.ok_quote_unit_zhang) -> {
                ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            amountUnit == mPairBean?.quoteAsset -> {
                if (mPairBean?.isCurrencyStandard == true) {
                    if (isFromOrderBook) {
                        ResourceUtil.getString(R.string.ok_quote_unit_coin)
                    } else mPairBean?.quoteAsset ?: ""
                } else {
                    mPairBean?.quoteAsset ?: ""
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 验证数量百分比
     */
    private fun checkPercentAmount(): Boolean {
        // Runs only when the amount holds "%". getOrderAmount turns the percentage into a contract
        // count. The count is then converted into the selected unit and checked against the
        // minimum and against setMaxCanOpen. A failure shows a toast and returns false.
        var content = binding.inputAmount.getContent()
        if (content.contains("%")) {
            val positionList = getPositionList()
            // Returns false if the view model is missing, which blocks the order in confirmOrder.
            content = mViewModel?.getOrderAmount(
                content,
                side,
                currentOpenCurrency,
                getOpenPrice(),
                binding.cbReduceOnly.isChecked(),
                positionList
            ) ?: return false
            val pairBean = mViewModel?.currentPairModel?.value ?: return false
            when (currentOpenCurrency) {
                OpenCurrencyType.BASE -> {
                    // Converts contracts into base units by multiplying by ctVal at scale 18. For
                    // example, 10 contracts with ctVal 0.01 gives 0.1.
                    content = DecimalUtils.multiplyScaled(content, pairBean.ctVal, 18)
                }

                OpenCurrencyType.QUOTE -> {
                    if (binding.cbReduceOnly.isChecked()) {
                        // With reduce-only checked and no position on the opposite side, the
                        // amount becomes "0". With such a position, the value uses the position's
                        // avgPx instead of the open price.
                        content = if(positionList.isEmpty() || !((positionList[0].sideIsBuy() && side == "sell") || (positionList[0].sideIsBuy().not() && side == "buy"))){
                            "0"
                        } else {
                            // Coin-margined: contracts × ctVal ÷ price. For example, 10 × 100 ÷
                            // 25000 = 0.04. Otherwise: contracts × ctVal × price. For example, 10
                            // × 0.01 × 30000 = 3000.
                            if (pairBean.isCurrencyStandard) {
                                val ctValPx = DecimalUtils.multiplyDown(content, pairBean.ctVal)
                                DecimalUtils.divideDown(ctValPx, getPositionList()[0].avgPx, pairBean.quotePrecision())
                            } else {
                                DecimalUtils.multiplyScaled(DecimalUtils.multiplyDown(content, pairBean.ctVal), getPositionList()[0].avgPx, 2)
                            }
                        }
                    } else {
                        content = if (pairBean.isCurrencyStandard) {
                            val ctValPx = DecimalUtils.multiplyDown(content, pairBean.ctVal)
                            DecimalUtils.divideDown(ctValPx, getOpenPrice(), pairBean.quotePrecision())
                        } else {
                            DecimalUtils.multiplyScaled(DecimalUtils.multiplyDown(content, pairBean.ctVal), getOpenPrice(), 18)
                        }
                    }

                }
                // The percentage result is already a contract count, so no conversion is needed.
                OpenCurrencyType.ZHANG -> {  }
            }
            val arrAmout = when (currentOpenCurrency) {
                OpenCurrencyType.BASE -> {
                    Pair(pairBean.minQty, pairBean.baseAsset)
                }
                OpenCurrencyType.ZHANG -> {
                    Pair(pairBean.minSz, ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                }
                OpenCurrencyType.QUOTE -> {
                    val openPrice = getOpenPrice()
                    // Without an open price the quote minimum cannot be computed, so the amount is
                    // accepted.
                    if(openPrice.isEmpty()) return true

                    if (pairBean.isCurrencyStandard) {
                        val minAmount = DecimalUtils.divideDown(pairBean.minQty, openPrice, pairBean.quotePrecision())
                        Pair(
                            NumberUtil.formatDecimal(minAmount, pairBean.quotePrecision(), RoundingMode.UP),
                            pairBean.quoteAsset
                        )
                    } else {
                        val minAmount = DecimalUtils.multiplyDown(pairBean.minQty, openPrice)
                        Pair(
                            NumberUtil.formatDecimal(minAmount, pairBean.pricePrecision(), RoundingMode.UP),
                            pairBean.quoteAsset
                        )
                    }
                }
            }
            // Uses the same minimum rules as checkAmountValidity, applied to the converted value.
            if (DecimalUtils.compare(
                    content,
                    arrAmout.first
                ) < 0
            ) {
                showToast("${Applanga.d(this, R.string.bn_min_amount_error)}${
                    NumberUtil.formatShowAmount(
                        arrAmout.first
                    )
                } ${arrAmout.second}")
                return false
            }
            val maxCanOpen = setMaxCanOpen()
            // The converted value is rounded to 2 decimals for display before it is compared with
            // the maximum.
            if (DecimalUtils.compare(
                    NumberUtil.formatShowAmount(
                        content,
                        precision = 2
                    ), maxCanOpen
                ) > 0
            ) {
                showToast("${Applanga.d(this, R.string.bn_max_amount_error)}${
                    NumberUtil.formatShowAmount(
                        maxCanOpen
                    )
                } ${arrAmout.second}")
                return false
            }
        }
        return true
    }

    /**
     * 限价单时校验价格：买入不高于 buy limit，卖出不低于 sell limit
     */
    private fun checkPrice(isOrder:Boolean = false): Boolean {
        val binding = binding
        if(orderType == "limit"){
            val priceLimit = mViewModel?.priceLimitModel?.value ?: return true
            val inputPrice = binding.inputPrice.getContent()
            if (inputPrice.isEmpty()) {
                updateInputPriceBg(false)
                if(isOrder){
                    showToast(Applanga.d(this, R.string.bn_please_input_price))
                }
                return false
            }
            if(side == "buy"){
                if(DecimalUtils.compare(inputPrice, priceLimit.buyLmt) > 0){
                    updateInputPriceBg(true)
                    if(isOrder){
                        showToast("${Applanga.d(this, R.string.bn_max_price_error)} ${
                            NumberUtil.formatShowAmount(
                                priceLimit.buyLmt,
                                precision = 18
                            )}")
                    }
                    return false
                }
            }else{
                if(DecimalUtils.compare(inputPrice, priceLimit.sellLmt) < 0){
                    updateInputPriceBg(true)
                    if(isOrder){
                        showToast("${Applanga.d(this, R.string.bn_min_price_error)} ${
                            NumberUtil.formatShowAmount(
                                priceLimit.sellLmt,
                                precision = 18
                            )}")
                    }
                    return false
                }
            }
            updateInputPriceBg(false)
        }
        return true
    }

    /**
     * 确认下单
     */
    internal fun confirmOrder() {
        // The order of checks matters. Price and amount come first, then stop-level sanity against
        // the open price, then percentage limits, then a missing market price. Each failure
        // returns before any request is built.
        if(checkPrice(true).not()){ return }
        if(checkAmountValidity(true).not()){ return }

        // Hides the custom keyboard and clears focus on all four inputs, so that no pending edit
        // changes the fields while the order is built.
        binding.keyboard.gone()
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.ametStopProfit.clearFocus()
        binding.ametStopLoss.clearFocus()

        //止盈止损输入检查
        if (binding.cbStopProfitAndLoss.isChecked()) {
            val openPrice = getOpenPrice()
            val profit = binding.ametStopProfit.getContent()
            val loss = binding.ametStopLoss.getContent()
            if (profit.isNotEmpty()) {
                if (side == "buy") {
                    if(DecimalUtils.compare(profit, openPrice) < 0){
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                } else {
                    if(DecimalUtils.compare(profit, openPrice) > 0){
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                }
            }
            if (loss.isNotEmpty()) {
                if (side == "buy") {
                    if(DecimalUtils.compare(loss, openPrice) > 0){
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                } else {
                    if(DecimalUtils.compare(loss, openPrice) < 0){
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                }
            }
        }
        if(checkPercentAmount().not()) return

        // getLastDealPrice falls back to the divider label, which setCurrentPair resets to "--"
        // until a ticker arrives. A market order is therefore refused in that window.
        if(getOpenPrice() == "--"){
            showToast(Applanga.d(this, R.string.ok_order_price_empty))
            return
        }

        // Builds the request without sz. The size is added below, or the confirmation dialog works
        // with these params. px is only sent for limit orders.
        val params = HashMap<String, Any>().apply {
            put("instId", mPairBean!!.symbol)
            put("tdMode", marginType)
            put("side", side)
            put("ordType", orderType)
            put("reduceOnly", binding.cbReduceOnly.isChecked)
            if (orderType == "limit") {
                put("px", getOpenPrice())
            }
            if (binding.cbStopProfitAndLoss.isChecked()) {
                put("stopType", stopType)
                //止盈
                if (binding.ametStopProfit.getContent().isNotEmpty()) {
                    put("tpTriggerPxType", stopType)
                    // Drops a trailing decimal point left by the keyboard. For example, "105." is
                    // sent as "105".
                    val profitPrice = if(binding.ametStopProfit.getContent().endsWith(".")){
                        binding.ametStopProfit.getContent().let {
                            it.substring(0, binding.ametStopProfit.getContent().length - 1)
                        }
                    }else{
                        binding.ametStopProfit.getContent()
                    }
                    put("tpTriggerPx", profitPrice)
                    //市价止盈 (-1)
                    put("tpOrdPx", -1)
                }
                //止损
                if (binding.ametStopLoss.getContent().isNotEmpty()) {
                    put("slTriggerPxType", stopType)
                    val profitPrice = if(binding.ametStopLoss.getContent().endsWith(".")){
                        binding.ametStopLoss.getContent().let {
                            it.substring(0, binding.ametStopLoss.getContent().length - 1)
                        }
                    }else{
                        binding.ametStopLoss.getContent()
                    }
                    put("slTriggerPx", profitPrice)
                    //市价止损 (-1)
                    put("slOrdPx", -1)
                }
            }
        }
        val amountContent = getAmountContentWithZero()
        // When confirmation is enabled, the dialog receives the raw amount, price, cost text,
        // lever, margin mode and current positions, and this method ends.
        if (UserPrefs.isOkContractNeedConfirm()) {
            //弹出吓单确认框
            val checkDialog = OKContractOrderConfirmDialog(
                currentOpenCurrency,
                amountContent,
                getOpenPrice(),
                binding.itemMargin.getValue(),
                mViewModel?.leverageModel?.value?.lever.toString(),
                marginType
            ).setParams(params).setPositionList(getPositionList())
            checkDialog.show(parentFragmentManager)
        } else {
            // Without confirmation, the amount is converted to a contract count here. The order is
            // then placed, a success toast is shown, and the loader is closed whatever the result.
            val sz = mViewModel!!.getOrderAmount(
                amountContent,
                side,
                currentOpenCurrency,
                getOpenPrice(),
                binding.cbReduceOnly.isChecked(),
                getPositionList()
            )
            params["sz"] = sz
            showLoading()
            mViewModel?.order(params) {
                if(it) {
                    com.dornebex.frame.util.ToastUtil.showToast(
                        ResourceUtil.getString(
                            R.string.ok_order_confirm_success
                        )
                    )
                }
                dismissLoading()
            }
        }
    }

    /**
     * Always shows two decimals. For example, 5.0 becomes "5.00", and setLeverage appends "x".
     */
    private fun formatLeverageShow(lever: Float): String {
        val df = DecimalFormat("0.00")
        return df.format(lever)
    }

    /**
     * 输入数量，显示尾部文本时乘以合约面值
     */
    private fun getAmountContentWithZero(): String {
        val binding = binding
        // The tail text is set in onAmountTextChanged from ctVal. With ctVal "10" the tail is "0",
        // so the typed "3" appears as "30" and is returned as 3 × 10 = 30.
        return if(binding.inputAmount.getMarkEditText().isTailTextShow){
            DecimalUtils.multiplyDown(binding.inputAmount.getContent(), mPairBean?.ctVal ?: "1")
        }else{
            binding.inputAmount.getContent()
        }
    }

    /**
     * 单位
     */
    private fun getAmountUnit(): String = when (currentOpenCurrency) {
        // Picks the unit label for the amount field and the order book. Empty asset names fall
        // back to "".
        OpenCurrencyType.BASE -> mPairBean?.baseAsset ?: ""
        OpenCurrencyType.ZHANG -> ResourceUtil.getString(R.string.ok_quote_unit_zhang)
        OpenCurrencyType.QUOTE -> mPairBean?.quoteAsset ?: ""
    }

    /**
     * Fires independent requests for fee, transfer config, assets, leverage, open orders and
     * positions. Several of them call dismissLoading from their callbacks. Leverage is requested
     * for mPairBean's symbol, which may still be null on the first load.
     */
    private fun getData() {
        showFullScreenLoading()
        mViewModel?.apply {
            getTradeFee()
            getOKTransferCurrenciesConfig(LeadTradeOkXContractFragmentGetDataClosure1x1)
            getAssets { dismissLoading() }
            getLeverage(mPairBean?.symbol, marginType) { dismissLoading() }
            getBNAndOKConfig()
        }
        orderViewModel?.apply {
            getCurrentDelegateList(hashMapOf(), hashMapOf()) { dismissLoading() }
            getPosition(hashMapOf()) { dismissLoading() }
        }
    }

    // 获取当前合约交易对内的仓位
    private fun getPositionList(): MutableList<OKPositionBean> {
        // Returns a new list holding only the positions whose instId equals the current pair
        // symbol. The list is empty when there are no positions or no view model.
        return orderViewModel?.positionListModel?.value
            ?.filter { it.instId == mPairBean?.symbol }?.toMutableList() ?: mutableListOf()
    }

    /**
     * 买入取卖一价，卖出取买一价；为空时使用最新成交价
     */
    private fun getLastDealPrice(): String {
        val lastDealPriceStr = if (side == "buy") {
            OKOrderBookManager.getAsk0(mPairBean!!.symbol)
        } else {
            OKOrderBookManager.getBid0(mPairBean!!.symbol)
        }
        // When the book has no top level yet, falls back to the divider's last-price text, which
        // can be "--" or empty.
        if (lastDealPriceStr.isEmpty()) return orderBookDividerViewBinding?.tvLastPrice?.text.toString()
        return lastDealPriceStr
    }

    /**
     * Requests the maximum buy and sell sizes for the current pair, margin mode and leverage.
     * Without a pair it returns and finish is never called. For market orders px is the
     * price-limit model's buyLmt; for limit orders it is the typed price. px is omitted when
     * empty.
     */
    internal fun getLimit(finish: ((Boolean) -> Unit)? = null) {
        val pairBean = mPairBean ?: return
        val params: HashMap<String, Any> = hashMapOf(
            "instId" to pairBean.symbol,
            "tdMode" to marginType,
            "leverage" to currentLeverage
        )
        val cx =
            if (orderType == "market") mViewModel?.priceLimitModel?.value?.buyLmt
                ?: "" else binding.inputPrice.content
        if (cx.isNotEmpty()) params["px"] = cx
        mViewModel?.getLimit(params, orderType == "limit", LeadTradeOkXContractFragmentGetLimitClosure1x1(finish))
    }

    /**
     * Returns "" without a pair. Market orders use the best opposite quote from getLastDealPrice.
     * Limit orders use the typed price, which may be empty.
     */
    private fun getOpenPrice(): String {
        if (mPairBean == null) return ""
        return if (orderType == "market") {
            getLastDealPrice()
        } else {
            binding.inputPrice.content
        }
    }

    // 币本位为2，USDC为1，其余为0
    private fun getPairIndex(): Int {
        return if (mPairBean?.isCurrencyStandard == true) {
            2
        } else if (mPairBean?.quoteAsset == "USDC") {
            1
        } else {
            0
        }
    }

    /**
     * Maps the current pager page to the history screen. Page 1 opens the order list on its tab 1,
     * page 2 opens the asset record, and page 0 opens the default order list. All three pass the
     * lead-trade flag.
     */
    private fun historyClick() {
        when (binding.viewpager.currentItem) {
            1 -> {
                context?.let {
                    OKXOrderListActivity.startActivity(
                        it, mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE,
                        mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG, 1, true
                    )
                }
            }
            2 -> {
                TradeARouterCommon.toOKContractAssetRecordActivity(isLeadTrade = true)
            }
            else -> {
                context?.let {
                    OKXOrderListActivity.startActivity(
                        it, mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE,
                        mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG, isLeadTrade = true
                    )
                }
            }
        }
    }

    /**
     * Decides the pair kind from the saved pair id before any pair is loaded. An id containing
     * "-USD-" is treated as coin-margined.
     */
    private fun initCurrentCurrencyType() {
        val instId = UserPrefs.getOkContractSelectedTradePair()
        val isCurrencyStandard = instId.contains("-USD-")
        refreshCurrentOpenCurrency(isCurrencyStandard)
    }

    // 新交易对且价格输入框为空时，用最新成交价填充
    private fun initPriceEditText() {
        val binding = binding
        // Runs only for the first ticker after a pair change. After one pass isNewPair is false,
        // and later tickers leave the typed price alone.
        if (mPairBean == null || !isNewPair) return
        if (TextUtils.isEmpty(binding.inputPrice.content)) {
            val symbol = mPairBean?.symbol ?: ""
            // With no cached ticker it returns before clearing isNewPair, so the next ticker
            // update retries the prefill.
            val ticker = OKPublicWSManager.getTickerPrice(symbol) ?: return
            val pricePrecision = mPairBean?.pricePrecision() ?: 2
            val price = NumberUtil.formatShowAmount(
                ticker.last, false, pricePrecision, false, pricePrecision
            )
            binding.inputPrice.setContentWithAnimation(price, 0)
            isNewPair = false
        } else {
            isNewPair = false
        }
    }

    /**
     * The page order (open orders, positions, assets) is the order that historyClick,
     * setDefaultTab, onOrderTypeTabChanged and the tab texts index into. Both tab strips bind to
     * the same pager; the copy is the sticky one shown by onScrollChanged.
     */
    private fun initTabLayoutView() {
        val binding = binding
        val tabList = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(" + 0 + ")",
            ResourceUtil.getString(R.string.contract_tab_position),//持仓
            ResourceUtil.getString(R.string.trade_account)//资产
        )
        val fragments = ArrayList<Fragment>()
        fragments.add(OKXContractOpenOrderFragment(binding.viewpager))
        fragments.add(OKXContractPositionFragment(binding.viewpager))
        fragments.add(OKXContractAssetFragment(binding.viewpager, true))
        binding.viewpager.adapter =
            FragmentAdapter(childFragmentManager, fragments).apply { titles = tabList }
        // Stops the pager from saving and restoring its own state. The page is instead chosen by
        // setDefaultTab on each load.
        binding.viewpager.setSaveEnabled(false)
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayoutCopy.setViewPager(binding.viewpager)

        (binding.tabLayout.getTabAt(0) as TextView).apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        (binding.tabLayoutCopy.getTabAt(0) as TextView).apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        (binding.tabLayout.getTabAt(1) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayoutCopy.getTabAt(1) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayout.getTabAt(2) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayoutCopy.getTabAt(2) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }

    }

    private fun initTopCardView() {
        val binding = binding
        binding.tvBinanceInContentMore.click(LeadTradeOkXContractFragmentInitTopCardViewClosure1x1)
        if (UserPrefs.isOkContractGuideFirst()) binding.rlBinanceIn.gone() else binding.rlBinanceIn.gone()
        // Closing the card hides it and persists the flag that records the guide as seen.
        binding.ivBinanceInClose.click {
            binding.rlBinanceIn.gone()
            UserPrefs.setOkContractGuideFirst(false)
            updateAssetTips()
        }
        val startDeposit =
            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_contract_top_card_content)
        val more =
            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_contract_top_card_content_more)
        val spannable = SpannableString(startDeposit)
        // The whole text from the start of the "more" phrase to the end is coloured, but only the
        // phrase itself is clickable.
        val index = startDeposit.indexOf(more)
        StringSpanUtil.setSpanColor(spannable, startDeposit.indexOf(more), startDeposit.length)
        StringSpanUtil.setSpanClick(spannable, index, index + more.length, LeadTradeOkXContractFragmentInitTopCardViewClosure1x3)
        Applanga.r(binding.tvBinanceInContent, spannable)
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight removes the press tint.
        binding.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * fragment未添加/已分离/不可见/用户不可见时,返回true
     */
    private fun isFragmentInvalid(): Boolean =
        !isAdded || isDetached || !isVisible || !isVisibleToUser

    /**
     * True only for a non-coin-margined pair in BASE units, with non-empty non-percentage text and
     * a ctVal of at least 10. For example, ctVal "10" qualifies and "0.01" does not.
     */
    fun needTailZero(content: String): Boolean {
        if (currentOpenCurrency == OpenCurrencyType.BASE && !TextUtils.isEmpty(content) && !content.contains(
                "%"
            ) && !TextUtils.isEmpty(
                mPairBean?.ctVal
            ) && mPairBean?.isCurrencyStandard != true && DecimalUtils.compare(
                mPairBean?.ctVal ?: "", "10"
            ) >= 0
        ) {
            return true
        }
        return false
    }

    /**
     * The index follows the menu order in switchAmountUnitDialog. Coin-margined pairs use 0 =
     * contracts and 1 = quote. Other pairs use 0 = base, 1 = contracts and 2 = quote. Any other
     * index keeps the unit but still resets the field. The order book is told the matching unit
     * key.
     */
    private fun onUnitChanged(item: Int) {
        val binding = binding
        if (mPairBean?.isCurrencyStandard == true) {
            when (item) {
                0 -> {
                    currentOpenCurrency = OpenCurrencyType.ZHANG
                    OKOrderBookManager.updateUnit("cont", true)
                }

                1 -> {
                    currentOpenCurrency = OpenCurrencyType.QUOTE
                    OKOrderBookManager.updateUnit("quoteCurrency", true)
                }
            }
        } else {
            when (item) {
                0 -> {
                    currentOpenCurrency = OpenCurrencyType.BASE
                    OKOrderBookManager.updateUnit("baseCurrency", false)
                }

                1 -> {
                    currentOpenCurrency = OpenCurrencyType.ZHANG
                    OKOrderBookManager.updateUnit("cont", false)
                }

                2 -> {
                    currentOpenCurrency = OpenCurrencyType.QUOTE
                    OKOrderBookManager.updateUnit("quoteCurrency", false)
                }
            }
        }
        // Saves the unit into the view model and sets the amount precision. The labels are then
        // rewritten, and the amount is cleared because its value no longer matches the new unit.
        setOpenCurrency()
        binding.inputAmount.setRightTextWithDrawable(
            getAmountUnit(),
            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
        )
        binding.orderBookView.setPriceUnit(mPairBean?.behindCurrency ?: "")
        binding.orderBookView.setAmountUnit(getAmountUnit())
        binding.inputAmount.setContentWithAnimation("", 1)
        binding.inputAmount.clearFocus()
    }

    /**
     * Loads the saved unit keys for coin-margined and other pairs into two LiveData values, then
     * picks one by pair kind. Unknown stored strings leave the LiveData unchanged. If the LiveData
     * is empty, the fallback is contracts for coin-margined pairs and base otherwise.
     */
    private fun refreshCurrentOpenCurrency(isCurrencyStandard: Boolean) {
        val coinOpenCurrency =
            MarkDataStore.getStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
        val usdtOpenCurrency =
            MarkDataStore.getStringValue("spKeyOrderBookUnit", "baseCurrency")
        when (coinOpenCurrency) {
            "quoteCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.QUOTE

            "baseCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.BASE

            "cont" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.ZHANG
        }

        when (usdtOpenCurrency) {
            "quoteCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.QUOTE

            "baseCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.BASE

            "cont" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.ZHANG
        }
        currentOpenCurrency = if (isCurrencyStandard) {
            mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
        } else {
            mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
        }
    }

    /**
     * Restyles the counterparty-price button. A false argument applies the stroked style and
     * stores true in isRivalSelected; a true argument applies the grey style and stores false.
     */
    private fun refreshRivalPriceButton(isSelected: Boolean) {

        val binding = binding
        if (!isSelected) {
            binding.tvRivalPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_stroke_3d6cff_4))
            binding.tvRivalPrice.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_1c2526
                )
            )
            isRivalSelected = true
        } else {
            binding.tvRivalPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            binding.tvRivalPrice.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_BEC4D5
                )
            )
            isRivalSelected = false
        }
    }

    /**
     * Shows the available quote balance. Without an account entry it shows "0" and may offer the
     * zero-balance dialog. That dialog needs a visible fragment, no dialog already open, a call
     * caused by a pair switch, isKycPass, a coin-margined pair and the tips flag from
     * MarkDataStore.
     */
    private fun setAvailable(fromSwitchPair: Boolean = false) {
        if (mPairBean == null) {
            return
        }
        val tradeAccountItemBean =
            mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
        if (tradeAccountItemBean == null) {
            avaBalance = "0"
            Applanga.r(binding.tvBalance, "0 ${mPairBean?.quoteAsset}")
            if (isFragmentInvalid() || coinStandardBalanceDialog != null || !fromSwitchPair || !isKycPass) return
            if (mPairBean?.isCurrencyStandard == true && MarkDataStore.isOkxCoinStandardZeroTipsShow()) {
                coinStandardBalanceDialog = CommonDialog()
                coinStandardBalanceDialog!!.setTitle(ResourceUtil.getString(R.string.notice)).setContent(
                    String.format(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_zero_tips),
                        mPairBean?.quoteAsset ?: "",
                        mPairBean?.quoteAsset ?: ""
                    )
                )
                    .setCheckBoxContent(
                        ResourceUtil.getString(R.string.okx_contract_leverage_no_tips)
                    )
                    .setCheckBoxVisible(true)
                    .setButtonContent(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_switch_usdt)
                    )
                    .setSecondButtonContent(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_leave)
                    ).setWithCheckConfirmListener { isChecked ->
                        if (isChecked) MarkDataStore.resetOkxCoinStandardZeroTipsShow()
                        // Derives the stablecoin pair by replacing "USD" with "USDT" in the
                        // symbol. For example, "BTC-USD-SWAP" becomes "BTC-USDT-SWAP". The switch
                        // happens only if that pair exists in OKContractPairDao.
                        val usdtSymbol = mPairBean?.symbol?.replace("USD", "USDT") ?: ""
                        val usdtPair = OKContractPairDao.getPair(usdtSymbol)
                        if (usdtPair != null) mViewModel?.currentPairModel?.value = usdtPair
                    }.setDismissListener {
                        coinStandardBalanceDialog = null
                    }.show(parentFragmentManager)
            }
            return
        }
        // A non-null account entry closes any open zero-balance dialog, because the balance is no
        // longer missing.
        avaBalance = tradeAccountItemBean.availEq
        Applanga.r(
            binding.tvBalance,
            "${
                NumberUtil.formatShowAmount(
                    tradeAccountItemBean.availEq,
                    false,
                    mPairBean?.quotePrecision() ?: 4,
                    false
                )
            } ${mPairBean?.quoteAsset}"
        )
        coinStandardBalanceDialog?.dismiss()
        coinStandardBalanceDialog = null
    }

    /**
     * Applies a new pair. It closes the picker, saves the choice and requests limits, funding
     * rate, leverage and price limits. It then resets inputs, precision and units, clears the
     * divider prices, and subscribes to mark price and ticker. initPair and isNewPair are raised
     * so that the next depth and ticker updates set the default tier and prefill the price.
     */
    private fun setCurrentPair() {
        changeDrawerStatus(false)
        mViewModel?.currentPairModel?.value?.let {
            mPairBean = it
            initPair = true
            binding.run {
                val curPairBean = mPairBean ?: return@run
                showFullScreenLoading()
                UserPrefs.setOkContractSelectedTradePair(curPairBean.symbol)
                getLimit()
                mViewModel?.run {
                    this.getFundRate(curPairBean.symbol)
                    this.getLeverage(curPairBean.symbol, this@LeadTradeOkXContractFragment.marginType){
                        this@LeadTradeOkXContractFragment.dismissLoading()
                    }
                    this.getPriceLimit(curPairBean.symbol)
                }
                // The true argument allows the coin-margined zero-balance dialog for this pair.
                setAvailable(true)

                Applanga.r(tvPairName, "${curPairBean.name} ")
                Applanga.r(tvPairNameCopy, "${curPairBean.name} ")
                orderKLineView.setCurrentSymbol(
                    curPairBean.symbol,
                    curPairBean.pricePrecision(),
                    isOrderKLineVisible,
                    this@LeadTradeOkXContractFragment
                )
                // 清空数量
                inputAmount.setContentWithAnimation("", 0)
                // 清空价格
                inputPrice.setContentWithAnimation("", 0)

                // Price and stop fields take the pair's price precision. The amount precision is
                // set separately by setOpenCurrency.
                inputPrice.setPrecision(curPairBean.pricePrecision())
                ametStopProfit.setPrecision(curPairBean.pricePrecision())
                ametStopLoss.setPrecision(curPairBean.pricePrecision())

                // 清空止盈止损价格
                setStopProfitWithAnimation("")
                setStopLossWithAnimation("")
                ametStopProfit.setRightText(curPairBean.behindCurrency)
                ametStopLoss.setRightText(curPairBean.behindCurrency)
                Applanga.r(tvProfitLossUnit, "(${curPairBean.quoteAsset})")

                setOpenCurrency()
                inputPrice.setRightText(curPairBean.behindCurrency)
                refreshCurrentOpenCurrency(curPairBean.isCurrencyStandard)
                when (currentOpenCurrency) {
                    OpenCurrencyType.ZHANG -> {
                        inputAmount.setRightTextWithDrawable(
                            ResourceUtil.getString(R.string.ok_quote_unit_zhang),
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                    }
                    OpenCurrencyType.BASE -> {
                        inputAmount.setRightTextWithDrawable(
                            curPairBean.baseAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(curPairBean.baseAsset)
                    }
                    else -> {
                        inputAmount.setRightTextWithDrawable(
                            curPairBean.quoteAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(curPairBean.quoteAsset)
                    }
                }
                orderBookView.setPriceUnit(curPairBean.behindCurrency)
                percentView.setCurPercentage(0f)
                // 更新 行情栏
                orderBookDividerViewBinding?.run {
                    Applanga.r(tvLastPrice, "--")
                    Applanga.r(tvRemarkPrice, "--")
                }
                // 更新标记价格
                OKWSSubscribeUtil.subscribeMarkPrice(curPairBean.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(curPairBean.symbol, true)
                // The order-book feed moves to the new pair only while the fragment is visible.
                // Otherwise onResume and onHiddenChanged do it later.
                if (isVisibleToUser) {
                    OKOrderBookManager.updateInstId(curPairBean.symbol)
                }
                lastPair = curPairBean.symbol
            }
            isNewPair = true
        }
    }

    /**
     * An explicit defaultTab wins, once. Otherwise the first automatic choice waits until balance,
     * order count and position count are all known. Open orders select page 0, open positions page
     * 1, a zero balance page 2 (assets), and anything else page 0. For example, 0 orders, 0
     * positions and balance "0" give page 2.
     */
    private fun setDefaultTab() {
        if (this.defaultTab != -1) {
            binding.viewpager.currentItem = this.defaultTab
            this.defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else if (isFirstInChangeDefaultTab) {
            if (avaBalance == null) return
            if (orderSize == null) return
            if (positionSize == null) return
            if (orderSize == null || orderSize == 0) {
                if (positionSize == null || positionSize == 0) {
                    if (DecimalUtils.compare(avaBalance, "0") == 0) {
                        binding.viewpager.currentItem = 2
                    } else {
                        binding.viewpager.currentItem = 0
                    }
                } else {
                    binding.viewpager.currentItem = 1
                }
            } else {
                binding.viewpager.currentItem = 0
            }
            isFirstInChangeDefaultTab = false
        }
    }

    private fun setFundRate(bean: OKFundingRateBean) {
        binding.run {
            // Time left until fundingTime in milliseconds. It is negative if the funding time has
            // already passed.
            val countdown = bean.fundingTime - System.currentTimeMillis()
            val fundRateValue = NumberUtil.getRate(bean.fundingRate, false, 4, 4)
            mViewModel?.initDownTimer(countdown, LeadTradeOkXContractFragmentSetFundRateClosure1x1(this, fundRateValue))
        }
    }

    private fun setLeverage(data: OKLeverageBean) {
        binding.run {
            // Stores the lever so that getLimit sends it, and shows it as "5.00x".
            currentLeverage = data.lever
            Applanga.r(tvLeverage, "${formatLeverageShow(currentLeverage)}x")
        }
    }

    /**
     * Pull-to-refresh handler. It reloads all account data and re-points the order book and ticker
     * at the current pair.
     */
    private fun refreshPairAndSubscribe(fragment: LeadTradeOkXContractFragment) {
        fragment.apply {
            getData()
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }
    }

    private fun onScrollChanged(
        binding: FragmentLeadTradeOkxContractBinding,
        sv: View,
        scrollX: Int,
        scrollY: Int,
        oldX: Int,
        oldY: Int
    ) {
        // custom keyboard scroll with key board
        if (binding.keyboard.visibility == View.VISIBLE)
            binding.keyboard.dismiss()

        // hold title bar
        if (scrollY >= binding.rlMenuView.top) {
            binding.clHoldView.visible()
        } else {
            binding.clHoldView.gone()
        }

        // switch tab title bar
        if (scrollY >= binding.llTabLayout.top - binding.clMenuView.height) {
            binding.llTabCopy.visible()
        } else {
            binding.llTabCopy.gone()
        }
    }

    private fun onAmountTextChanged(
        fragment: LeadTradeOkXContractFragment,
        binding: FragmentLeadTradeOkxContractBinding,
        content: String
    ) {
        // The tail text is ctVal without its first character. For example, "100" gives the tail
        // "00". getAmountContentWithZero then multiplies the typed value by ctVal.
        if (fragment.needTailZero(content)) {
            binding.inputAmount.markEditText.setAddTailText(
                fragment.mPairBean?.ctVal?.substring(1) ?: ""
            )
        } else {
            binding.inputAmount.markEditText.setAddTailText("")
            // Reset the input type and percent only when the content holds no '%'
            if (!content.contains("%")) {
                // TYPE_CLASS_DATETIME is restored here only when the text has no '%', since
                // percent-driven content sets its own type.
                binding.inputAmount.markEditText.inputType = InputType.TYPE_CLASS_DATETIME
                binding.percentView.setCurrPercentSilence(0f)
            }
        }
    }

    /**
     * Shows the percentage bubble while the slider is pressed and hides it 200 ms after release.
     * It returns false so the slider still receives the touch.
     */
    private fun onPercentTouch(binding: FragmentLeadTradeOkxContractBinding, view: View,event: MotionEvent?): Boolean {
        // Show the percent amount while touching, hide it shortly after release
        if (event?.action == MotionEvent.ACTION_UP) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvPercentAmount.inVisible()
            }, 200)
        } else if (event!!.action == MotionEvent.ACTION_DOWN) {
            binding.tvPercentAmount.visible()
        }

        return false
    }

    /**
     * Wired to cbStopProfitAndLoss. Checking it shows both stop inputs and makes the order book 16
     * rows; unchecking hides them and uses 12 rows. setOrderBookType then applies the row count.
     */
    private fun onOrderBookSwitchChanged(
        fragment: LeadTradeOkXContractFragment,
        binding: FragmentLeadTradeOkxContractBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            fragment.orderBookNum = 16
            binding.ametStopLoss.visible()
            binding.ametStopProfit.visible()
        } else {
            fragment.orderBookNum = 12
            binding.ametStopLoss.gone()
            binding.ametStopProfit.gone()
        }
        fragment.setOrderBookType()
    }

    // 处理止盈止损的显示问题 以及委托深度改成原来的高度
    private fun onStopProfitLossSwitchChanged(
        binding: FragmentLeadTradeOkxContractBinding,
        fragment: LeadTradeOkXContractFragment,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Wired to cbReduceOnly. When checked, the whole stop row is hidden and both values are
        // cleared, so no stop trigger is sent with a reduce-only order. When unchecked, the stop
        // inputs return only if their checkbox is still checked.
        if (isChecked) {
            binding.llProfitLoss.inVisible()
            binding.ametStopProfit.gone()
            binding.ametStopLoss.gone()
            fragment.setStopLossWithAnimation("")
            fragment.setStopProfitWithAnimation("")
            fragment.orderBookNum = 12
        } else {
            binding.llProfitLoss.visible()
            val isStopProfitLossFlipped =
                binding.cbStopProfitAndLoss.isChecked
            if (isStopProfitLossFlipped) {
                binding.ametStopProfit.visible()
                binding.ametStopLoss.visible()
                fragment.orderBookNum = 16
            } else {
                binding.ametStopProfit.gone()
                binding.ametStopLoss.gone()
                fragment.orderBookNum = 12
            }
        }
        // Reduce-only changes the cost (shown as zero) and the maximum (limited to the opposite
        // position), so both are recomputed.
        fragment.setOrderBookType()
        fragment.setMargin()
        fragment.setMaxCanOpen()
    }

    /**
     * 设置保证金
     */
    private fun setMargin(): Unit = with(binding){
         // A reduce-only order uses no new margin, so the cost row shows 0.
         if (cbReduceOnly.isChecked){
             itemMargin.setValue( "0 ${mPairBean?.quoteAsset ?: ""}" )
            return
        }

        if (mPairBean == null)
            return
        val leverage = mViewModel?.leverageModel?.value ?: return
        // Market orders use the best opposite quote. Limit buys use the typed price. Limit sells
        // use the higher of the typed and market prices: typed 101 against market 100 gives 101,
        // and typed 99 gives 100.
        var newMarket = getLastDealPrice() // 最新交易价
        if (orderType != "market") {
            val inputPrice = binding.inputPrice.getContent()
            if (side == "buy" || DecimalUtils.compare(inputPrice, newMarket) > 0) {
                newMarket = inputPrice
            }
        }
        val orderAmount = getAmountContentWithZero()

        // Without a price or an amount, the cost shows "--" followed by the quote asset.
        if (newMarket.isEmpty() || orderAmount.isEmpty()) {
            binding.itemMargin.setValue("--${mPairBean!!.quoteAsset}")
            return
        }
        val newSize: String
        // A percentage is turned into a contract count at the chosen price and with the current
        // positions.
        if (orderAmount.contains("%")) {
            newSize = mViewModel!!.getOrderAmount(
                orderAmount,
                side,
                currentOpenCurrency,
                newMarket,
                cbReduceOnly.isChecked,
                getPositionList()
            )
        } else {
            // 每张合约对应的数量
            var contractSize: String? = null
            // Size of one contract in the selected unit. BASE uses ctVal and contracts use "1".
            // QUOTE uses ctVal times the price, or ctVal divided by the price for a coin-margined
            // pair.
            if (currentOpenCurrency == OpenCurrencyType.BASE)
                contractSize = mPairBean?.ctVal
            else if (currentOpenCurrency == OpenCurrencyType.ZHANG)
                contractSize = "1"
            else {
                var inputPrice = binding.inputPrice.getContent()
                if (inputPrice.isEmpty())
                    inputPrice = newMarket
                contractSize = if (mPairBean?.isCurrencyStandard() == true)
                    DecimalUtils.divideDown(mPairBean?.ctVal, inputPrice, mPairBean?.quotePrecision() ?: 4)
                else DecimalUtils.multiplyDown(mPairBean?.ctVal, inputPrice)
            }

            // Contracts = amount ÷ contract size, computed to 4 decimals and then truncated to a
            // whole number. For example, 0.055 base with ctVal 0.01 gives 5.5, which becomes 5.
            newSize = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(DecimalUtils.divideDown(orderAmount, contractSize, 4))).toBigInteger().toString()
        }


        // The cost is computed from the contract count, the price, the face value and the lever,
        // and shown at the pair's margin precision.
        val margin = OKContractUtil.getMargin(
            mPairBean!!.ctVal,
            newSize,
            newMarket,
            leverage.lever.toString(),
            mPairBean!!.isCurrencyStandard())
        binding.itemMargin.setValue(NumberUtil.formatShowAmount(margin, precision = mPairBean?.marginPrecision() ?: 6) + " " + mPairBean!!.quoteAsset)
    }

    /**
        * 设置保证金模式
     */
    private fun setMarginType() = with(binding){
        // Any value other than "cross" is labelled as isolated.
        if (marginType == "cross"){
            tvMarginMode.text = (ResourceUtil.getString(R.string.bn_cross))
        }else{
            tvMarginMode.text = (ResourceUtil.getString(R.string.bn_isolated))
        }
    }

    /**
        * 设置最大可开
     */
    private fun setMaxCanOpen(): String {
        if (mPairBean == null)
            return "0"
        val limitBean = mViewModel?.limitModel?.value ?: return "0"
        // Starts from the exchange limit for the chosen side: maxBuy for buy, maxSell for sell.
        var amount = if (side == "buy") limitBean.maxBuy else limitBean.maxSell
         return with(binding){
            if (cbReduceOnly.isChecked) { // 当前开启仅减仓， 最多只能减多仓，也只能减空仓
                val posList = getPositionList()
                // With reduce-only checked and no position, nothing can be closed, so the maximum
                // is "0".
                if (posList.isEmpty()) {
                    maxCanOpenString = "0"
                    tvMaxCanOpen.text = OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0")
                    return "0"
                }
                //方向和当前持仓不同，才可以下单
                if ((posList[0].sideIsBuy() && side == "sell") ||
                    (!posList[0].sideIsBuy() && side == "buy")
                ) {
                    // The maximum becomes the absolute position size, converted into the selected
                    // unit at the position's average price.
                    maxCanOpenString = OKContractUtil.getAmountWithNoUnit(
                        currentOpenCurrency,
                        posList[0].posAmtAbs(),
                        mPairBean?.symbol ?: "",
                        posList[0].avgPx
                    ) ?: ""
                    tvMaxCanOpen.text = "$maxCanOpenString ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}"
                    return maxCanOpenString
                } else {
                    maxCanOpenString = "0"
                    tvMaxCanOpen.text = OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0")
                    return "0"
                }
            }
            // For a normal order the limit is converted at the ticker's last price. A limit order
            // with a typed price uses that price instead.
            val tickerPrice = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")
            var price = tickerPrice?.last
            if (orderType == "limit") {
                if (!TextUtils.isEmpty(binding.inputPrice.getContent())) {
                    price = binding.inputPrice.getContent()
                }
            }
        // Stores the maximum in maxCanOpenString, writes the label with its unit, and returns the
        // same string for the min/max checks.
        maxCanOpenString = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, amount, mPairBean?.symbol ?: "", price ?: "") ?: ""
        binding.tvMaxCanOpen.text = "$maxCanOpenString ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}"
        return maxCanOpenString
        }
    }

    /**
        * 设置下单货币
     */
    private fun setOpenCurrency()  {
        // Saves the unit under the LiveData for the current pair kind, so each kind keeps its own
        // choice.
        if (mPairBean?.isCurrencyStandard() == true){
            mViewModel?.currencyStandardType?.value = currentOpenCurrency
        }else{
            mViewModel?.openCurrencyType?.value = currentOpenCurrency
        }
        with(binding){
            // Amount decimals per unit: the base-asset precision, 0 for whole contracts, or the
            // quote precision. The field and slider are reset only when a pair is loaded.
            var mPrecision = 0 //委托数量精度
            mPairBean?.let {
                when (currentOpenCurrency) {
                    OpenCurrencyType.BASE ->{
                        mPrecision = it.amountPrecision()
                    }

                    OpenCurrencyType.ZHANG -> {
                        mPrecision = 0
                    }
                    else ->{
                        mPrecision = it.quotePrecision()
                    }
                }
                inputAmount.setContentWithAnimation("", 1)
                inputAmount.setPrecision(mPrecision!!)
                percentView.setCurPercentage(0f)
            }
        }
        setMaxCanOpen()
    }

    /**
     * 订单k线图显示或隐藏
     */
    private fun setOrderKLineVisible() {
        // The toggle runs only inside the AiCoinManager.isAuthedAndApply callback. The flag flips
        // after the view is changed, so each tap alternates between showing and hiding the chart.
        with(binding){
            val ctx = context ?: return@with
            ctx.applicationContext?.let { appCtx ->
                AiCoinManager.isAuthedAndApply(appCtx) {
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
     * 订单k线图生命周期管理
     */
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        // Does nothing while isFragmentInvalid is true. Callers must therefore update
        // isVisibleToUser in the right order (see onPause and onResume).
        if (isFragmentInvalid()) return
        with(binding) {
            if (isStart) orderKLineView.onStart() else orderKLineView.onStop()
        }
    }

    internal fun setOrderType(){
        binding.run {
            // Market orders hide the price field and show the market label. The counterparty-price
            // button is hidden in both modes.
            if (orderType == "market"){
                tvType.text = (ResourceUtil.getString(R.string.ok_contract_market))
                inputPrice.gone()
                tvRivalPrice.gone()
                tvMarketPrice.visible()
            }else{
                tvType.text = (ResourceUtil.getString(R.string.ok_contract_limit))
                inputPrice.visible()
                tvRivalPrice.gone()
                tvMarketPrice.gone()
            }

        }
    }

    /**
     * Repaints the buy and sell controls for the new side. It then recomputes balance, maximum,
     * amount validity, price validity and cost, because each of them depends on side.
     */
    private fun setSide() = binding.run {
        if (side == "buy") {
            tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
            tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))// 字体颜色

            tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
            tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))// 字体颜色

            tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
            Applanga.r(tvConfirm, Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_long))
            keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.buy))
            percentView.setColor(0)
            tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
            Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_order_max_buy))

        } else {
            tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
            tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))// 字体颜色

            tvSell.setBackgroundResource(R.drawable.btn_sell_red)
            tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))// 字体颜色

            tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
            Applanga.r(tvConfirm, Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_short))

            keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.sell))
            percentView.setColor(1)
            tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
            Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_order_max_sell))
        }
        setAvailable()
        setMaxCanOpen()
        checkAmountValidity()
        checkPrice()
        setMargin()
    }

    private fun setStopLossWithAnimation(newInput: String) {
        binding.ametStopLoss.setContentWithAnimation(newInput)
    }

    private fun setStopProfitWithAnimation(newInput: String) {
        binding.ametStopProfit.setContentWithAnimation(newInput)
    }

    /**
     * Away from page 0, the first tab shows a plain drawable and a tap returns to page 0. On page
     * 0 it shows an arrow, and a tap opens a filter list of all, limit/market and stop orders with
     * their counts. The click handlers are replaced on every call, so they always use the latest
     * counts.
     */
    internal fun setTabDrawable() = binding.run {
        val tabTitle = (tabLayout.getTabAt(0) as TextView)
        val tabTitle2 = (tabLayoutCopy.getTabAt(0) as TextView)
        if (viewpager.currentItem != 0) {
            tabTitle.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                binding.viewpager.currentItem = 0
            }
            tabTitle2.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle2.compoundDrawablePadding = 0
            tabTitle2.click {
                binding.viewpager.currentItem = 0
            }
        } else {
            val listData = ArrayList<String>()

            listData.add(ResourceUtil.getString(R.string.ok_order_open_all_type)+OKContractUtil.formatSize(
                currentStopSize + currentLimitMarketSize
            ))
            listData.add(ResourceUtil.getString(R.string.okx_order_limit_market)+OKContractUtil.formatSize(currentLimitMarketSize))
            listData.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss)+OKContractUtil.formatSize(currentStopSize))

            tabTitle.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                // The handler may still be attached after the pager has moved, so it checks the
                // page again.
                if (binding.viewpager.currentItem != 0) return@click
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getString(R.string.ok_order_open_select_title))
                    .setData(listData)
                    .setIsLeft(true)
                    .setCancelVisible(false)
                    .setTitleLineVisible(false)
                    .setCurrent((binding.tabLayout.getTabAt(0) as TextView).text.toString().replace(ResourceUtil.getString(R.string.trade_open_orders_tab_title), ResourceUtil.getString(R.string.ok_order_open_all_type))).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(LeadTradeOkXContractFragmentSetTabDrawableClosure3x1(this@LeadTradeOkXContractFragment, listData))
                    .show(parentFragmentManager)
            }
            tabTitle2.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle2.compoundDrawablePadding = 0
            tabTitle2.click {
                if (binding.viewpager.currentItem != 0) return@click
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getString(R.string.ok_order_open_select_title))
                    .setData(listData)
                    .setCurrent((binding.tabLayout.getTabAt(0) as TextView).text.toString()).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(LeadTradeOkXContractFragmentSetTabDrawableClosure4x1(this@LeadTradeOkXContractFragment, listData))
                    .setMinHeight(false)
                    .show(parentFragmentManager)
            }

        }
    }

    /**
     * Writes the same text to the tab and its sticky copy. A count is appended only when size is
     * non-null.
     */
    internal fun setTabText(index:Int,tabText:String?,size:Int?)
    {
        val tabTitle = (binding.tabLayout.getTabAt(index) as TextView)
        val tabTitle2 = (binding.tabLayoutCopy.getTabAt(index) as TextView)
        if(size==null)
        {
            Applanga.r(tabTitle, tabText)
            Applanga.r(tabTitle2, tabText)
        }
        else
        {
            Applanga.r(tabTitle, tabText+OKContractUtil.formatSize(size))
            Applanga.r(tabTitle2, tabText+OKContractUtil.formatSize(size))
        }
    }

    private fun setTradeError(show: Boolean) = binding.run {
        if (show) {
            llNoTrade.visible()
        } else {
            llNoTrade.gone()
        }
    }

    /**
     * Runs a ten-step guide inside one dialog. Each "next" captures the screen position and a
     * bitmap of the next view, and guideCount tracks the step. It returns early if the fragment is
     * invalid, and it assumes the parent is a TradeBaseFragment.
     */
    private fun showGuide() {
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)

        guideCount = 1
        (parentFragment as TradeBaseFragment).scrollToTop()

        // The delayed steps keep using the binding taken here
        val binding = this.binding
        // The 400 ms delay gives scrollToTop time to finish before the first view is measured.
        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, 0)

            val dialog = GuideTextDialog()
                .withShowExit(true)
                .withGotItText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))

            // One location array is reused for every step. Each getLocationOnScreen call
            // overwrites it.
            val location = IntArray(2)

            binding.clPairName.getLocationOnScreen(location)
            val bitmap = ImageUtil.createViewBitmap(binding.clPairName)

            dialog.showGuideWithProgress(
                parentFragmentManager,
                Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_guide_switch_pair),
                bitmap,
                location,
                true,
                "1/10"
            )

            dialog.setOnDismissListener {
                (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
            }

            // This listener advances the steps. After step 10 (guideCount 10), the else branch
            // closes the dialog.
            dialog.setDismissListener {
                when (guideCount) {
                    1 -> {
                        binding.viewKLine.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.viewKLine)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_spot_guide_2),
                            bitmap, location, "2/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 2
                    }
                    2 -> {
                        binding.orderBookView.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.orderBookView)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_orderbook),
                            bitmap, location, "3/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 3
                    }

                    3 -> {
                        binding.tvLeverage.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.tvLeverage)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_leverage),
                            bitmap, location, "4/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 4
                    }
                    4 -> {
                        binding.rlType.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.rlType)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_order_type),
                            bitmap, location, "5/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 5
                    }
                    5 -> {
                        binding.clSetView.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.clSetView)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_set_params),
                            bitmap, location, "6/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 6
                    }
                    6 -> {
                        binding.llProfitLoss.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.llProfitLoss)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_set_stop_profit),
                            bitmap, location, "7/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 7
                    }
                    7 -> {
                        binding.itemMargin.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.itemMargin)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_margin),
                            bitmap, location, "8/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 8
                    }
                    8 -> {
                        binding.bgConfirm.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.bgConfirm)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_confirm),
                            bitmap, location, "9/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))

                        guideCount = 9
                    }
                    9 -> {
                        // The tab strip may be off screen, so the view scrolls 300 px and waits
                        // 200 ms before measuring it.
                        binding.scrollView.smoothScrollTo(0, 300)
                        binding.scrollView.postDelayed({
                            binding.tabLayout.getLocationOnScreen(location)
                            val bitmap = ImageUtil.createViewBitmap(binding.tabLayout)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_tablayout),
                                bitmap, location, "10/10"
                            )
                            dialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                            guideCount = 10
                        }, 200)
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        }, 400)
    }

    private fun showStopProfitAndLossDialog() {
        CommonDialog()
            .setTitle()
            .setContent(Applanga.d(this, R.string.bn_contract_stop_profit_loss_set_price_error))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(parentFragmentManager)
    }

    /**
     * Handles the "okx_unit_index" event, whose obj is an Int menu index (null is treated as 0).
     * For a coin-margined pair it only stores the choice under "spKeyOrderBookUnit". Otherwise it
     * applies the unit at once through onUnitChanged.
     */
    private fun onOrderBookUnitChanged(message: Message?) {
        val orderBookUnit = message?.obj as Int?
        if (this.mPairBean != null && this.mPairBean!!.isCurrencyStandard()) {
            when (orderBookUnit) {
                0 -> {
                    MarkDataStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "baseCurrency"
                    )
                }
                1 -> {
                    MarkDataStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "cont"
                    )
                }
                2 -> {
                    MarkDataStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "quoteCurrency"
                    )
                }
            }
        } else {
            onUnitChanged(orderBookUnit ?: 0)
        }
    }

    /**
     * Mirror of onOrderBookUnitChanged for "okx_coin_unit_index". A coin-margined pair applies the
     * unit now; otherwise the choice is only stored under "spKeyCoinOrderBookUnit".
     */
    private fun onCoinOrderBookUnitChanged(message: Message?) {
        val orderBookUnit = message?.obj as Int?
        if (this.mPairBean != null && this.mPairBean!!.isCurrencyStandard()) {
            onUnitChanged(orderBookUnit ?: 0)
        } else {
            when (orderBookUnit) {
                0 -> {
                    MarkDataStore.setStringValue(
                        "spKeyCoinOrderBookUnit",
                        "cont"
                    )
                }
                1 -> {
                    MarkDataStore.setStringValue(
                        "spKeyCoinOrderBookUnit",
                        "quoteCurrency"
                    )
                }
            }
        }
    }

    // changed Pair from k-line page
    private fun onPairChangedFromKline(message: Message) {
        // Consumed in onResume, which then runs setAvailable(true) so that a pair chosen on the
        // chart screen can still show the zero-balance dialog.
        isChangePairFromKLine = true
        mViewModel?.currentPairModel?.value = message.obj as OKXContractPairBean
    }

    /**
     * Ignores the list and reads the cached mark price for the current pair. The font size is set
     * from the formatted text length before the text itself.
     */
    private fun onMarkPriceUpdated(list: List<*>) {
        OKPublicWSManager.getMarkPrice(mPairBean?.symbol ?: "")?.let {
            val pricePrecision = this.mPairBean?.pricePrecision() ?: 2
            val text = NumberUtil.formatShowAmount(
                amount = it.markPx,
                precision = pricePrecision,
                minPrecision = pricePrecision
            )
            orderBookDividerViewBinding?.tvRemarkPrice?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                OrderBookUtil.getMarkPriceFontSize(text).toFloat()
            )
            orderBookDividerViewBinding?.let { Applanga.r(it.tvRemarkPrice, text) }
        }
    }

    private fun onTickerUpdated(list: List<*>) {
        OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")?.let {
            // 涨跌
            val priceColor = SwapUtilWS.getTrendColor(it.priceChange)
            binding.tvPairTrend.setTextColor(priceColor)
            binding.tvPairTrendCopy.setTextColor(priceColor)
            Applanga.r(binding.tvPairTrend, it.rateChange)
            Applanga.r(binding.tvPairTrendCopy, it.rateChange)

            // Colours the new last price against the previous label text. It is green only if
            // strictly higher, so an equal or lower price is red.
            orderBookDividerViewBinding?.let {divider->
                divider.tvLastPrice.setTextColor(
                    if (DecimalUtils.compare(
                            it.last,
                            divider.tvLastPrice.text.toString()
                        ) > 0
                    ) ResourceUtil.getColor(R.color.textColorGreen) else ResourceUtil.getColor(R.color.textColorRed)
                )
                val pricePrecision = this.mPairBean?.pricePrecision() ?: 2
                val text = NumberUtil.formatShowAmount(
                    amount = it.last,
                    precision = pricePrecision,
                    minPrecision = pricePrecision
                )
                divider.tvLastPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    OrderBookUtil.getLastPriceFontSize(text).toFloat()
                )
                Applanga.r(divider.tvLastPrice, text)

                // The first ticker after a pair change may prefill the limit price.
                initPriceEditText()
            }

            // The market price feeds the cost, so the cost is refreshed on every ticker.
            setMargin()
        }
    }

    private fun onDepthUpdated(pair: Pair<*, *>) {
        // The first list's top price must be above 0 before a default tier is chosen. This happens
        // once per pair, because initPair is only raised again in setCurrentPair.
        binding.orderBookView.updateData(pair.first as List<List<String>>, pair.second as List<List<String>>)
        if ((pair.first as List<*>).isNotEmpty()) {
            val valueStr: String = (pair.first as List<List<String>>)[0][0]
            if (initPair && DecimalUtils.compare(valueStr, "0") > 0) {
                // 以最小的数据精度为默认展示
                initPair = false
                // The tier follows the pair's price precision. It is shown, sent to the book, and
                // its decimal count becomes the book's price precision.
                val showStr = OrderBookDepthUtil.getDepthDefault(this.mPairBean?.pricePrecision() ?: 2)
                Applanga.r(binding.tvOrderBookDepth, showStr)
                OKOrderBookManager.updateTiers(showStr)
                binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(showStr))
            }
        }
    }

    /**
     * Merges a private-feed update into the stored positions. An empty store takes the list as is.
     * Otherwise only entries with a matching posId are replaced, and entries whose pos is 0 are
     * removed. For example, an update with posId 7 and pos "0" deletes the stored posId 7.
     */
    private fun onPositionListUpdated(list: List<OKPositionBean>) {
        val positionList = orderViewModel?.positionListModel?.value?.toMutableList()
        if (positionList.isNullOrEmpty()) {
            orderViewModel?.positionListModel?.value = list
        } else {
            list.forEach { currentItem ->
                positionList?.apply {
                    val index = indexOfFirst { it.posId == currentItem.posId }
                    if (index >= 0) {
                        set(index, currentItem)
                    }
                }
            }
            // drop closed positions
            positionList?.let {
                it.removeAll { position -> DecimalUtils.compare(position.pos, "0") == 0 }
            }
            orderViewModel?.positionListModel?.value = positionList
        }
    }

    private fun onAccountUpdated(bean: OKTradeAccountBean) {
        mViewModel?.accountModel?.value = bean
    }

    /**
     * The "ok_instid" argument wins over the pair saved in UserPrefs. Setting currentPairModel
     * then triggers setCurrentPair through its observer.
     */
    private fun onPairsLoaded(viewModel: OKXContractViewModel, list: List<OKXContractPairBean>) {
        val defaultPairId =
            if (!TextUtils.isEmpty(instId)) instId else UserPrefs.getOkContractSelectedTradePair()
        viewModel.currentPairModel.value = viewModel.getPairBean(defaultPairId)
        dismissLoading()
    }

    private fun onCurrentPairChanged(bean: OKXContractPairBean) {
        setCurrentPair()
    }

    private fun onFundRateChanged(bean: OKFundingRateBean) {
        setFundRate(bean)
    }

    /**
     * The maximum depends on leverage, so the limits are fetched again after each leverage change.
     */
    private fun onLeverageChanged(bean: OKLeverageBean) {
        setLeverage(bean)
        getLimit()
    }

    /**
     * Updates the balance first, because setDefaultTab waits for avaBalance.
     */
    private fun onAccountAvailable(bean: OKTradeAccountBean) {
        setAvailable()
        setDefaultTab()
    }

    private fun onLimitChanged(bean: OKLimitBean) {
        setMaxCanOpen()
        checkAmountValidity(false)
    }

    /**
     * Observes orderSuccess. The amount is cleared only when orders skip the confirmation dialog.
     * The slider is reset and all account data is reloaded.
     */
    private fun onPositionMarginChanged(value: Boolean?) {
        if (!UserPrefs.isOkContractNeedConfirm()) {
            binding.inputAmount.setContentWithAnimation("", 1)
        }
        binding.percentView.setCurPercentage(0f)
        getData()
    }

    /**
     * After a successful order, the pager jumps to open orders for a limit order and to positions
     * for a market order.
     */
    private fun onOrderTypeTabChanged(value: Boolean) {
        if (value) {
            if (orderType == "limit") {
                binding.viewpager.currentItem = 0
            } else if (orderType == "market"){
                binding.viewpager.currentItem = 1
            }
        }
    }

    private fun onMaintenanceConfig(bean: BNOKConfigBean) {
        // A missing flag counts as false, so the no-trade banner is hidden.
        val flag: Boolean = bean.data?.configs?.okx_maintenance?.value ?: false
        setTradeError(flag)
    }

    /**
     * Stores the position count for setDefaultTab and shows it on tab 1.
     */
    private fun onPositionsCount(list: List<*>) {
        positionSize = list.size
        setTabText(1, ResourceUtil.getString(R.string.contract_tab_position), list.size)
        setDefaultTab()
    }

    /**
     * Same for open orders on tab 0. setTabDrawable also runs so the dropdown uses the new count.
     */
    private fun onOpenOrdersCount(list: List<*>) {
        orderSize = list.size
        setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), list.size)
        setTabDrawable()
        setDefaultTab()
    }

    private fun onLimitMarketSizeChanged(integer: Int) {
        currentLimitMarketSize = integer
        setTabDrawable()
    }

    private fun onStopSizeChanged(integer: Int) {
        currentStopSize = integer
        setTabDrawable()
    }

    /**
     * Copies list sizes from BNOrderListViewModel into counters on mViewModel.
     */
    private fun onPositionSizeUpdated(list: List<*>) {
        mViewModel?.bnPositionSize?.value = list.size
    }

    private fun onOpenOrderSizeUpdated(list: List<*>) {
        mViewModel?.bnOpenOrderSize?.value = list.size
    }

    /**
     * startActivityToKline's callback reads this property only when a result arrives, after
     * construction has finished, so its later declaration is harmless. The "type" extra presses
     * the buy or sell button, which runs setSide.
     */
    private val handleKlineActivityResult: (ActivityResult) -> Unit = {
        val type = it.data?.getStringExtra("type")
        if (BuyOrSell.BUY.value == type) {
            binding.tvBuy.performClick()
        } else if (BuyOrSell.SELL.value == type) {
            binding.tvSell.performClick()
        }
    }

    /**
     * Builds the unit menu in the same order as the indexes in onUnitChanged. A non-coin-margined
     * pair gets base, contracts and quote. A coin-margined pair gets contracts and quote. From the
     * order book, coin units show the generic coin label.
     */
    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        val binding = binding
        val menus = ArrayList<String>()
        if (mPairBean != null && !mPairBean!!.isCurrencyStandard) {
            menus.add(
                if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin)
                else mPairBean?.baseAsset ?: ""
            )
        }
        menus.add(Applanga.d(this, R.string.ok_quote_unit_zhang))
        if (mPairBean != null && !mPairBean!!.isCurrencyStandard) {
            menus.add(mPairBean?.quoteAsset ?: "")
        } else {
            menus.add(
                if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin)
                else mPairBean?.quoteAsset ?: ""
            )
        }
        CommonListDialog()
            .setCancelVisible(true)
            .setData(menus)
            .setCurrent(amountUnitToMenu(binding.inputAmount.getRightText(), isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { index ->
                onUnitChanged(index)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * Offers price-tier choices derived from the current mark-price text and the pair precision.
     * It does nothing while the text is empty.
     */
    private fun switchOrderBookDepth() {
        val binding = binding
        val price = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        if (price.isEmpty()) return
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val depthData = OrderBookDepthUtil.getDepthData(price,pricePrecision )

        CommonListDialog().setCancelVisible(true)
            .setData(depthData)
            .setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(LeadTradeOkXContractFragmentSwitchOrderBookDepthClosure1x1(depthData, binding))
            .setMinHeight(false)
            .show(parentFragmentManager)

    }

    private fun switchOrderBookType(){
        val list = SwapUtil.getOrderBookTypeOptions().map { it.showText }
        val current = SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: ""
        CommonListDialog().setCancelVisible(true)
            .setData(list)
            .setCurrent(current)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // Menu index 0 selects type 2 (the full book), 1 selects type 1 (bid rows) and 2
                // selects type 0 (ask rows). The private setOrderBookType() then applies the type.
                when(it) {
                    0 -> setOrderBookType(2)
                    1 -> setOrderBookType(1)
                    2 -> setOrderBookType(0)
                }
                setOrderBookType()
            }
            .setMinHeight(false)
            .show(parentFragmentManager)

    }

    /**
     * An empty or null message hides the line with inVisible, so the layout keeps its space.
     */
    private fun updateAmountError(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            binding.tvAmountScope.visible()
            Applanga.r(binding.tvAmountScope, msg)
        } else {
            binding.tvAmountScope.inVisible()
        }
    }

    /**
     * An error gives a red outline. Otherwise a focused field gets a blue outline and an unfocused
     * one a grey fill.
     */
    private fun updateInputPriceBg(state: Boolean) {
        binding.inputPrice.background =
            if (state) ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
            else
                if (binding.inputPrice.isFocused) ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                else ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
    }

    /**
     * Opening always creates a new picker for the current pair. Closing clears the drawer flag and
     * dismisses the picker only if it is added and visible; otherwise the reference is kept.
     */
    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment =
                LeadTradeSelectPairDialog.newInstance(LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT, mPairBean?.symbol ?: "")
            selectPairFragment?.show(parentFragmentManager)
        } else {
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }

    fun getOKBusinessSubWSManager(): OKBusinessSubWSManager? = okBusinessSubWSManager

    fun getOKPrivateSubWSManager(): OKPrivateSubWSManager? = okPrivateSubWSManager

    /**
     * The stored type, which may not yet be applied to the view until setOrderBookType() runs.
     */
    fun getOrderBookType(): Int = orderBookType

    /**
     * Reads side and pair id from the arguments, paints the side, and starts loading pairs,
     * tickers and account data. The order book is requested with 18 levels.
     */
    override fun initData(){
        LogUtils.d("zys0", "initData")
        side = arguments?.getString("side") ?: "buy"
        instId = arguments?.getString("ok_instid") ?: ""
        setSide()
        OKOrderBookManager.updateLevel(18)
        showFullScreenLoading()
        mViewModel?.getTradePair { dismissLoading() }
        mViewModel?.getTickers()
        getData()
        getBNOrderSize()
        getBNPositionSize()
    }

    /**
     * All three view models are marked as sub-account before their requests run.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        bnOrderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)

        mViewModel?.setIsSubAccount(true)
        orderViewModel?.setIsSubAccount(true)
        bnOrderViewModel?.setIsSubAccount(true)
    }

    /**
     * Creates the sub-account socket managers first, because startObserve and the getters hand
     * them out. It then builds the tabs and loads the saved order type and margin mode.
     */
    override fun initView(){
        val subAccount = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
        okBusinessSubWSManager = OKBusinessSubWSManager(subAccount)
        okPrivateSubWSManager = OKPrivateSubWSManager(subAccount)

        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val binding = binding

        val cacheOrderType = UserPrefs.getOkxContractOrderType()
        if (!TextUtils.isEmpty(cacheOrderType)) {
            orderType = cacheOrderType
        }
        setOrderType()
        marginType = UserPrefs.getOkContractMarginMode("isolated")
        setMarginType()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // setShowSoftInputOnFocus(false) stops the system keyboard from opening for these fields,
        // because the custom MarkKeyboard takes input instead.
        binding.inputAmount.editText.setShowSoftInputOnFocus(false)
        binding.inputPrice.editText.setShowSoftInputOnFocus(false)
        binding.ametStopProfit.getMarkEditText().editText.setShowSoftInputOnFocus(false)
        binding.ametStopLoss.getMarkEditText().editText.setShowSoftInputOnFocus(false)

        orderBookDividerViewBinding = LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)

        // The book starts split evenly: 12 rows become 6 asks and 6 bids.
        binding.orderBookView.setAskFloorNum(orderBookNum / 2)
        binding.orderBookView.setBidFloorNum(orderBookNum / 2)
        binding.orderBookView.setCanSwitchUnit(true)

        // The slider gets four points.
        binding.percentView.setPointCount(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("zys0", "onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("zys0", "onDestroyView")
        // Each stream is unregistered with the key it was registered under, and the field is
        // nulled so a second call does nothing.
        mObservable?.let{
            RxEventBus.getInstance().unregister("okx_unit_index",it)
            mObservable = null
        }
        coinObservable?.let {
            RxEventBus.getInstance().unregister("okx_coin_unit_index",it)
            coinObservable = null
        }
        pairChangeObservable?.let {
            RxEventBus.getInstance().unregister("lead_trade_okx_kline_change_pair_notify_home",it)
            pairChangeObservable = null
        }
        // Clears data held by both socket managers when the view goes away.
        okBusinessSubWSManager?.clearData()
        okPrivateSubWSManager?.clearData()


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("zys0", "onHiddenChanged: $hidden")
        // On show, the order book and ticker are pointed back at the current pair.
        if (!hidden) {
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }

        //隐藏时停止k线获取
        if (isAdded && view != null) {
            // Calls the chart directly instead of through setOrderKLineStartOrStop, whose
            // isFragmentInvalid check reads isVisibleToUser, which is updated only afterwards.
            if (hidden) binding.orderKLineView.onStop() else binding.orderKLineView.onStart()
        }

        isVisibleToUser = !hidden

    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("zys0", "onPause")
        // The feed is stopped only if a pair was ever loaded.
        if (mPairBean != null) {
            OKOrderBookManager.stop()
        }
        //暂停时停止k线获取
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("zys0", "onResume")
        // Set first so that setOrderKLineStartOrStop(true) passes its isFragmentInvalid check.
        isVisibleToUser = true
        mPairBean?.let {
            OKOrderBookManager.updateInstId(it.symbol)
            OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
        }

        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)

        // A pair change made on the chart screen gets its balance checked here, which allows the
        // zero-balance dialog.
        if (isChangePairFromKLine) {
            setAvailable(true)
            isChangePairFromKLine = false
        }
        showKLinePopup()
    }

    public override fun provideViewBinding(): ViewBinding = binding

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        orderBookDividerViewBinding?.run {
            // Tapping the last price copies it into the price field with trailing zeros removed.
            tvLastPrice.click {
                binding.inputPrice.setContentWithAnimation(AmountFormat.remove0Tail(tvLastPrice.text.toString()))
            }
            tvRemarkPrice.click {
                mPairBean?.run {
                    OKContractMarkPriceDescDialog(this.symbol, this.pricePrecision()).show(parentFragmentManager)
                }
            }
        }

        binding.run {
            refreshLayout.setOnRefreshListener { refreshPairAndSubscribe(this@LeadTradeOkXContractFragment) }
            ivOrderKLine.click { setOrderKLineVisible() }
            ivOrderKLineCopy.click { setOrderKLineVisible() }
            viewpager.addOnPageChangeListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x4(this, this@LeadTradeOkXContractFragment)
            )
            // The fast-click guard stops a double tap from opening two pickers.
            tvPairName.click {
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairNameCopy.click {
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairType.click(LeadTradeOkXContractFragmentSetListenerClosure2x7(this))
            ivPairName.click(LeadTradeOkXContractFragmentSetListenerClosure2x8(this))

            tvPairTypeCopy.click(LeadTradeOkXContractFragmentSetListenerClosure2x9(this))
            ivPairNameCopy.click(LeadTradeOkXContractFragmentSetListenerClosure2x10(this))

            ivKLine.click {
                // The current depth is only handed over once the pair is no longer being initialised
                val orderBookDepth = AtomicReference<String?>()
                if (!initPair) {
                    orderBookDepth.set(binding.tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(
                        it,
                        LeadTradeOkXContractFragmentSetListenerClosure2x11x1x1(this@LeadTradeOkXContractFragment, orderBookDepth)
                    )
                }
            }
            ivKLineCopy.click {
                val orderBookDepth = AtomicReference<String?>()
                if (!initPair) {
                    orderBookDepth.set(binding.tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(
                        it,
                        LeadTradeOkXContractFragmentSetListenerClosure2x12x1x1(this@LeadTradeOkXContractFragment, orderBookDepth)
                    )
                }
            }
            // The more menu, leverage, keyboard done and confirm actions all go through
            // checkKycAndAccount.
            ivMore.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x13x1(this@LeadTradeOkXContractFragment, this))
            }
            ivMoreCopy.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x14x1(this@LeadTradeOkXContractFragment, this))
            }

            orderBookView.setOperationListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x15(this, this@LeadTradeOkXContractFragment)
            )
            orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
                override fun onSwitchListener() {
                    switchAmountUnitDialog(true)
                }
            })
            tvOrderBookDepth.click { switchOrderBookDepth() }
            ivOrderBookType.click { switchOrderBookType() }
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(this, view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
            ivTypeNotice.click { OKContractTypeIntroduceDialog().show(parentFragmentManager) }
            tvType.click(LeadTradeOkXContractFragmentSetListenerClosure2x21(this, this@LeadTradeOkXContractFragment))

            tvMarginMode.click { adjustMarginType() }
            tvAssetType.click {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_single_asset_mode))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_single_margin_mode_desc))
                    .setButtonContent()
                    .show(parentFragmentManager)
            }
            tvLeverage.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x24x1(this@LeadTradeOkXContractFragment))
            }
            tvRateAndTimeKey.click {
                this@LeadTradeOkXContractFragment.mViewModel?.fundRateModel?.value?.let {
                    CommonDialog()
                        .setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_rate_history))
                        .setContent(
                            String.format(
                                Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_fund_rate_desc),
                                NumberUtil.getRate(it.fundingRate, false, 4, 4),
                                NumberUtil.getRate(it.nextFundingRate, false, 4, 4)
                            )
                        )
                        .setButtonContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.got_it))
                        .show(parentFragmentManager)
                }
            }
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_contract_order_cost))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_margin_desc))
                    .setButtonContent()
                    .show(parentFragmentManager)
            }
            // The focus listener on the price field is a separate closure class that receives the
            // binding and the fragment.
            inputPrice.setOnEditFocusChangedListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x27(this, this@LeadTradeOkXContractFragment)
            )

            // Every content change updates the tail text and, for non-percentage text, resets the
            // input type and slider.
            inputAmount.markEditText.setOnContentChangeListener { s -> onAmountTextChanged(this@LeadTradeOkXContractFragment, this, s) }
            inputAmount.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x29(this))
            percentView.setChangeListener(LeadTradeOkXContractFragmentSetListenerClosure2x30(this))
            percentView.setOnTouchListener { view, event -> onPercentTouch(this, view, event) }
            tvStopProfitAndLoss.click {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_order_detail_profit_loss))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_stop_profit_loss_desc))
                    .setButtonContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.got_it)).show(parentFragmentManager)
            }
            // The stop-profit/stop-loss box drives stop-field visibility and the order-book row
            // count.
            cbStopProfitAndLoss.setOnCheckedChangeListener { button, isChecked ->
                onOrderBookSwitchChanged(this@LeadTradeOkXContractFragment, this, button, isChecked)
            }
            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_reduce_only))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_reduce_only_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(parentFragmentManager)
            }

            // The reduce-only box drives the stop row, the cost and the maximum.
            cbReduceOnly.setOnCheckedChangeListener { button, isChecked ->
                onStopProfitLossSwitchChanged(this, this@LeadTradeOkXContractFragment, button, isChecked)
            }
            ametStopProfit.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x36(this))
            ametStopLoss.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x37(this))
            // Setting side before setSide matters, because every recalculation inside setSide
            // reads it.
            tvBuy.click {
                side = "buy"
                setSide()
            }
            tvSell.click {
                side = "sell"
                setSide()
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                // Clears focus on all four inputs before hiding the keyboard, so no field stays
                // focused without a keyboard.
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    ametStopProfit.clearFocus()
                    ametStopLoss.clearFocus()
                    keyboard.gone()
                }

                override fun done() {
                    checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerDoneClosure2x40x1(this@LeadTradeOkXContractFragment))
                }
            })
            tvConfirm.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x41x1(this@LeadTradeOkXContractFragment))
            }
            ivHistoryCopy.click { historyClick() }
            ivHistory.click { historyClick() }
            inputAmount.setRightClickListener { switchAmountUnitDialog(false) }
        }
    }

    /**
     * Builds a drop-down menu with the fee level, maker and taker fees, and links to settings and
     * info screens. The fee values are multiplied by -1 before being formatted as percentages. For
     * example, "-0.0002" is shown as the percentage form of 0.0002.
     */
    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        val popupMoreBinding = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        val feeModel=mViewModel?.tradeFeeModel?.value
        popupMoreBinding.llFee.visible()
        Applanga.r(
            popupMoreBinding.tvLevel,
            String.format(
                Applanga.d(this, R.string.ok_contract_level_info),
                feeModel?.level ?: ""
            )
        )
        Applanga.r(popupMoreBinding.tvTakerFee, "${Applanga.d(this, R.string.trade_taker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(feeModel?.taker?:"", "-1"))}")
        Applanga.r(popupMoreBinding.tvMakerFee, "${Applanga.d(this, R.string.trade_maker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(feeModel?.maker?:"","-1"))}")

        popupMoreBinding.tvOKContract.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x1)
        popupMoreBinding.tvOKSetting.click {

		    // 跳转到 OKX-Account-Setting界面
            if (context != null) {
                OKXSettingActivity.startActivity(context!!)
                morePopupWindow?.dismiss()
            }
        }
        popupMoreBinding.tvOkTrans.gone()

        popupMoreBinding.tvMarketInfo.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x3)

        popupMoreBinding.tvProductInfo.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x4)

        popupMoreBinding.tvIntroduce.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x5)

        popupMoreBinding.tvNewHand.gone()

        // -2 is WRAP_CONTENT for both sides. The focusable, outside-touchable window closes on an
        // outside tap, which restores the window alpha.
        val popupWindow = PopupWindow(popupMoreBinding.root, -2, -2, true)
        morePopupWindow = popupWindow
        popupWindow.apply {
            setOnDismissListener {
                morePopupWindow = null
                backgroundAlpha(1.0f)
            }
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            // Shifted left by dp_225 from the anchor and dims the background to half.
            showAsDropDown(view, -ResourceUtil.getDimensionPixelSize(R.dimen.dp_225), 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    /**
     * Reuses the fragment with new arguments. It reloads the pair list, takes an optional
     * "contract_default_tab" page for setDefaultTab, and repaints the side only while attached.
     */
    fun updateData(data: Bundle) {
        arguments = data
        side = data.getString("side", "buy")
        instId = data.getString("ok_instid") ?: ""
        defaultTab = data.getInt("contract_default_tab", -1)

        mViewModel?.let { viewModel ->
            showLoading()
            viewModel.getTradePair {
                dismissLoading()
            }
        }
        if (isAdded && !isDetached) setSide()
    }

    /**
     * Applies the stored type to the book. Type 1 gives all orderBookNum rows to bids, type 0
     * gives them to asks, and any other value splits them. For example, 16 rows become 8 asks and
     * 8 bids.
     */
    private fun setOrderBookType() {
        binding.orderBookView.apply {
            setOrderBookType(this@LeadTradeOkXContractFragment.orderBookType)
            when (this@LeadTradeOkXContractFragment.orderBookType) {
                1 -> {
                    setBidFloorNum(this@LeadTradeOkXContractFragment.orderBookNum)
                    this@LeadTradeOkXContractFragment.binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }
                0 -> {
                    setAskFloorNum(this@LeadTradeOkXContractFragment.orderBookNum)
                    this@LeadTradeOkXContractFragment.binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }
                else -> {
                    // 全部盘口
                    setAskFloorNum(this@LeadTradeOkXContractFragment.orderBookNum / 2)
                    setBidFloorNum(this@LeadTradeOkXContractFragment.orderBookNum / 2)
                    this@LeadTradeOkXContractFragment.binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                }
            }
        }
    }

    private fun getBNOrderSize(){
    }

    private fun getBNPositionSize(){
    }

    private fun showKLinePopup(){
    }

    private fun updateAssetTips() {
     
    }

    /**
     * Only stores the type; the private setOrderBookType() then applies it to the order book.
     */
    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    /**
     * Registers the three event-bus streams under the keys that onDestroyView unregisters. All
     * LiveData observers use the fragment as lifecycle owner. The private socket streams are
     * observed only if initView has already created okPrivateSubWSManager.
     */
    override fun startObserve() {
        mObservable = RxEventBus.getInstance().register<Message>("okx_unit_index")
        mObservable?.subscribe { onOrderBookUnitChanged(it) }

        coinObservable = RxEventBus.getInstance().register<Message>("okx_coin_unit_index")
        coinObservable?.subscribe { onCoinOrderBookUnitChanged(it) }

        pairChangeObservable = RxEventBus.getInstance().register<Message>("lead_trade_okx_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe { onPairChangedFromKline(it) }

        OKPublicWSManager.markPriceListData.observe(this) { onMarkPriceUpdated(it) }
        OKPublicWSManager.recentTickersData.observe(this) { onTickerUpdated(it) }
        OKOrderBookManager.orderBookData.observe(this) { onDepthUpdated(it) }
        okPrivateSubWSManager?.apply {
            positionsData.observe(this@LeadTradeOkXContractFragment) { onPositionListUpdated(it) }
            tradeAccountData.observe(this@LeadTradeOkXContractFragment) { onAccountUpdated(it) }
        }

        mViewModel?.apply {
            tradePairListModel.observe(this@LeadTradeOkXContractFragment) { onPairsLoaded(this, it) }
            // Null pairs are skipped, so clearing currentPairModel leaves the form unchanged.
            currentPairModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onCurrentPairChanged(it) } }
            fundRateModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onFundRateChanged(it) } }
            leverageModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onLeverageChanged(it) } }
            accountModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onAccountAvailable(it) } }
            limitModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onLimitChanged(it) } }
            configModel.observe(this@LeadTradeOkXContractFragment) { it?.let { onMaintenanceConfig(it) } }
            orderSuccess.observe(this@LeadTradeOkXContractFragment) { onPositionMarginChanged(it) }
            buySellSuccess.observe(this@LeadTradeOkXContractFragment) { onOrderTypeTabChanged(it) }
        }
        orderViewModel?.apply {
            positionListModel.observe(this@LeadTradeOkXContractFragment) { onPositionsCount(it) }
            openOrdListData.observe(this@LeadTradeOkXContractFragment) { onOpenOrdersCount(it) }
            limitMarketSizeData.observe(this@LeadTradeOkXContractFragment) { onLimitMarketSizeChanged(it) }
            stopSizeData.observe(this@LeadTradeOkXContractFragment) { onStopSizeChanged(it) }
        }
        bnOrderViewModel?.apply {
            // Only the list sizes from BNOrderListViewModel are used, copied into mViewModel.
            positionListModel.observe(this@LeadTradeOkXContractFragment) { onPositionSizeUpdated(it) }
            openOrderListData.observe(this@LeadTradeOkXContractFragment) { onOpenOrderSizeUpdated(it) }
        }
    }

}
