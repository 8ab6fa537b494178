package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_common.utils.ShakeUtils
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.fundorder.LeadTradeBNSpotOrderConsoleViewUpdateMaxCanValueValueClosure1x1
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.ViewBnSpotOrderConsoleBinding
import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.debouncedClickListener
import unnamed.disable
import unnamed.gone
import unnamed.visible

/**
 * Also a LifecycleEventObserver: once registered with an owner, ON_RESUME re-queries account
 * registration and refreshes, and ON_DESTROY cancels the coroutine scope used for the max-can-open
 * label, setAmount and the transfer tip.
 */
open class BNSpotOrderConsoleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LifecycleEventObserver {
    companion object {
        internal val TAG = BNSpotOrderConsoleView::class.java.simpleName
    }

    /**
     * Inflated with this view as parent, so the layout's children are attached at construction
     * time; every field access in this class and in the closures it creates goes through this
     * binding.
     */
    val mViewBinding = ViewBnSpotOrderConsoleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Dropdown entries for the order-type selector; the second value of each item ("0", "1", "2")
     * lines up with the integer codes that currentOrderType is compared against in every when
     * branch below.
     */
    private val orderTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.bn_spot_order_type_limit), "0"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_spot_order_type_market), "1"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_spot_order_type_stop_profit_and_stop_loss), "2")
    )
    /**
     * Active order type: 0 limit, 1 market, 2 take-profit/stop-loss. It starts from the stored
     * preference, and a value outside 0–2 makes most when blocks in this class fall through
     * without doing anything.
     */
    internal var currentOrderType = UserPrefs.getBnSpotOrderType()
    /**
     * Symbol key passed to the provider's getBid0/getAsk0; the ticker lookup and order params
     * instead use mBaseSymbol + mQuoteSymbol.
     */
    private var mSymbol: String = ""
    internal var mBaseSymbol: String = ""
    internal var mQuoteSymbol: String = ""
    /**
     * Side as the literal strings "BUY" or "SELL"; every side check is a string comparison, so any
     * other value skips both branches in updateConfirmButton and checkOrder.
     */
    internal var mSide: String = "BUY"
    /**
     * Cached result of the registration lookup. null means it hasn't been queried yet, so
     * isRegisterBN will fetch it; a forced call refreshes the cache.
     */
    private var isRegisterBN: Boolean? = null
    private val mShakeUtils = ShakeUtils(context)
    internal var mIOrderConsoleClickListener: IOrderConsoleClickListener? = null
    internal var mOrderConsoleViewProvider: OrderConsoleViewProvider? = null
    private var mBnKycStatusBean: BNKycStatusBean? = null
    /**
     * Set only by bindKeyboard; all uses are null-safe, so the console works before a keyboard is
     * bound.
     */
    private var mMarkKeyboard: MarkKeyboard? = null
    /**
     * For market orders: true means the market field holds a base quantity (sent as "quantity"),
     * false means a quote amount (sent as "quoteOrderQty"). It also selects the getMaxCanOpen
     * variant and the field precision.
     */
    internal var isMarketBaseAsset = false
    /**
     * When false, checkKycStatus may block the deposit and order actions; init sets it to true,
     * and setKycPass changes it afterwards.
     */
    private var isKycPass = false

    /**
     * Created on first use. ON_DESTROY cancels it, which also cancels any max-can-open, setAmount
     * or transfer-tip work still running in it.
     */
    private val lifecycleScope: CoroutineScope by lazy(BNSpotOrderConsoleViewLifecycleScopeClosure2)
    /**
     * Resolved lazily on first use; it is used for every dialog this view shows, including the
     * finance-check dialog.
     */
    internal val mFragmentManager: FragmentManager by lazy(BNSpotOrderConsoleViewMFragmentManagerClosure2(context))

    init {
        LogUtils.d(TAG, "init")
        // 设置切换下拉选择点击事件
        mViewBinding.tvOrderType.setOnClickListener {
            // Disables the selector and turns the arrow up before opening the popup at the
            // selector's width with the current type preselected; what happens on selection is
            // left to the closure.
            mViewBinding.tvOrderType.disable()
            mViewBinding.ivOrderTypeArrow.setImageResource(R.drawable.ic_triangle_up16)
            val mWindow = BNContractSelectTypeWindow()
            mWindow.showWindow(context, mViewBinding.viewOrderType, mViewBinding.viewOrderType.width, orderTypeData, currentOrderType, BNSpotOrderConsoleViewClosure1x1(this@BNSpotOrderConsoleView))
        }
        // Applies the stored type before setSide so the matching field group and linkage listeners
        // exist when setSide clears the fields and refreshes. The listener is still null here, so
        // it is not notified until setIOrderConsoleClickListener.
        resetOrderType(currentOrderType)
        setSide(true)

        mViewBinding.tvTabBuy.debouncedClickListener {
            setSide(true)
        }
        mViewBinding.tvTabSell.debouncedClickListener {
            setSide(false)
        }

        // Passes the current type code to the host so it can explain that order type.
        mViewBinding.ivOrderTypeQa.debouncedClickListener {
            // 订单类型说明
            currentOrderType.apply {
                mIOrderConsoleClickListener?.onOrderTypeDesc(this)
            }
        }

        mViewBinding.ivBalanceDeposit.debouncedClickListener {
            // Deposit passes the KYC gate first, then uses the cached registration result
            // (querying once if needed) before the closure runs.
            if (!checkKycStatus()) {
                return@debouncedClickListener
            }
            isRegisterBN(finish = BNSpotOrderConsoleViewClosure5x1(this@BNSpotOrderConsoleView))
        }

        mViewBinding.tvCanBuy.debouncedClickListener {
            showCanOpenDesc()
        }

        // Same entry point as the keyboard's done key.
        mViewBinding.tvCreateOrder.setOnClickListener {
            prepareCreateOrder()
        }
        // 默认传进来是base
        isMarketBaseAsset = true
        isKycPass = true
    }

    private fun autoInputPrice() {
        // Pre-fills the active price field with the latest ticker price, but only when the current
        // price reads as zero and the user isn't editing that field. Type 1 has no branch: its
        // getInputPrice already is the ticker price. Example: limit price empty and ticker
        // lastPrice "250.5000" → formatNum gives "250.5", which is written at tick precision.
        if (!DecimalUtils.isZero(getInputPrice())) {
            return
        }
        val price = formatNum(getLastPrice())
        when (currentOrderType) {
            0 -> {
                if (mViewBinding.ametLimitPrice.markEditText.hasFocus()) {
                    return
                }
                setMarkEditTextValue(
                    mViewBinding.ametLimitPrice,
                    price,
                    getPricePrecision()
                )
            }
            2 -> {
                if (mViewBinding.ametStopProfitAndStopLossDelegatePrice.markEditText.hasFocus()) {
                    return
                }
                setMarkEditTextValue(
                    mViewBinding.ametStopProfitAndStopLossDelegatePrice,
                    price,
                    getPricePrecision()
                )
            }
        }
    }

    private suspend fun calculateMaxCanOpen(): String {
        // Uses the raw balance with no exchange filters, unlike getMaxCanOpen. Buy: quote balance
        // ÷ open price, rounded down at 8 decimals, giving the base units affordable (balance 1000
        // at price 250 → 4). Sell: the base balance as is, or "0" without a provider. Runs on
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            return@withContext if ("BUY" == mSide) {
                DecimalUtils.divideDown(mOrderConsoleViewProvider?.getBalance(mQuoteSymbol), getOpenPrice(), 8)
            } else {
                mOrderConsoleViewProvider?.getBalance(mBaseSymbol) ?: "0"
            }
        }
    }
    /**
     * 检查开多最大数量
     * @return
     * <ul>
     *    <li>true: 数据合法</li>
     *    <li>false: 数据不合法，并提示</li>
     * </ul>
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        // Converts the entered amount into a quote total for the active type. It checks that total
        // against the notional range intersected with the lot-size range scaled by price, then
        // checks the balance the side spends. isOrder only controls the empty-amount toast; range
        // and balance failures always shake and toast. With no provider, any non-zero amount
        // passes.
        var amount = getInputAmount()
        if (DecimalUtils.isZero(amount)) {
            if (isOrder) {
                shakeAmountView()
                ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_please_input_amount))
            }
            return false
        }

        // Example (limit): min_qty 0.001 and max_qty 100 at price 200 give 0.2..20000; with
        // min_notional 5 and max_notional 9000 the allowed total is max(0.2,5)=5 to
        // min(20000,9000)=9000. An amount of 0.01 gives a total of 2, which is under 5, so the
        // lower-limit toast shows 5 followed by the quote symbol.
        mOrderConsoleViewProvider?.let {
            val quoteLimitMin = it.getNotionalFilter()?.values?.min_notional
            val quoteLimitMax = it.getNotionalFilter()?.values?.max_notional
            var baseLimitMin = ""
            var baseLimitMax = ""
            var totalValue = ""
            when (currentOrderType) {
                0 -> {
                    val quantityMin = it.getLotSizeFilter()?.values?.min_qty
                    val quantityMax = it.getLotSizeFilter()?.values?.max_qty
                    val price = mViewBinding.ametLimitPrice.content
                    val limitMin = DecimalUtils.multiplyDown(quantityMin, price)
                    val limitMax = DecimalUtils.multiplyDown(quantityMax, price)
                    baseLimitMin = DecimalUtils.max(limitMin, quoteLimitMin)
                    baseLimitMax = DecimalUtils.min(limitMax, quoteLimitMax)
                    totalValue = DecimalUtils.multiplyDown(amount, price)
                    amount = amount ?: ""
                }
                1 -> {
                    val quantityMin = it.getMarketLotSizeFilter()?.values?.min_qty
                    val quantityMax = it.getMarketLotSizeFilter()?.values?.max_qty
                    // Market orders have no price input, so the best ask (buy) or best bid (sell)
                    // multiplied by 1.0005 serves as the price for both the limits and the total.
                    val price = if ("BUY" == mSide) {
                        DecimalUtils.multiplyDown(it.getAsk0(mSymbol), "1.0005")
                    } else {
                        DecimalUtils.multiplyDown(it.getBid0(mSymbol), "1.0005")
                    }
                    val limitMin = DecimalUtils.multiplyDown(quantityMin, price)
                    val limitMax = DecimalUtils.multiplyDown(quantityMax, price)
                    baseLimitMin = DecimalUtils.max(limitMin, quoteLimitMin)
                    baseLimitMax = DecimalUtils.min(limitMax, quoteLimitMax)
                    // The market field may hold base or quote units; both branches leave
                    // totalValue in quote and amount in base, so the checks below compare like
                    // units. Example: quote mode, amount 100, price 250 → totalValue 100, amount
                    // 0.4 at base precision.
                    if (isMarketBaseAsset) {
                        totalValue = DecimalUtils.multiplyDown(amount, price)
                        amount = amount ?: ""
                    } else {
                        totalValue = amount ?: ""
                        amount = DecimalUtils.divideDown(amount, price, getAmountPrecision())
                    }
                }
                2 -> {
                    val quantityMin = it.getLotSizeFilter()?.values?.min_qty
                    val quantityMax = it.getLotSizeFilter()?.values?.max_qty
                    val price = mViewBinding.ametStopProfitAndStopLossDelegatePrice.content
                    val limitMin = DecimalUtils.multiplyDown(quantityMin, price)
                    val limitMax = DecimalUtils.multiplyDown(quantityMax, price)
                    baseLimitMin = DecimalUtils.max(limitMin, quoteLimitMin)
                    baseLimitMax = DecimalUtils.min(limitMax, quoteLimitMax)
                    totalValue = DecimalUtils.multiplyDown(amount, price)
                    amount = amount ?: ""
                }
                else -> {
                    amount = ""
                }
            }
            // Upper limit is checked before the lower one. The message joins the localized label,
            // the formatted limit and the quote symbol as "%s:%s%s".
            if (DecimalUtils.compare(totalValue, baseLimitMax) > 0) {
                shakeAmountView()
                val msg = String.format(
                    "%s:%s%s", Applanga.d(context, R.string.bn_spot_order_exceed_the_upper_limit),
                    NumberUtil.format(baseLimitMax),
                    mQuoteSymbol
                )
                ToastUtil.showToast(msg)
                return false
            }
            if (DecimalUtils.compare(totalValue, baseLimitMin) < 0) {
                shakeAmountView()
                val msg = String.format(
                    "%s:%s%s", Applanga.d(context, R.string.bn_spot_order_exceed_the_lower_limit),
                    NumberUtil.format(baseLimitMin),
                    mQuoteSymbol
                )
                ToastUtil.showToast(msg)
                return false
            }
            // A buy spends quote, so the quote total is compared with the quote balance; a sell
            // spends base, so the base amount is compared with the base balance.
            if ("BUY" == mSide) {
                // 判断余额是否足够
                if (DecimalUtils.compare(totalValue, it.getBalance(mQuoteSymbol)) > 0) {
                    shakeAmountView()
                    ToastUtil.showToast(ResourceUtil.getString(R.string.insufficient_balance))
                    return false
                }
            } else {
                if (DecimalUtils.compare(amount, it.getBalance(mBaseSymbol)) > 0) {
                    shakeAmountView()
                    ToastUtil.showToast(ResourceUtil.getString(R.string.insufficient_balance))
                    return false
                }
            }
        }
        return true
    }

    // 用户KYC验证
    private fun checkKycStatus(): Boolean {
        // Only consulted when isKycPass is false. In that case a non-null finance-check result for
        // the argument "50" shows its dialog and blocks the action, while a null result lets the
        // action go on.
        var ret = true
        if (!isKycPass) {
            val checkResultBean: FinanceCheckResultBean? = AppRouter.getProductCategoryProvider().getFinanceCheckResult("50")
            checkResultBean?.let {
                AppRouter.getProductCategoryProvider().showFinanceCheckDialog(it, null, true, mFragmentManager)
                ret = false
            }
        }
        LogUtils.d(TAG, "checkKycStatus = $ret")
        return ret
    }
    /**
     * 检查限价
     *  return true 通过， false不通过
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        // Limit (0): the price must be non-zero and within the filter's min_price..max_price.
        // Market (1): always passes. Stop (2): the trigger must be non-zero (that toast ignores
        // isOrder), then the delegate price gets the same checks as a limit price. A null provider
        // or filter skips the range check. Example: min_price 0.01 and price 0.005 → compare < 0 →
        // the min-price toast shows "0.01".
        when (currentOrderType) {
            0 -> {
                mOrderConsoleViewProvider?.let {
                    val priceFilter = it.getPriceFilter()
                    if (null == priceFilter) {
                        return true
                    }
                    val price = getInputPrice()
                    if (DecimalUtils.isZero(price)) {
                        if (isOrder) {
                            shakePriceView()
                            ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_please_input_price))
                        }
                        return false
                    }
                    // price小于最小值
                    val minPrice = priceFilter.values.min_price
                    if (0 > DecimalUtils.compare(price, minPrice)) {
                        if (isOrder) {
                            shakePriceView()
                            ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_min_price_error) + " " + NumberUtil.format(minPrice))
                        }
                        return false
                    }
                    // price大于最大值
                    val maxPrice = priceFilter.values.max_price
                    if (0 < DecimalUtils.compare(price, maxPrice)) {
                        if (isOrder) {
                            shakePriceView()
                            ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_max_price_error) + " " + NumberUtil.format(maxPrice))
                        }
                        return false
                    }
                    return true
                }
                return true
            }
            1 -> {
                return true
            }
            2 -> {
                if (DecimalUtils.isZero(mViewBinding.ametStopProfitAndStopLossTriggerPrice.content)) {
                    shakeTriggerPriceView()
                    ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_please_input_trigger_price))
                    return false
                }
                val delegatePrice = getInputPrice()
                if (DecimalUtils.isZero(delegatePrice)) {
                    if (isOrder) {
                        shakePriceView()
                        ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_please_input_delegate_price))
                    }
                    return false
                }
                mOrderConsoleViewProvider?.let {
                    val priceFilter = it.getPriceFilter()
                    if (null == priceFilter) {
                        return true
                    }
                    // price小于最小值
                    val minPrice = priceFilter.values.min_price
                    if (0 > DecimalUtils.compare(delegatePrice, minPrice)) {
                        if (isOrder) {
                            shakePriceView()
                            ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_min_price_error) + " " + NumberUtil.format(minPrice))
                        }
                        return false
                    }
                    // price大于最大值
                    val maxPrice = priceFilter.values.max_price
                    if (0 < DecimalUtils.compare(delegatePrice, maxPrice)) {
                        if (isOrder) {
                            shakePriceView()
                            ToastUtil.showToast(Applanga.d(context, R.string.bn_spot_max_price_error) + " " + NumberUtil.format(maxPrice))
                        }
                        return false
                    }
                    return true
                }
                return true
            }
        }
        return true
    }

    private fun formatNum(num: String?): String {
        // Normalizes a decimal string to plain notation through BigDecimal.toPlainString and
        // AmountFormat.stripTrailingZeros. If parsing throws, the input comes back unchanged, with
        // null turned into an empty string.
        return try {
            AmountFormat.stripTrailingZeros(DecimalUtils.toBigDecimal(num).toPlainString())
        } catch (e: Exception) {
            e.printStackTrace()
            num ?: ""
        }
    }

    // 获取数量精度
    private fun getAmountPrecision(isBase: Boolean = true, precision: Int = 2): Int {
        // Amount decimals come from the scale of the lot-size step_size after trailing zeros are
        // stripped, e.g. "0.00100000" → 3 and "1.00000000" → 0. With isBase false the price
        // decimals are added to give quote-unit decimals (tick 0.01 → 2 + 3 = 5). If anything
        // throws, the given default is kept.
        var result = precision
        try {
            val stepSize = mOrderConsoleViewProvider?.getLotSizeFilter()?.values?.step_size
            val scale = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(stepSize)).scale()
            result = if (isBase) {
                scale
            } else {
                getPricePrecision() + scale
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d(TAG, "getAmountPrecision = $result")
        return result
    }
    // 获取余额精度
    private fun getBalancePrecision(precision: Int = 2): Int {
        // The side picks which asset's precision applies, matching refreshBalance: buy shows the
        // quote balance at quoteAssetPrecision, sell shows the base balance at baseAssetPrecision;
        // 2 is used when the pair data is missing.
        var result = precision
        try {
            var symbol: BNExchangeInfoSymbol? = mOrderConsoleViewProvider?.getCurrentPair()?.bnExchangeInfoSymbol
            if ("BUY" == mSide) {
                result = symbol?.quoteAssetPrecision ?: 2
            } else {
                result = symbol?.baseAssetPrecision ?: 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d(TAG, "getBalancePrecision = $result")
        return result
    }

    private fun getInputAmount(): String? {
        // Reads the amount field of the active type; any other type yields null.
        var retStr = when(currentOrderType) {
            0 -> mViewBinding.ametLimitAmount.content
            1 -> mViewBinding.ametMarketAmount.content
            2 -> mViewBinding.ametStopProfitAndStopLossAmount.content
            else -> null
        }
        return retStr;
    }

    private fun getInputPrice(): String? {
        // Market orders have no price field, so the ticker's last price stands in; this lets
        // getOpenPrice and the total logic treat all three types the same way.
        var retStr = when(currentOrderType) {
            0 -> mViewBinding.ametLimitPrice.content
            1 -> getLastPrice()
            2 -> mViewBinding.ametStopProfitAndStopLossDelegatePrice.content
            else -> null
        }
        return retStr;
    }

    // 最新价格
    private fun getLastPrice(): String {
        // Looks up the ticker by base + quote concatenated, e.g. "ABC" and "XYZ" → "ABCXYZ". It
        // returns "0" when either symbol is empty, no ticker is cached, or lastPrice is null.
        var price = "0"
        if (mBaseSymbol.isNotEmpty() && mQuoteSymbol.isNotEmpty()) {
            BNSpotWSManager.getTickerPrice(mBaseSymbol + mQuoteSymbol)?.apply {
                lastPrice?.let {
                    price = it
                }
            }
        }
        return price
    }

    /**
     * 获取最大的可以开仓的个数
     * @param buy 是否买入
     * @param base 是否计量单位是base
     * @param market 是否点了市价
     * @return 最大的可以开仓的个数
     * <ul>
     *    <li>buy true & base -> 求base类型，最大可买</li>
     *    <li>buy true & quote -> 求quote类型，最大可买</li>
     *    <li>buy false &  base -> 求base类型，最大可卖</li>
     *    <li>buy false & quote -> 求quote类型，最大可卖</li>
     * </ul>
     */
    private fun getMaxCanOpen(buy: Boolean, base: Boolean = true, market: Boolean = false): String {
        // In all four cases the cap is max2 = min(max_qty × openPrice, max_notional) in quote
        // units, which is then bounded by the balance in the requested unit. Example buy/base:
        // quote balance 1000, price 250, max_qty 9000, max_notional 900000 → max2 = min(2250000,
        // 900000) = 900000; value = min(1000/250, 900000/250) = min(4, 3600) = 4.
        val openPrice = getOpenPrice()
        // Market orders take max_qty from the market lot-size filter, while the other types use
        // the regular lot-size filter.
        val maxQuantity = if (market) {
            mOrderConsoleViewProvider?.getMarketLotSizeFilter()?.values?.max_qty
        } else {
            mOrderConsoleViewProvider?.getLotSizeFilter()?.values?.max_qty // base
        }
        val maxNotional = mOrderConsoleViewProvider?.getNotionalFilter()?.values?.max_notional // quote
        var value = ""
        LogUtils.d(TAG, "tracetag01 MarketLotSize = ${mOrderConsoleViewProvider?.getMarketLotSizeFilter()?.values?.max_qty}")
        LogUtils.d(TAG, "tracetag01 LotSize = ${mOrderConsoleViewProvider?.getLotSizeFilter()?.values?.max_qty}")
        LogUtils.d(TAG, "tracetag01 maxNotional = ${maxNotional}")
        if (buy) {
            if (base) {
                val max2 = DecimalUtils.min(DecimalUtils.multiplyDown(maxQuantity, openPrice), maxNotional)
                value = DecimalUtils.min(DecimalUtils.divideDown(mOrderConsoleViewProvider?.getBalance(mQuoteSymbol), openPrice, 8), DecimalUtils.divideDown(max2, openPrice, 8))
            } else {
                val max2 = DecimalUtils.min(DecimalUtils.multiplyDown(maxQuantity, openPrice), maxNotional)
                value = DecimalUtils.min(mOrderConsoleViewProvider?.getBalance(mQuoteSymbol), max2)
            }
        } else {
            if (base) {
                val max2 = DecimalUtils.min(DecimalUtils.multiplyDown(maxQuantity, openPrice), maxNotional)
                value = DecimalUtils.min(mOrderConsoleViewProvider?.getBalance(mBaseSymbol), DecimalUtils.divideDown(max2, openPrice, 8))
            } else {
                val max2 = DecimalUtils.min(DecimalUtils.multiplyDown(maxQuantity, openPrice), maxNotional)
                // Sell in quote units: the base balance is valued at the open price, then capped
                // by max2.
                value = DecimalUtils.min(DecimalUtils.multiplyDown(mOrderConsoleViewProvider?.getBalance(mBaseSymbol), openPrice), max2)
            }
        }
        LogUtils.d(TAG, "tracetag01 最大可以 ${if (buy) "买" else "卖"} $value 的 ${if (base) "Base" else "Quote"}")
        return value;
    }

    // 获取最大可以开单的数量的精度
    internal fun getMaxOpenPrecision(precision: Int = 2): Int {
        // Same step_size scale as getAmountPrecision, but here the side decides: a buy gives the
        // step decimals, while a sell adds the price decimals. Falls back to the given default if
        // anything throws.
        var result = precision
        try {
            val stepSize = mOrderConsoleViewProvider?.getLotSizeFilter()?.values?.step_size
            val scale = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(stepSize)).scale()
            result = if ("BUY" == mSide) {
                scale
            } else {
                getPricePrecision() + scale
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d(TAG, "getMaxOpenPrecision = $result")
        return result
    }

    internal fun getOpenPrice(): String {
        // Falls back to the ticker price only when getInputPrice yields null, which covers any
        // order type outside 0–2.
        return getInputPrice() ?: getLastPrice()
    }

    // 获取价格精度
    private fun getPricePrecision(precision: Int = 2): Int {
        // Decimals of the price filter's tick_size with trailing zeros stripped, e.g. "0.01000000"
        // → 2; the default is kept if anything throws.
        var result = precision
        try {
            val priceFilterSize = mOrderConsoleViewProvider?.getPriceFilter()?.values?.tick_size
            result = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(priceFilterSize)).scale()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d(TAG, "getPricePrecision = $result")
        return result
    }

    // 获取金额精度
    private fun getTotalPrecision(precision: Int = 2): Int {
        // Total (quote) decimals are the price decimals plus the step decimals, capped by the
        // pair's baseAssetPrecision (2 when absent). Example: tick 0.01 (2) and step 0.001 (3) →
        // 5; with baseAssetPrecision 8, min(5, 8) = 5.
        var result = precision
        try {
            val baseAssetPrecision = mOrderConsoleViewProvider?.getCurrentPair()?.bnExchangeInfoSymbol?.baseAssetPrecision ?: 2
            val stepSize = mOrderConsoleViewProvider?.getLotSizeFilter()?.values?.step_size
            val scale = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(stepSize)).scale()
            result = minOf(getPricePrecision() + scale, baseAssetPrecision)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d(TAG, "getTotalPrecision = $result")
        return result
    }
    // 检查法币账号是否创建, 查完之后保存起来
    private fun isRegisterBN(force: Boolean = false, finish: (Boolean) -> Unit) {
        // A non-empty user_id from getAccountInfo means registered; a null result or an empty id
        // means not. The result is cached, and force skips the cache. finish runs synchronously
        // when a cached value exists and otherwise from the lookup callback, so callers can't rely
        // on when it runs. Calls made before the first answer arrives each start their own lookup.
        if (!force) {
            isRegisterBN?.let {
                finish.invoke(it)
                return
            }
        }
        BNSubAccountManager.getAccountInfo { oneLoginBnLink ->
            if (!TextUtils.isEmpty(oneLoginBnLink?.user_id)) {
                isRegisterBN = true
                finish.invoke(true)
            } else {
                isRegisterBN = false
                finish.invoke(false)
            }
        }
    }
    private fun limitDataLinkage() {
        // Limit linkage: editing the price recomputes the total and the max-can-open label;
        // editing the amount resets the bar and recomputes the total; editing the total
        // back-computes the amount and resets the bar. Each linkage function replaces the single
        // percentageView listener, so only the active type's listener is in effect.
        mViewBinding.ametLimitPrice.markEditText.setOnContentChangeListener {
            updateTotal()
            updateMaxCanValue()
        }
        mViewBinding.ametLimitAmount.markEditText.setOnContentChangeListener {
            updateProgress()
            updateTotal()
        }
        mViewBinding.percentageView.setChangeListener(object : PercentageView.ChangeListener{
            override fun change(per: Float) {
                clearAllViewFocus()
                mMarkKeyboard?.gone()
                // 0% clears the amount. Any other value uses per as the multiplier on the max
                // buyable or sellable base amount from the regular lot-size filter, scaled to
                // amount precision, and writes it to the amount field.
                if (0.0f == per) {
                    setMarkEditTextValue(mViewBinding.ametLimitAmount, null, getAmountPrecision())
                } else {
                    val maxCanOpen = getMaxCanOpen("BUY" == mSide)
                    val amount = DecimalUtils.multiplyScaled(per.toString(), maxCanOpen, getAmountPrecision())
                    setMarkEditTextValue(mViewBinding.ametLimitAmount, amount, getAmountPrecision())
                }
                updateTotal()
            }
        })
        mViewBinding.ametLimitTotal.markEditText.setOnContentChangeListener {
            updateAmount()
            updateProgress()
        }
    }

    private fun marketDataLinkage() {
        // Market linkage has only the amount field, so there is no total to sync. The bar picks
        // one of four getMaxCanOpen variants from side and isMarketBaseAsset, always using the
        // market lot-size filter, so the filled value is in whichever unit the field shows. It
        // ends by refreshing the max-can-open label once.
        mViewBinding.ametMarketAmount.markEditText.setOnContentChangeListener {
            updateProgress()
            updateTotal()
        }
        mViewBinding.percentageView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(per: Float) {
                clearAllViewFocus()
                mMarkKeyboard?.gone()
                if ("BUY" == mSide) {
                    if (isMarketBaseAsset) {
                        if (0.0f == per) {
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 0)
                        } else {
                            val maxCanOpen = getMaxCanOpen(true, true, true)
                            // Unlike the limit and stop paths, the product is not scaled here;
                            // setMarkEditTextValue formats it to
                            // getAmountPrecision(isMarketBaseAsset), which in quote mode is price
                            // decimals plus step decimals.
                            val amount = DecimalUtils.multiplyDown(per.toString(), maxCanOpen)
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, amount, getAmountPrecision(isMarketBaseAsset))
                        }
                    } else {
                        if (0.0f == per) {
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 0)
                        } else {
                            val maxCanOpen = getMaxCanOpen(true, false, true)
                            val amount = DecimalUtils.multiplyDown(per.toString(), maxCanOpen)
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, amount, getAmountPrecision(isMarketBaseAsset))
                        }
                    }
                } else {
                    if (isMarketBaseAsset) {
                        if (0.0f == per) {
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 0)
                        } else {
                            val maxCanOpen = getMaxCanOpen(false, true, true)
                            val amount = DecimalUtils.multiplyDown(per.toString(), maxCanOpen)
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, amount, getAmountPrecision(isMarketBaseAsset))
                        }
                    } else {
                        if (0.0f == per) {
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 0)
                        } else {
                            val maxCanOpen = getMaxCanOpen(false, false, true)
                            val amount = DecimalUtils.multiplyDown(per.toString(), maxCanOpen)
                            setMarkEditTextValue(mViewBinding.ametMarketAmount, amount, getAmountPrecision(isMarketBaseAsset))
                        }
                    }
                }
            }
        })
        updateMaxCanValue()
    }

    private fun measureTextWidth(tv: TextView) {
        // Sizes the TextView to the width of its text plus horizontal padding. A fresh Paint set
        // only to the view's text size does the measuring, so typeface and letter spacing are not
        // taken into account.
        val paint = Paint()
        paint.textSize = tv.textSize
        val strW = paint.measureText(tv.text.toString())
        val lp = tv.layoutParams
        lp.width = strW.toInt() + tv.paddingStart + tv.paddingEnd
        tv.layoutParams = lp
    }

    private fun percent5Dialog(result: () -> Unit) {
        // Confirmation guard for limit orders only. A buy priced above 105% of the best ask, or a
        // sell below 95% of the best bid, shows a dialog whose confirm listener receives result;
        // otherwise result runs at once. Example: best ask 100 → target 105; a buy at 106 triggers
        // the dialog, while 105 does not because the comparison is strict.
        when(this.currentOrderType) {
            // 五个百分点
            0 -> {
                var showDialog = false
                var content = ""
                if ("BUY" == mSide) {
                    val target = DecimalUtils.multiplyDown(mOrderConsoleViewProvider?.getAsk0(mSymbol), "1.05")
                    if (DecimalUtils.compare(getOpenPrice(), target) > 0) {
                        showDialog = true
                    }
                    content = ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
                } else {
                    val target = DecimalUtils.multiplyDown(mOrderConsoleViewProvider?.getBid0(mSymbol), "0.95")
                    if (DecimalUtils.compare(getOpenPrice(), target) < 0) {
                        showDialog = true
                    }
                    content = ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
                }
                if (showDialog) {
                    // 五个百分点保护
                    CommonDialog().setTitle(ResourceUtil.getString(R.string.tips)).setContent(content).setRightText(ResourceUtil.getString(R.string.confirm)).setLeftText(ResourceUtil.getString(
                        R.string.cancel)).setRightListener(BNSpotOrderConsoleViewPercent5DialogClosure(result)).show(mFragmentManager)
                } else {
                    result.invoke()
                }
            }
            else -> {
                result.invoke()
            }
        }
    }

    private fun checkOrder(viewBinding: BNSpotOrderConsoleView) {
        // Builds the order parameters from the active type's fields, reading everything through
        // the passed view (the only call site passes this). Limit: LIMIT/GTC with quantity and
        // price, then the 5% guard. Market: MARKET with quantity or quoteOrderQty. Stop: the type
        // comes from the trigger-versus-last-price comparison. Types 1 and 2 show a confirmation
        // dialog when the preference asks for it; otherwise they call onCreateOrder(false, params)
        // directly.
        when(viewBinding.currentOrderType) {
            0 -> {
                val price = viewBinding.mViewBinding.ametLimitPrice.content
                val quantity = viewBinding.mViewBinding.ametLimitAmount.content
                val params = HashMap<String, Any>()
                // The order symbol is the concatenation of base and quote, the same key
                // getLastPrice uses, not mSymbol.
                params["symbol"] = viewBinding.mBaseSymbol + viewBinding.mQuoteSymbol
                params["side"] = viewBinding.mSide
                params["type"] = "LIMIT"
                params["timeInForce"] = "GTC"
                params["quantity"] = quantity
                params["price"] = price
                viewBinding.percent5Dialog(BNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure(viewBinding, params, price, quantity))
            }
            1 -> {
                val amount = viewBinding.mViewBinding.ametMarketAmount.content
                val params = HashMap<String, Any>()
                params["symbol"] = viewBinding.mBaseSymbol + viewBinding.mQuoteSymbol
                params["side"] = viewBinding.mSide
                params["type"] = "MARKET"
                // The same field is sent under a different key depending on its unit, so
                // isMarketBaseAsset must match what the user sees in the field.
                if (viewBinding.isMarketBaseAsset) {
                    params["quantity"] = amount
                } else {
                    params["quoteOrderQty"] = amount
                }
                if (UserPrefs.isBnContractNeedConfirm()) {
                    BNSpotCreateOrderConfirmDialog.Builder(viewBinding.mFragmentManager)
                        .setParams(params)
                        .setOrderType(viewBinding.currentOrderType)
                        .setSide(viewBinding.mSide)
                        .setBaseSymbol(viewBinding.mBaseSymbol)
                        .setQuoteSymbol(viewBinding.mQuoteSymbol)
                        .setPrice(Applanga.d(viewBinding.context, R.string.bn_market_price))
                        .apply {
                            if (viewBinding.isMarketBaseAsset) {
                                setAmount(AmountFormat.formatEight(amount))
                            } else {
                                setMoney(amount)
                            }
                        }.setOnConfirmClickListener(BNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure2(viewBinding, params)).create().show()
                } else {
                    viewBinding.mIOrderConsoleClickListener?.onCreateOrder(false, params)
                }
            }
            2 -> {
                val triggerPrice = viewBinding.mViewBinding.ametStopProfitAndStopLossTriggerPrice.content
                val delegatePrice = viewBinding.mViewBinding.ametStopProfitAndStopLossDelegatePrice.content
                val quantity = viewBinding.mViewBinding.ametStopProfitAndStopLossAmount.content
                val params = HashMap<String, Any>()
                params["symbol"] = viewBinding.mBaseSymbol + viewBinding.mQuoteSymbol
                params["side"] = viewBinding.mSide
                // A trigger at or above the last price gives STOP_LOSS_LIMIT for a buy and
                // TAKE_PROFIT_LIMIT for a sell; a trigger below it gives the opposite. Example:
                // last price 100 and trigger 110 → buy STOP_LOSS_LIMIT, sell TAKE_PROFIT_LIMIT.
                // Any other side leaves "type" unset.
                when (viewBinding.mSide) {
                    "BUY" -> {
                        // Buy Stop Loss Limit when the price goes above the trigger price(previous price was <(=) trigger)
                        if (0 <= DecimalUtils.compare(triggerPrice, viewBinding.getLastPrice())) {
                            params["type"] = "STOP_LOSS_LIMIT"
                        } else {
                            params["type"] = "TAKE_PROFIT_LIMIT"
                        }
                    }
                    "SELL" -> {
                        if (0 <= DecimalUtils.compare(triggerPrice, viewBinding.getLastPrice())) {
                            params["type"] = "TAKE_PROFIT_LIMIT"
                        } else {
                            params["type"] = "STOP_LOSS_LIMIT"
                        }
                    }
                    else -> {}
                }
                params["timeInForce"] = "GTC"
                params["stopPrice"] = triggerPrice
                params["quantity"] = quantity
                params["price"] = delegatePrice
                if (UserPrefs.isBnContractNeedConfirm()) {
                    BNSpotCreateOrderConfirmDialog.Builder(viewBinding.mFragmentManager)
                        .setParams(params)
                        .setOrderType(viewBinding.currentOrderType)
                        .setSide(viewBinding.mSide)
                        .setBaseSymbol(viewBinding.mBaseSymbol)
                        .setQuoteSymbol(viewBinding.mQuoteSymbol)
                        .setDelegatePrice(delegatePrice)
                        .setTriggerPrice(triggerPrice)
                        .setAmount(AmountFormat.formatEight(quantity))
                        .setMoney(DecimalUtils.multiplyDown(delegatePrice, quantity))
                        .setOnConfirmClickListener(BNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure3(viewBinding, params)).create().show()
                } else {
                    viewBinding.mIOrderConsoleClickListener?.onCreateOrder(false, params)
                }
            }
        }
    }

    internal fun resetOrderType(orderType: Int) {
        // Shows the label, field group and linkage for the given type and resets the bar, but does
        // not set currentOrderType; callers must set it. A type outside 0–2 only resets the bar
        // and notifies the listener.
        mViewBinding.percentageView.setCurPercentage(0f)
        mIOrderConsoleClickListener?.onOrderTypeChanged(orderType)
        when (orderType) {
            0 -> {
                Applanga.r(mViewBinding.tvOrderType, ResourceUtil.getString(R.string.bn_spot_order_type_limit))
                mViewBinding.groupLimit.visible()
                mViewBinding.ametLimitTotal.visible()
                mViewBinding.groupMarket.gone()
                mViewBinding.groupStopProfitAndStopLoss.gone()
                mViewBinding.ametStopProfitAndStopLossTotal.gone()
                limitDataLinkage()
            }
            1 -> {
                Applanga.r(mViewBinding.tvOrderType, ResourceUtil.getString(R.string.bn_spot_order_type_market))
                mViewBinding.groupLimit.gone()
                mViewBinding.ametLimitTotal.gone()
                mViewBinding.groupMarket.visible()
                mViewBinding.groupStopProfitAndStopLoss.gone()
                mViewBinding.ametStopProfitAndStopLossTotal.gone()
                marketDataLinkage()
            }
            2 -> {
                Applanga.r(mViewBinding.tvOrderType, ResourceUtil.getString(R.string.bn_spot_order_type_stop_profit_and_stop_loss))
                mViewBinding.groupLimit.gone()
                mViewBinding.ametLimitTotal.gone()
                mViewBinding.groupMarket.gone()
                mViewBinding.groupStopProfitAndStopLoss.visible()
                mViewBinding.ametStopProfitAndStopLossTotal.visible()
                stopProfitAndStopLossDataLinkage()
            }
        }
    }

    private fun setMarkEditTextValue(ame: AnimationMarkEditText, amount: String?, precision: Int = 2) {
        // Writes a grouped, fixed-precision value through the field's silent animated setter.
        // Values that DecimalUtils.isZero accepts clear the field instead, which is why callers
        // pass null or "" to clear.
        if (DecimalUtils.isZero(amount)) {
            ame.setContentSilenceWithAnimation("", 0)
            return
        }
        val formattedAmount = AmountFormat.formatDigitsGrouping(amount, precision, 0, true)
        ame.setContentSilenceWithAnimation(formattedAmount, 0)
    }

    private fun setOnEditFocusChangedListener(ame: AnimationMarkEditText, keyboard: MarkKeyboard) {
        // Each field gets its own focus closure bound to the shared keyboard.
        ame.setOnEditFocusChangedListener(BNSpotOrderConsoleViewSetOnEditFocusChangedListenerClosure(ame, keyboard))
    }

    private fun shakeAmountView() {
        // Visual feedback for validation failures; it shakes the amount field of the active type.
        when (currentOrderType) {
            0 -> mShakeUtils.shake(mViewBinding.ametLimitAmount)
            1 -> mShakeUtils.shake(mViewBinding.ametMarketAmount)
            2 -> mShakeUtils.shake(mViewBinding.ametStopProfitAndStopLossAmount)
        }
    }

    private fun shakePriceView() {
        when (currentOrderType) {
            0 -> mShakeUtils.shake(mViewBinding.ametLimitPrice)
            // Market orders have no price field, so nothing shakes.
            1 -> {}
            2 -> mShakeUtils.shake(mViewBinding.ametStopProfitAndStopLossDelegatePrice)
        }
    }

    private fun shakeTriggerPriceView() {
        // Only the stop type has a trigger-price field.
        when (currentOrderType) {
            0 -> {}
            1 -> {}
            2 -> mShakeUtils.shake(mViewBinding.ametStopProfitAndStopLossTriggerPrice)
        }
    }

    private fun showCanOpenDesc() {
        // Static info dialog explaining the max-can-open value; it is opened from the label next
        // to it.
        CommonDialog().setTitle(Applanga.d(context, R.string.bn_spot_can_open_desc_title))
            .setContent(Applanga.d(context, R.string.bn_spot_can_open_desc_content)).setButtonContent().show(mFragmentManager)
    }

    private fun stopProfitAndStopLossDataLinkage() {
        // Same wiring as the limit type, except the bar always requests a base amount from the
        // regular lot-size filter on both sides. The trigger-price field gets no content listener,
        // so editing it recomputes nothing.
        mViewBinding.ametStopProfitAndStopLossDelegatePrice.markEditText.setOnContentChangeListener {
            updateTotal()
            updateMaxCanValue()
        }
        mViewBinding.ametStopProfitAndStopLossAmount.markEditText.setOnContentChangeListener {
            updateProgress()
            updateTotal()
        }
        mViewBinding.percentageView.setChangeListener(object : PercentageView.ChangeListener{
            override fun change(per: Float) {
                clearAllViewFocus()
                mMarkKeyboard?.gone()
                if ("BUY" == mSide) {
                    val maxCanOpen = getMaxCanOpen(true, true, false)
                    val amount = DecimalUtils.multiplyScaled(per.toString(), maxCanOpen, getAmountPrecision())
                    setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, amount, getAmountPrecision())
                } else {
                    val maxCanOpen = getMaxCanOpen(false, true, false)
                    val amount = DecimalUtils.multiplyScaled(per.toString(), maxCanOpen, getAmountPrecision())
                    setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, amount, getAmountPrecision())
                }
                updateTotal()
            }
        })
        mViewBinding.ametStopProfitAndStopLossTotal.markEditText.setOnContentChangeListener {
            updateAmount()
            updateProgress()
        }
    }

    private fun unlockBnPopVisibility(show: Boolean) {
        // Shown exactly when updateConfirmButton finds no registered account, and hidden by
        // initView.
        if (show) {
            mViewBinding.groupUnlockBnTip.visible()
        } else {
            mViewBinding.groupUnlockBnTip.gone()
        }
    }

    private fun updateAmount() {
        // Back-computes the base amount from an entered total as total ÷ open price, at 16
        // decimals before formatting. Example: total 100 at price 250 → 0.4, shown as "0.400" when
        // the step is 0.001. Market orders have no total field, so type 1 has no branch.
        when (currentOrderType) {
            0 -> {
                val amount = DecimalUtils.divideDown(mViewBinding.ametLimitTotal.content, getOpenPrice(), 16)
                setMarkEditTextValue(mViewBinding.ametLimitAmount, amount, getAmountPrecision())
            }
            2 -> {
                // Like the limit branch, this branch divides at 16 decimals, before
                // setMarkEditTextValue formats the result to the amount precision.
                val amount = DecimalUtils.divideDown(mViewBinding.ametStopProfitAndStopLossTotal.content, getOpenPrice(), 16)
                setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, amount, getAmountPrecision())
            }
        }
    }

    private fun updateConfirmButton() {
        // Colors the button by side. The label is buy/sell followed by the base symbol when
        // registered, or the unlock label with no symbol when not, and the unlock tip shows
        // exactly when not registered. Any other mSide leaves the color unchanged and the label
        // empty. This may run later than the call if the registration lookup is pending.
        isRegisterBN {
            val sb = StringBuilder()
            when(mSide) {
                "BUY" -> {
                    mViewBinding.tvCreateOrder.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                    if (it) {
                        sb.append(Applanga.d(context, R.string.trade_buy))
                    } else {
                        sb.append(Applanga.d(context, R.string.okx_prep_unlock_trade))
                    }
                }
                "SELL" -> {
                    mViewBinding.tvCreateOrder.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                    if (it) {
                        sb.append(Applanga.d(context, R.string.trade_sell))
                    } else {
                        sb.append(Applanga.d(context, R.string.okx_prep_unlock_trade))
                    }
                }
            }
            if (it && mBaseSymbol.isNotEmpty()) {
                sb.append(" ")
                sb.append(mBaseSymbol)
            }
            Applanga.r(mViewBinding.tvCreateOrder, sb)
            unlockBnPopVisibility(!it)
        }
    }

    internal fun updateMarketAmountView() {
        // Configures the market field for its current unit: base shows the R.string.amount hint
        // and the base symbol, quote shows the R.string.price hint and the quote symbol, with
        // precision from getAmountPrecision(isBase). The right-side control gets a closure holding
        // both symbols, the field and this view.
        val isBaseAsset = isMarketBaseAsset
        var rightText = if (isBaseAsset) mBaseSymbol else mQuoteSymbol
        mViewBinding.ametMarketAmount.setPrecision(getAmountPrecision(isBaseAsset))
        LogUtils.d(TAG, "mViewBinding.ametMarketAmount.setPrecision(${getAmountPrecision(isMarketBaseAsset)})")
        var hint = if (isMarketBaseAsset) {
            Applanga.d(context, R.string.amount)
        } else {
            Applanga.d(context, R.string.price)
        }
        mViewBinding.ametMarketAmount.apply {
            setHint(hint)
            setRightTextWithDrawable(rightText, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
            setRightClickListener(BNSpotOrderConsoleViewUpdateMarketAmountViewClosure1x1(arrayListOf(mBaseSymbol, mQuoteSymbol), this, this@BNSpotOrderConsoleView))
        }
    }

    private fun updateMaxCanValue() {
        // Fills the price first because the max value depends on getOpenPrice, then sets the label
        // from a result computed on Dispatchers.IO inside lifecycleScope.
        autoInputPrice()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, LeadTradeBNSpotOrderConsoleViewUpdateMaxCanValueValueClosure1x1(this@BNSpotOrderConsoleView))
            Applanga.r(mViewBinding.mtvMaxCanOpen, result)
        }
    }

    // 更新精度
    private fun updatePrecision() {
        // Reads the provider's current filters into every field's precision. initView calls this
        // before updateMarketAmountView, which then overrides the market field's precision to
        // match its unit.
        LogUtils.d(TAG, "updatePrecision()")
        mViewBinding.ametLimitPrice.setPrecision(getPricePrecision())
        mViewBinding.ametLimitAmount.setPrecision(getAmountPrecision())
        mViewBinding.ametLimitTotal.setPrecision(getTotalPrecision())
        mViewBinding.ametMarketAmount.setPrecision(getAmountPrecision())
        mViewBinding.ametStopProfitAndStopLossTriggerPrice.setPrecision(getPricePrecision())
        mViewBinding.ametStopProfitAndStopLossDelegatePrice.setPrecision(getPricePrecision())
        mViewBinding.ametStopProfitAndStopLossAmount.setPrecision(getAmountPrecision())
        mViewBinding.ametStopProfitAndStopLossTotal.setPrecision(getTotalPrecision())
    }

    private fun updateProgress() {
        // Resets the bar silently; it is called whenever a field is typed into, so the bar stops
        // showing a percentage the input no longer matches.
        mViewBinding.percentageView.setCurrPercentSilence(0f)
    }

    private fun updateTotal() {
        // Limit: total = open price × amount rounded down at total precision, cleared when either
        // value is zero. Stop: total = delegate price × amount scaled to total precision, with no
        // zero check. Market has no total. Example: price 250, amount 0.4, total precision 5 →
        // 100.
        when (currentOrderType) {
            0 -> {
                val price = getInputPrice()
                val amount = getInputAmount()
                if (DecimalUtils.isZero(price) || DecimalUtils.isZero(amount)) {
                    setMarkEditTextValue(mViewBinding.ametLimitTotal, null, 0)
                    return
                }
                val total = DecimalUtils.multiplyDown(getOpenPrice(), amount)
                setMarkEditTextValue(mViewBinding.ametLimitTotal, total, getTotalPrecision())
            }
            2 -> {
                val amount = mViewBinding.ametStopProfitAndStopLossAmount.content
                val total = DecimalUtils.multiplyScaled(getOpenPrice(), amount, getTotalPrecision())
                setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossTotal, total, getTotalPrecision())
            }
        }
    }
    /**
     * 绑定虚拟键盘
     */
    fun bindKeyboard(keyboard: MarkKeyboard) {
        // Stores the keyboard and attaches it to all eight input fields; its done key places an
        // order and dismiss clears focus and hides it. setSide sets the done-key label only when a
        // keyboard is bound, so binding after a side change leaves the label unchanged until the
        // next switch.
        mMarkKeyboard = keyboard
        keyboard.setDoneClickListener( object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                clearAllViewFocus()
                keyboard.gone()
            }
            override fun done() {
                prepareCreateOrder()
            }
        })
        setOnEditFocusChangedListener(mViewBinding.ametLimitPrice, keyboard) // 限价价格
        setOnEditFocusChangedListener(mViewBinding.ametLimitAmount, keyboard) // 限价数量
        setOnEditFocusChangedListener(mViewBinding.ametLimitTotal, keyboard) // 限价金额

        setOnEditFocusChangedListener(mViewBinding.ametMarketAmount, keyboard) // 市价数量或金额

        setOnEditFocusChangedListener(mViewBinding.ametStopProfitAndStopLossTriggerPrice, keyboard) // 止盈止损方式的 触发价
        setOnEditFocusChangedListener(mViewBinding.ametStopProfitAndStopLossDelegatePrice, keyboard) // 止盈止损方式的 委托价
        setOnEditFocusChangedListener(mViewBinding.ametStopProfitAndStopLossAmount, keyboard) // 止盈止损方式的 数量
        setOnEditFocusChangedListener(mViewBinding.ametStopProfitAndStopLossTotal, keyboard) // 止盈止损方式的 金额
    }

    /**
     * 所有view去掉焦点
     */
    fun clearAllViewFocus() {
        // Hidden groups are included, so a field from a previously active type cannot keep focus.
        mViewBinding.ametLimitPrice.clearFocus() // 限价价格
        mViewBinding.ametLimitAmount.clearFocus() // 限价数量
        mViewBinding.ametLimitTotal.clearFocus() // 限价金额

        mViewBinding.ametMarketAmount.clearFocus() // 市价数量或金额

        mViewBinding.ametStopProfitAndStopLossTriggerPrice.clearFocus() // 止盈止损方式的 触发价
        mViewBinding.ametStopProfitAndStopLossDelegatePrice.clearFocus() // 止盈止损方式的 委托价
        mViewBinding.ametStopProfitAndStopLossAmount.clearFocus() // 止盈止损方式的 数量
        mViewBinding.ametStopProfitAndStopLossTotal.clearFocus() // 止盈止损方式的 金额
    }

    fun initView(symbol: String?, baseSymbol: String?, quoteSymbol: String?, bnKycStatusBean: BNKycStatusBean?) {
        // Binds the console to a pair. It stores the symbols (null becomes ""), labels price and
        // total fields with the quote symbol and amount fields with the base symbol, clears every
        // input including prices, then refreshes balance, max value and button. updatePrecision
        // runs first and reads only the provider's filters, not the symbols.
        LogUtils.d(TAG, "initView(${symbol}, ${baseSymbol}, ${quoteSymbol})")
        updatePrecision()
        updateProgress()
        mSymbol = symbol ?: ""
        mBaseSymbol = baseSymbol ?: ""
        mQuoteSymbol = quoteSymbol ?: ""
        mBnKycStatusBean = bnKycStatusBean
        mViewBinding.ametLimitPrice.rightText = mQuoteSymbol
        setMarkEditTextValue(mViewBinding.ametLimitPrice, "", 2)
        mViewBinding.ametLimitAmount.rightText = mBaseSymbol
        setMarkEditTextValue(mViewBinding.ametLimitAmount, "", 2)
        mViewBinding.ametLimitTotal.rightText = mQuoteSymbol
        setMarkEditTextValue(mViewBinding.ametLimitTotal, "", 2)

        mViewBinding.ametMarketAmount.rightText = mBaseSymbol
        setMarkEditTextValue(mViewBinding.ametMarketAmount, "", 2)
        updateMarketAmountView()

        mViewBinding.ametStopProfitAndStopLossTriggerPrice.rightText = mQuoteSymbol
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossTriggerPrice, "", 2)
        mViewBinding.ametStopProfitAndStopLossDelegatePrice.rightText = mQuoteSymbol
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossDelegatePrice, "", 2)
        mViewBinding.ametStopProfitAndStopLossAmount.rightText = mBaseSymbol
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, "", 2)
        mViewBinding.ametStopProfitAndStopLossTotal.rightText = mQuoteSymbol
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossTotal, "", 2)
        refreshDateAndViews()
        unlockBnPopVisibility(false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                // 重新查询是否绑定并刷新
                isRegisterBN(true) {
                    refreshDateAndViews()
                }
            }
            // After ON_DESTROY the scope is cancelled, so coroutines later launched in it by
            // updateMaxCanValue, setAmount or showTransferTip no longer update the view.
            Lifecycle.Event.ON_DESTROY -> lifecycleScope.cancel()
            else -> {}
        }
    }

    /**
     * 外露下单函数，可以被别人调用
     */
    fun prepareCreateOrder() {
        // Gates run in order: local KYC, then registration (an unregistered account calls
        // onUnlockBNAccount and stops), then the listener's KYC callback (true stops; a missing
        // listener doesn't block), then the price and amount checks with toasts. Focus and
        // keyboard are cleared only once every gate passes, just before checkOrder.
        if (!checkKycStatus()) {
            return
        }
        isRegisterBN {
            if (!it) {
                // 激活法币账号
                mIOrderConsoleClickListener?.onUnlockBNAccount()
            } else {
                if (mIOrderConsoleClickListener?.onCheckBnKycStatus() == true) {
                    return@isRegisterBN
                }
                if (!checkPrice(true)) {
                    return@isRegisterBN
                }
                if (!checkAmountValidity(true)) {
                    return@isRegisterBN
                }
                clearAllViewFocus()
                mMarkKeyboard?.gone()
                checkOrder(this)
            }
        }
    }

    // 刷新余额
    fun refreshBalance() {
        // Shows the balance of the asset the side spends (quote when buying, base when selling),
        // grouped at getBalancePrecision and labeled with that symbol. Nothing is shown until both
        // symbols are set.
        if (mBaseSymbol.isNotEmpty() && mQuoteSymbol.isNotEmpty()) {
            val symbol = if ("BUY" == mSide) mQuoteSymbol else mBaseSymbol
            val balance = mOrderConsoleViewProvider?.getBalance(symbol)
            Applanga.r(mViewBinding.tvAvailable, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigitsGrouping(balance, getBalancePrecision(), 0, true), symbol))
        }
    }

    /**
     * 刷新余额充足情况，并调整最大可以开仓的金额值
     */
    fun refreshDateAndViews() {
        // updateConfirmButton may finish after this returns, because it waits on the registration
        // lookup.
        refreshBalance()
        updateMaxCanValue()
        updateConfirmButton()
    }

    fun resetViewFromOnSuccess() {
        // Clears amounts, totals and the bar but keeps the price fields and does not hide the
        // keyboard.
        mViewBinding.percentageView.setCurPercentage(0f)
        setMarkEditTextValue(mViewBinding.ametLimitAmount, null, 2)
        setMarkEditTextValue(mViewBinding.ametLimitTotal, null, 2)

        setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 2)
        setMarkEditTextValue(mViewBinding.ametMarketAmount, null, 2)

        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, null, 2)
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossTotal, null, 2)
        clearAllViewFocus()
    }

    /**
     * 设置买卖的数量
     */
    fun setAmount(amount: String) {
        // Computes the side's raw maximum with calculateMaxCanOpen, lets a closure combine it with
        // the given amount on Dispatchers.IO, writes the result to the active amount field at
        // base-amount precision, then updates the total.
        lifecycleScope.launch {
            val total = calculateMaxCanOpen()
            val result = withContext(Dispatchers.IO, BNSpotOrderConsoleViewSetAmountValueClosure1x1(amount, total))
            when (currentOrderType) {
                0 -> setMarkEditTextValue(mViewBinding.ametLimitAmount, result, getAmountPrecision())
                1 -> setMarkEditTextValue(mViewBinding.ametMarketAmount, result, getAmountPrecision())
                2 -> setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, result, getAmountPrecision())
            }
            updateTotal()
        }
    }

    fun setIOrderConsoleClickListener(iOrderConsoleClickListener: IOrderConsoleClickListener) {
        // Notifies the new listener of the current type at once, because resetOrderType in init
        // ran before any listener existed.
        this.mIOrderConsoleClickListener = iOrderConsoleClickListener
        iOrderConsoleClickListener.onOrderTypeChanged(currentOrderType)
    }

    fun setKycPass(isKycPass: Boolean) {
        // Takes effect at the next checkKycStatus call; nothing is refreshed here.
        this.isKycPass = isKycPass
    }

    fun setOrderConsoleViewProvider(orderConsoleViewProvider: OrderConsoleViewProvider) {
        // Nothing refreshes here; precision, balance and limits pick up the provider on the next
        // initView or refreshDateAndViews.
        mOrderConsoleViewProvider = orderConsoleViewProvider
    }

    /**
     * 设置限价、止盈止损方式的价格
     */
    fun setPrice(price: String) {
        // Formats an external price to tick precision, then strips trailing zeros. Limit writes
        // the limit price and market ignores it. Stop writes the trigger price if that field has
        // focus, and the delegate price otherwise.
        val formattedPrice = formatNum(AmountFormat.formatOrZero(price, getPricePrecision()))
        when (currentOrderType) {
            0 -> {
                mViewBinding.ametLimitPrice.setContentWithAnimation(formattedPrice)
            }
            1 -> {
            }
            2 -> {
                if (mViewBinding.ametStopProfitAndStopLossTriggerPrice.editText.isFocused) {
                    mViewBinding.ametStopProfitAndStopLossTriggerPrice.setContentWithAnimation(formattedPrice)
                } else {
                    mViewBinding.ametStopProfitAndStopLossDelegatePrice.setContentWithAnimation(formattedPrice)
                }
            }
        }
    }

    public fun setSide(buy: Boolean) {
        // The listener hears about the new side before mSide changes. Price fields are kept while
        // amounts and totals are cleared. percentageView.setColor gets 0 for buy and 1 for sell.
        mIOrderConsoleClickListener?.onSideChanged(buy)
        // 买卖交易tab切换把中间数据置空
        // 对应 0%~100% 的百分比进度归 0
        mViewBinding.percentageView.setCurPercentage(0f)
        setMarkEditTextValue(mViewBinding.ametLimitAmount, "", 2)
        setMarkEditTextValue(mViewBinding.ametLimitTotal, "", 2)

        setMarkEditTextValue(mViewBinding.ametMarketAmount, "", 2)

        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossAmount, "", 2)
        setMarkEditTextValue(mViewBinding.ametStopProfitAndStopLossTotal, "", 2)
        clearAllViewFocus()
        mMarkKeyboard?.gone()

        if (buy) {
            mSide = "BUY"
            mViewBinding.tvTabBuy.setBackgroundResource(R.drawable.btn_buy_green)
            mViewBinding.tvTabBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            mViewBinding.tvTabSell.setBackgroundResource(R.drawable.btn_sell_grey)
            mViewBinding.tvTabSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            mViewBinding.percentageView.setColor(0)
            Applanga.r(mViewBinding.tvCanBuy, Applanga.d(context, R.string.bn_spot_order_max_can_buy))
            mMarkKeyboard?.setDoneKeyText(Applanga.d(context, R.string.buy))
        } else {
            mSide = "SELL"
            mViewBinding.tvTabBuy.setBackgroundResource(R.drawable.btn_buy_grey)
            mViewBinding.tvTabBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            mViewBinding.tvTabSell.setBackgroundResource(R.drawable.btn_sell_red)
            mViewBinding.tvTabSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            mViewBinding.percentageView.setColor(1)
            Applanga.r(mViewBinding.tvCanBuy, Applanga.d(context, R.string.bn_spot_order_max_can_sell))
            mMarkKeyboard?.setDoneKeyText(Applanga.d(context, R.string.sell))
        }
        // 切换买卖时刷新余额充足情况，并调整最大可以开仓的金额值
        refreshDateAndViews()
    }

    fun showTransferTip() {
        // Shows the tip only while the stored flag is true: it sizes the text, shows the group,
        // waits on the IO closure, then hides the group and stores false. If the scope is
        // cancelled during the wait, the remaining lines don't run and the flag stays true.
        if (UserCommonSP.getBoolean("showTransferTip", true)) {
            lifecycleScope.launch {
                measureTextWidth(mViewBinding.tvTransferPopContent)
                mViewBinding.groupTransferTip.visible()
                withContext(Dispatchers.IO, BNSpotOrderConsoleViewShowTransferTipClosure1x1())
                mViewBinding.groupTransferTip.gone()
                UserCommonSP.putBoolean("showTransferTip", false)
            }
        }
    }

    /**
     * Host callbacks. On the direct-submission paths in this view, onCreateOrder receives
     * isFromConfirmDialog false; the confirmation-dialog paths hand params to closures instead.
     */
    interface IOrderConsoleClickListener {
        /**
         * 创建订单
         */
        fun onCreateOrder(isFromConfirmDialog: Boolean, params: HashMap<String, Any>)

        /**
         * 订单类型说明跳转
         */
        fun onOrderTypeDesc(orderType: Int)

        /**
         * 订单类型改变
         */
        fun onOrderTypeChanged(orderType: Int)

        /**
         * 买卖切换
         */
        fun onSideChanged(isBuy: Boolean)

        /**
         * 开通币安法币账户
         */
        fun onUnlockBNAccount()

        /**
         * 检查币安KYC认证是否通过
         * return true-不通过不继续下单
         */
        fun onCheckBnKycStatus(): Boolean

        /**
         * 点击划转按钮事件
         */
        fun onTransferClick(symbol: String?)
    }

    /**
     * Synchronous data source for the console. calculateMaxCanOpen calls getBalance from
     * Dispatchers.IO, while the other calls come from UI callbacks.
     */
    abstract class OrderConsoleViewProvider {
        /**
         * Returns the available balance of the asset symbol as a decimal string; callers pass the
         * quote symbol when buying and the base symbol when selling.
         */
        abstract fun getBalance(symbol: String): String
        /**
         * 获取base的最小值
         */
        abstract fun getBaseMinAmount(): String
        /**
         * 获取base的最大值
         */
        abstract fun getBaseMaxAmount(): String
        abstract fun getBaseSymbolPrecision(): Int
        abstract fun getQuoteSymbolPrecision(): Int
        /**
         * Best bid and ask are looked up by mSymbol. For market orders they are multiplied by
         * 1.0005 for limit checks, and for limit orders they feed the 5% guard.
         */
        abstract fun getBid0(symbol: String): String
        abstract fun getAsk0(symbol: String): String
        /**
         * May be null; checkPrice then skips its range check and passes.
         */
        abstract fun getPriceFilter(): BNTradePairBean.PriceFilter?
        abstract fun getLotSizeFilter(): BNTradePairBean.LotSizeFilter?
        abstract fun getMarketLotSizeFilter(): BNTradePairBean.LotSizeFilter?
        abstract fun getNotionalFilter(): BNTradePairBean.NotionalFilter?
        abstract fun getCurrentPair(): BNTradePairBean?
    }
}
