/*
 * Holds the state and arithmetic of a limit-order screen for one selected trading pair, and starts
 * its network requests. Most methods read currPairBean first and return an empty string, a default
 * or nothing when it is null; updateCurrPair sets it and then starts the balance and open-order
 * fetches. The amount and percent helpers read the cached balances in baseBalanceModel and
 * quoteBalanceModel and branch on isBuySide, so they give empty or zero results until those hold
 * values. Each request runs inside launch, and its response is handed to a separate closure object
 * that receives the model and this view model.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.CurrencyUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import com.dornebex.mark.model_trade.repository.AccountRepository
import com.dornebex.mark.model_trade.repository.SwapRepository
import com.dornebex.mark.model_trade.repository.TradeRepository
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_ws.WSRepository
import java.math.BigDecimal
import java.math.RoundingMode

class LimitTransViewModel : BaseViewModel() {
    /**
     *  All private fields
     */
    private val repository: SwapRepository by lazy(LimitTransViewModelRepositoryClosure2)
    /**
     * Each repository is built on first use by the initializer object passed to lazy; the internal
     * getters below expose two of them.
     */
    private val accountRepository: AccountRepository by lazy(LimitTransViewModelAccountRepositoryClosure2)
    private val orderRepository: TradeRepository by lazy(LimitTransViewModelOrderRepositoryClosure2)
    private val wsRepository: WSRepository by lazy(LimitTransViewModelWsRepositoryClosure2)
    /**
     * Time in milliseconds of the last open-order request getOpenOrders let through. Starting at 0
     * means the first call is never held back by the time check.
     */
    private var lastGetOrderTime: Long = 0
    /**
     * Filled from SwapUtil in updateCurrPair; only its first entry is used here, as the initial
     * orderBookDepthLevel.
     */
    private var orderBookDepthOptions: List<BSOptionItemBean>? = null

    /**
     * All fields that can be accessed from other classes
     */
    var currPairBean: TradePairBean? = null

    var timeTypeField: String = "1"
    /**
     * whether can be traded; true: can, false: cannot be traded
     */
    var isSwapCanBeUsed: MutableLiveData<Boolean> = MutableLiveData()
    var tradeStatusConfigData: MutableLiveData<TradeStatusConfigBean> = MutableLiveData()
    var groupedPairs: MutableLiveData<List<PairGroupBean>> = MutableLiveData()

    //selected depth option for orderbook
    val orderBookDepthLevel: MutableLiveData<BSOptionItemBean> = MutableLiveData()

    //current depth to request orderbookdata
    var currDepthGroup: String = ""

    //Orderbook Type
    val orderbookType: MutableLiveData<Int> = MutableLiveData()
    // true: buy, false: sell
    var isBuySide: MutableLiveData<Boolean> = MutableLiveData()
    var baseBalanceModel: MutableLiveData<AssetBean> = MutableLiveData()
    var quoteBalanceModel: MutableLiveData<AssetBean> = MutableLiveData()
    var openOrderData: MutableLiveData<ArrayList<ExchangeRecordItemBean>> = MutableLiveData()
    var createOrderSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var cancelOrderSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var otherDelegateOrderData: MutableLiveData<Map<Int, OtherDelegateOrderBean>> = MutableLiveData()
    //delegate is changed
    internal var isHasOrderChanged: Boolean = true

    internal fun getOrderRepository() = orderRepository
    internal fun getRepository() = repository

    /**
     * With no pair selected, finished runs at once and no request is made. Otherwise the order id,
     * the cancel-all flag, this view model and finished go to the try closure, and only finished
     * goes to the catch closure.
     */
    fun cancelOrder(orderId: String, isCancelAll: Boolean, finished: () -> Unit) {
        currPairBean ?: return finished()
        launch(
            tryBlock = LimitTransViewModelCancelOrderClosure(orderId, isCancelAll, this, finished),
            catchBlock = LimitTransViewModelCancelOrderClosure2(finished)
        )
    }

    /**
     * The percent is multiplied into the balance directly, so it acts as a fraction: with a scaled
     * quote balance of 100, percent "0.5", price "20" and base_precision 4, a buy gives 100 × 0.5
     * / 20 = "2.5000". Every path that cannot compute returns "".
     */
    fun getAmountByPercent(percentStr: String, priceStr: String, balanceType: Int): String {
        return currPairBean?.let { pair ->
            if (isBuySide.value == true) {
                // Both checks run before any division, so a zero price never reaches divide.
                if (DecimalUtils.isZero(priceStr) || DecimalUtils.isZero(percentStr)) return ""
                quoteBalanceModel.value?.let {
                    val percentDecimal = DecimalUtils.toBigDecimal(percentStr)
                    val priceDecimal = DecimalUtils.toBigDecimal(priceStr)
                    // balanceType 0 selects avbBalance; any other value selects settling.
                    val balanceDecimal = if (balanceType == 0) DecimalUtils.scaleDownEight(it.avbBalance)
                        else DecimalUtils.scaleDownEight(it.settling)
                    balanceDecimal.multiply(percentDecimal)
                        .divide(priceDecimal, pair.base_precision, RoundingMode.DOWN).toPlainString()
                } ?: ""
            } else {
                // Sell amounts are already in the base currency, so price is not needed and only a
                // zero percent is rejected.
                if (DecimalUtils.isZero(percentStr)) return ""
                baseBalanceModel.value?.let {
                    val percentDecimal = DecimalUtils.toBigDecimal(percentStr)
                    val balanceDecimal = if (balanceType == 0) DecimalUtils.scaleDownEight(it.avbBalance)
                        else DecimalUtils.scaleDownEight(it.settling)
                    // Dividing by ONE only sets the scale and the rounding: 1.23456 at
                    // base_precision 4 becomes "1.2345".
                    balanceDecimal.multiply(percentDecimal)
                        .divide(BigDecimal.ONE, pair.base_precision, RoundingMode.DOWN).toPlainString()
                } ?: ""
            }
        } ?: ""
    }

    /**
     * The check is repeated inside the block because currPairBean is a public var. The block uses
     * !! on it right after that check.
     */
    fun getBalance(isBaseCurrency: Boolean) {
        currPairBean ?: return
        launch({
            currPairBean ?: return@launch
            val currency =
                if (isBaseCurrency) currPairBean!!.base_currency
                else currPairBean!!.quote_currency
            val requestObj = hashMapOf("currency" to currency)
            val model = accountRepository.getAssetsTrade(requestObj)
            // isBaseCurrency goes to the success closure together with the model.
            model.resolveResponse(
                successBlock = LimitTransViewModelGetBalanceClosure1x1x1(isBaseCurrency, this@LimitTransViewModel, model),
                errorBlock = LimitTransViewModelGetBalanceClosure1x1x2(this@LimitTransViewModel, model)
            )
        })

    }

    /**
     * Returns "0" when there is no quote balance or the price is not positive. Otherwise the
     * scaled available quote balance is divided by the price to 8 places, rounding down: 100 / 3
     * gives "33.33333333".
     */
    private fun getBuyMaxAmount(priceStr: String): String {
        if (quoteBalanceModel.value == null || !DecimalUtils.isPositive(priceStr)) return "0"
        val priceDecimal = DecimalUtils.toBigDecimal(priceStr)
        return DecimalUtils.scaleDownEight(quoteBalanceModel.value!!.avbBalance)
            .divide(priceDecimal, 8, RoundingMode.DOWN).toPlainString()
    }

    /**
     * The same as getBuyMaxAmount, but it uses the settling balance instead of avbBalance.
     */
    private fun getSettingBuyMaxAmount(priceStr: String): String {
        if (quoteBalanceModel.value == null || !DecimalUtils.isPositive(priceStr)) return "0"
        return DecimalUtils.toBigDecimal(priceStr).let { priceDecimal ->
            DecimalUtils.scaleDownEight(quoteBalanceModel.value!!.settling)
                .divide(priceDecimal, 8, RoundingMode.DOWN).toPlainString()
        }
    }

    /**
     * Returns how much of the maximum amountStr uses, as a Float from 0 to 1, cut to 4 decimals.
     * On the buy side, a max of "2.5" and an amount of "1" give 0.4, and any ratio above 1 is
     * clamped to 1f.
     */
    fun getCurrAmountPercent(priceStr: String, amountStr: String, balanceType: Int): Float {
        if (isBuySide.value == true)  /*买*/ {
            val maxAmount = if (balanceType == 0) getBuyMaxAmount(priceStr) else getSettingBuyMaxAmount(priceStr)
            // A zero max comes from a missing balance or a non-positive price, and returning here
            // avoids dividing by zero.
            if (DecimalUtils.isZero(maxAmount)) return 0f
            val percent = DecimalUtils.divideDown(amountStr, maxAmount, 4)
            return if (DecimalUtils.compare(percent, "1") <= 0) (if (TextUtils.isEmpty(percent)) 0f else percent.toFloat()) else 1f
        } else {
            baseBalanceModel.value?.let {
                val baseBalance = if (balanceType == 0) it.avbBalance else it.settling
                // The sell side divides by the scaled base balance with no price involved; a zero
                // balance gives 0f before the division.
                if (DecimalUtils.isZero(baseBalance)) return 0f
                val percent = DecimalUtils.divideDown(
                    amountStr,
                    DecimalUtils.scaleDownFormatted(baseBalance),
                    4
                )
                return if (DecimalUtils.compare(percent, "1") <= 0) (if (TextUtils.isEmpty(percent)) 0f else percent.toFloat()) else 1f
            }
            // Reached only when no base balance is cached.
            return 0f
        }
    }

    fun getCurrBasePrecision(): Int {
        // Falls back to 4 when no pair is selected; the next getter does the same.
        return currPairBean?.base_precision ?: 4
    }

    fun getCurrQuotaPrecision(): Int {
        return currPairBean?.quote_precision ?: 4
    }

    /**
     * Has three outcomes: "-" with no pair, "- " plus the quote currency for an empty total, and
     * otherwise the total formatted to quote_precision followed by the quote currency.
     */
    fun getFormattedTotal(totalStr: String): String {
        return currPairBean?.let {
            if (TextUtils.isEmpty(totalStr)) {
                "- ${it.quote_currency}"
            } else {
                AmountFormat.formatExactDigits(totalStr, it.quote_precision).let { format ->
                    "$format ${it.quote_currency}"
                }
            }
        } ?: "-"
    }

    /**
     * Unlike cancelOrder, no catch closure is passed here, so finished is only handed to the
     * success and error closures.
     */
    fun getGroupedPair(finished: (Boolean) -> Unit) {
        launch(tryBlock = {
            val model = repository.getGroupedPairs()
            model.resolveResponse(
                successBlock = LimitTransViewModelGetGroupedPairClosure1x1(
                    model,
                    this@LimitTransViewModel,
                    finished
                ),
                errorBlock = LimitTransViewModelGetGroupedPairClosure1x2(
                    this@LimitTransViewModel,
                    model,
                    finished
                )
            )
        })
    }

    /**
     * finished is called on every path: right away when the call is skipped, at the end when there
     * is no pair or its name is empty, and otherwise through the success, error and catch
     * closures.
     */
    fun getOpenOrders(finished: () -> Unit) {
        if (System.currentTimeMillis() - lastGetOrderTime < 1500 && !isHasOrderChanged) {
            // called again within 1500ms without order changes: skip this request
            isHasOrderChanged = true
            finished()
        } else {
            // The timestamp is updated before the pair is checked, so a call with no pair still
            // starts a new 1500 ms window.
            lastGetOrderTime = System.currentTimeMillis()
            currPairBean?.let {
                if (!TextUtils.isEmpty(it.pair)) {
                    launch(tryBlock = {
                        val requestMap = mapOf(
                            "status" to 101,
                            "pair" to currPairBean!!.pair,
                            "show_limit" to true,
                            "trade_type" to "1"
                        )
                        val model = orderRepository.getRecords(requestMap)
                        model.resolveResponse(
                            successBlock = LimitTransViewModelGetOpenOrdersClosure1x1(this@LimitTransViewModel, model, finished),
                            errorBlock = LimitTransViewModelGetOpenOrdersClosure1x2(finished, this@LimitTransViewModel, model)
                        )
                    }, catchBlock = LimitTransViewModelGetOpenOrdersClosure2(finished, this@LimitTransViewModel))
                    // Returning here keeps the finished call below from running a second time.
                    return
                }
            }
            finished()
        }
    }

    /**
     * Starts two separate launches, one for the base currency and one for the quote currency;
     * nothing here orders their completion.
     */
    fun getPairBalance() {
        getBalance(true)
        getBalance(false)
    }

    /**
     * Only the first group's pairs are searched, with an exact, case-sensitive match on pair. A
     * pair that is present only in a later group yields null.
     */
    fun getPairBean(pairName: String?): TradePairBean? {
        LogUtils.d("jdoe","9: "+pairName)
        if(TextUtils.isEmpty(pairName)) return null
        groupedPairs.value?.let {
            if (it.isNotEmpty()) {
                it[0].pairs?.let { list ->
                    for (pair in list) {
                        if (pairName == pair.pair) {
                            return pair
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the pairs of the first group whose name matches, which is null if that group has
     * none. A missing list, an empty name or no match all give an empty list.
     */
    fun getPairListByGroup(groupName: String): List<TradePairBean>? {
        groupedPairs.value?.let {
            if (!TextUtils.isEmpty(groupName)) {
                for (item in it) {
                    if (item.name == groupName) {
                        return item.pairs
                    }
                }
                return listOf()
            }
        }
        return listOf()
    }

    /**
     * A zero input gives "0" even with no pair selected. Otherwise one minimumStep for
     * quote_precision is subtracted, and any result that is not positive becomes "0": if the step
     * were 0.01, "0.01" would give "0".
     */
    fun getPriceMinus(content: String): String {
        if (DecimalUtils.isZero(content)) return "0"
        return currPairBean?.let {
            DecimalUtils.subtract(
                content,
                AmountFormat.minimumStep(it.quote_precision)
            ).let { minus ->
                if (DecimalUtils.isPositive(minus)) minus else "0"
            }
        } ?: ""
    }

    /**
     * No bound is applied when adding; the result is "" only when no pair is selected.
     */
    fun getPricePlus(content: String): String {
        return currPairBean?.let {
            DecimalUtils.addFormatted(
                content,
                AmountFormat.minimumStep(it.quote_precision)
            )
        } ?: ""
    }

    /**
     * Built on getBuyMaxAmount, so a missing balance or a bad price shows as a formatted zero with
     * the base currency label, not as "".
     */
    fun getShowBuyMaxAmount(priceStr: String): String {
        return currPairBean?.let {
            AmountFormat.formatExactDigits(getBuyMaxAmount(priceStr), it.base_precision).let { format ->
                CurrencyUtil.joinCurrencyLabel(format, it.base_currency)
            }
        } ?: ""
    }

    /**
     * The sell maximum is the scaled available base balance itself, with no price, formatted to
     * base_precision.
     */
    fun getShowSellMaxAmount(): String {
        val maxAmount = baseBalanceModel.value?.let {
            DecimalUtils.scaleDownFormatted(it.avbBalance).let { minus ->
                AmountFormat.formatExactDigits(minus, currPairBean!!.base_precision).let { format ->
                    CurrencyUtil.joinCurrencyLabel(format, currPairBean!!.base_currency)
                }
            }
        } ?: ""
        return maxAmount
    }

    fun getShowSettingBuyMaxAmount(priceStr: String): String {
        return currPairBean?.let {
            AmountFormat.formatExactDigits(getSettingBuyMaxAmount(priceStr), it.base_precision).let { format ->
                CurrencyUtil.joinCurrencyLabel(format, it.base_currency)
            }
        } ?: ""
    }

    /**
     * The same as getShowSellMaxAmount, but it reads the settling balance.
     */
    fun getShowSettingSellMaxAmount(): String {
        val maxAmount = baseBalanceModel.value?.let {
            AmountFormat.formatExactDigits(
                DecimalUtils.scaleDownFormatted(it.settling),
                currPairBean!!.base_precision
            ).let { format ->
                CurrencyUtil.joinCurrencyLabel(format, currPairBean!!.base_currency)
            }
        } ?: ""
        return maxAmount
    }

    /**
     * Needs no selected pair; the pair's precision is not applied here.
     */
    fun getTotal(priceStr: String, amountStr: String): String {
        return DecimalUtils.multiplyDown(priceStr, amountStr)
    }

    fun getTradeStatusConfig(finished: () -> Unit) {
        launch({
            val model = orderRepository.getTradeStatusConfig()
            model.resolveResponse(
                LimitTransViewModelGetTradeStatusConfigClosure1x1(
                    model,
                    this@LimitTransViewModel,
                    finished
                ),
                errorBlock = LimitTransViewModelGetTradeStatusConfigClosure1x2(
                    this@LimitTransViewModel,
                    finished,
                    model
                )
            )
        }, {
            // The second block passed to launch marks trading as usable and still calls finished.
            isSwapCanBeUsed.value = true
            finished()
        })
    }

    /**
     * isBuySide starts out null, and the calculators treat null as the sell side, so this sets buy
     * as the starting side.
     */
    fun init() {
        isBuySide.value = true
        orderbookType.value = 2
    }

    /**
     * An empty limit_required_user_kyc counts as level 0, and having no config at all returns
     * true. The user's level must be at least the required one.
     */
    fun isCurrKycCanSwap(): Boolean {
        tradeStatusConfigData.value?.let {
            val kyc: Int = if (TextUtils.isEmpty(it.limit_required_user_kyc)) 0
                else it.limit_required_user_kyc.toInt()
            return UserPrefs.getUserKycLevel() >= kyc
        }
        return true
    }

    fun isGroupPairEmpty(): Boolean {
        // A null list counts as empty.
        return groupedPairs.value?.isEmpty() ?: true
    }

    fun postSwap(pair: String, amount: String, price: String, balanceType: Int, finished: (Int, String) -> Unit) {
        launch(
            tryBlock = LimitTransViewModelPostSwapClosure(pair, this, amount, price, balanceType, finished),
            catchBlock = LimitTransViewModelPostSwapClosure2(finished)
        )
    }

    /**
     * Only the first group is searched. An empty key returns that group's whole list; otherwise
     * base_currency is matched as a substring, ignoring case, so "bt" matches "BTC".
     */
    fun search(key: String): List<TradePairBean> {
        groupedPairs.value?.let {
            if (it.isNotEmpty()) {
                it[0].pairs ?: return emptyList()
                if (key.isEmpty())
                    return it[0].pairs ?: emptyList()
                it[0].pairs?.filterTo(ArrayList()) { item ->
                    item.base_currency.contains(key, ignoreCase = true)
                }.let { filterList ->
                    if (filterList == null || filterList.isEmpty()) return emptyList()
                    return filterList
                }
            }
        }
        return emptyList()
    }

    /**
     * The action string goes to the success closure along with the token model.
     */
    fun subscribeOpenOrder(action: String) {
        launch(tryBlock = {
            val model = wsRepository.getMarkWSToken()
            model.resolveResponse(
                successBlock = LimitTransViewModelSubscribeOpenOrderClosure1x1(model, action),
                errorBlock = LimitTransViewModelSubscribeOpenOrderClosure1x2(
                    this@LimitTransViewModel,
                    model
                )
            )
        })
    }

    /**
     * A null pair is ignored and the previous pair stays selected.
     */
    fun updateCurrPair(pairBean: TradePairBean?) {
        pairBean?.let {
            // Set first because getBalance and getOpenOrders both read currPairBean. getOpenOrders
            // can still skip this pair's request when it is called within 1500 ms of the last one
            // and isHasOrderChanged is false.
            currPairBean = it
            getPairBalance()
            getOpenOrders(LimitTransViewModelUpdateCurrPairClosure1x1)
            orderBookDepthOptions = SwapUtil.getOrderBookDepthOptions(it)
            orderBookDepthOptions?.let { list ->
                if (list.isNotEmpty()) {
                    // With an empty option list, the previous depth level is kept.
                    orderBookDepthLevel.value = list[0]
                }
            }
        }
    }
}
