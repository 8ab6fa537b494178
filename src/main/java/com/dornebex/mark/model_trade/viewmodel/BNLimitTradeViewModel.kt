/*
 * Holds the state behind a limit-order trading screen as LiveData: the chosen pair, the buy/sell
 * side, balances, open orders, grouped pairs and trade config. updateCurrPair sets currPairBean
 * and then refreshes balances and open orders. Balances are cut out of BNAssetsModel, so assets
 * must already be loaded for getBalance to find real entries instead of zero-valued ones. Price,
 * amount, percent and total helpers do decimal math on strings, using the pair's precisions or 4
 * when no pair is set. Network calls run through launch and resolveResponse, which pass the
 * caller's finished callback on to the response handlers.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.resource.CurrencyUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.BNPariGroupBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNOrderRepository
import com.dornebex.mark.model_trade.model.BNAssetItemBean
import com.dornebex.mark.model_trade.model.BNAssetsBean
import com.dornebex.mark.model_trade.model.BNTradeConfigDataBean
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.repository.LimitTradeBNRepository
import com.dornebex.mark.model_ws.WSRepository
import java.math.BigDecimal
import java.math.RoundingMode

class BNLimitTradeViewModel : BaseViewModel() {
    /**
     * All three repositories are created lazily on first use.
     */
    private val repository: LimitTradeBNRepository by lazy(BNLimitTradeViewModelRepositoryClosure2)
    internal val orderRepository: BNOrderRepository by lazy(BNLimitTradeViewModelOrderRepositoryClosure2)
    private val wsRepository: WSRepository by lazy(BNLimitTradeViewModelWsRepositoryClosure2)

    /**
     * The second block given to launch in getTradeStatusConfig sets this to true.
     */
    var isSwapCanBeUsed = MutableLiveData<Boolean>()

    /**
     * isCurrKycCanSwap and getCanSwapKycLevel read this; while it is null, both treat the required
     * KYC level as 0.
     */
    internal val tradeStatusConfigData = MutableLiveData<BNTradeConfigDataBean>()


    //当前选择的币
    var currPairBean: BNTradePairBean? = null

    //组合好的币对
    var groupedPairs = MutableLiveData<List<BNPariGroupBean>>()

    /**币转账配置*/
    internal val BnTransferConfigModel = MutableLiveData<BNTransferConfigBean>()

    //是否是买入
    var isBuySide = MutableLiveData<Boolean>()

    var openOrderData = MutableLiveData<ArrayList<BNOrderRecordBean>>()

    //创建订单的result
    var createOrderSuccess = MutableLiveData<Boolean>()
    var cancelOrderSuccess = MutableLiveData<Boolean>()

    /**
     * getBalance filters this object's balances by currency symbol to fill baseBalanceModel and
     * quoteBalanceModel.
     */
    var BNAssetsModel = MutableLiveData<BNAssetsBean>()

    /**
     * Only getBalance sets these two, so they stay null until a pair has been chosen.
     */
    var baseBalanceModel = MutableLiveData<BNAssetItemBean>()
    var quoteBalanceModel = MutableLiveData<BNAssetItemBean>()

    /**
     * Time of the last open-orders request that got past the throttle in getOpenOrders.
     */
    private var lastGetOrderTime = 0L

    //其他委托订单数据
    var otherDelegateOrderData = MutableLiveData<Map<Int, OtherDelegateOrderBean>>()

    val wsTokenModel = MutableLiveData<String>()

    /**
     * Used together with lastGetOrderTime to decide whether getOpenOrders may skip a request.
     * getOpenOrders sets it back to true each time it skips.
     */
    internal var isHasOrderChanged = true


    fun init() {
        // Starts on the buy side. createOrder reads this value with !!, so init must run before an
        // order is placed.
        isBuySide.value = true
    }

    /**
     * Returns false only when the config is loaded and the user's level is below the configured
     * minimum. A missing config or an empty value counts as level 0.
     */
    fun isCurrKycCanSwap(): Boolean {
        tradeStatusConfigData.value?.let {
            val requiredKycLevel = if (TextUtils.isEmpty(it.configs.binance_min_user_kyc_level_to_place_order.value)) {
                0
            } else {
                it.configs.binance_min_user_kyc_level_to_place_order.value.toInt()
            }
            val userKycLevel = UserPrefs.getUserKycLevel()
            if (userKycLevel < requiredKycLevel) {
                return false
            }
        }
        return true
    }

    /**
     * Steps the price down by AmountFormat.minimumStep of the quote precision and clamps results
     * at or below zero to "0". For example, a step of 0.01 applied to 0.005 gives a negative
     * value, which becomes "0". A zero input returns "0" even before the pair check.
     */
    fun getPriceMinus(content: String): String {
        if (DecimalUtils.isZero(content)) {
            return "0"
        }
        currPairBean ?: return ""

        var result = DecimalUtils.subtract(
            content,
            AmountFormat.minimumStep(getCurrQuotaPrecision())
        )
        if (DecimalUtils.isPositive(result).not()) {
            result = "0"
        }
        return result
    }

    /**
     * Unlike getPriceMinus, this neither clamps nor special-cases a zero input; it returns an
     * empty string only when no pair is set.
     */
    fun getPricePlus(content: String): String {
        currPairBean ?: return ""
        val step = AmountFormat.minimumStep(getCurrQuotaPrecision())
        return DecimalUtils.addFormatted(
            content,
            step
        )
    }

    /**
     * percentStr is multiplied directly, so 0.5 means half. Buy: quote available × percent ÷
     * price, truncated to base precision; for example, 100 × 0.5 ÷ 20 at precision 4 gives 2.5000.
     * Sell: base available × percent, where dividing by ONE only truncates to base precision. The
     * result is empty when there is no pair, the inputs are zero, or the balance is not loaded.
     */
    fun getAmountByPercent(percentStr: String, priceStr: String): String {
        currPairBean ?: return ""
        if (isBuySide.value == true) {
            if (DecimalUtils.isZero(priceStr) || DecimalUtils.isZero(percentStr)) return ""
            val balance = quoteBalanceModel.value ?: return ""
            //买
            val percentNum = DecimalUtils.toBigDecimal(percentStr)
            val priceNum = DecimalUtils.toBigDecimal(priceStr)
            return DecimalUtils.toBigDecimal(balance.available).multiply(percentNum)
                .divide(priceNum, getCurrBasePrecision(), RoundingMode.DOWN).toPlainString()
        } else {
            //卖
            if (DecimalUtils.isZero(percentStr)) return ""
            val balance = baseBalanceModel.value ?: return ""
            val percentNum = DecimalUtils.toBigDecimal(percentStr)
            return DecimalUtils.toBigDecimal(balance.available).multiply(percentNum)
                .divide(BigDecimal.ONE, getCurrBasePrecision(), RoundingMode.DOWN).toPlainString()
        }
    }

    /**
     * A null pair leaves the current state untouched. Balances are recomputed from the already
     * loaded assets before open orders are requested.
     */
    fun updateCurrPair(pairBean: BNTradePairBean?) {
        pairBean ?: return
        currPairBean = pairBean
        getPairBalance()
        getOpenOrders(BNLimitTradeViewModelUpdateCurrPairClosure1x1)
    }

    /**
     * Searches only the first group's symbols for an exact match. Returns null for an empty name,
     * when no groups are loaded, or when nothing matches.
     */
    fun getPairBean(pairName: String?): BNTradePairBean? {
        LogUtils.d("BNLimitTrade", "9: " + pairName)
        if (TextUtils.isEmpty(pairName)) return null

        val currGroupPairs = groupedPairs.value
        if (currGroupPairs.isNullOrEmpty()) return null

        val pairs = currGroupPairs[0].symbols ?: return null

        for (pair in pairs) {
            if (pairName == pair.symbol) {
                return pair
            }
        }
        return null
    }

    /**
     * The result goes to two response handlers and the second launch block, and each of them is
     * given finished.
     */
    fun getGroupedPair(finished: (Boolean) -> Unit) {
        launch({
            val result = repository.getBNGroupedPairs()
            result.resolveResponse(
                BNLimitTradeViewModelGetGroupedPairClosure1x1(this@BNLimitTradeViewModel, result, finished),
                BNLimitTradeViewModelGetGroupedPairClosure1x2(this@BNLimitTradeViewModel, result, finished)
            )
        }, BNLimitTradeViewModelGetGroupedPairClosure2(finished), isShowLoading = true)
    }

    /**
     * Finds the group by exact name and orders its pairs through getTradePairList. Returns an
     * empty list for an empty name, unloaded groups or no match.
     */
    fun getPairListByGroup(groupName: String): List<BNTradePairBean> {
        groupedPairs.value ?: return emptyList()
        if (groupName.isEmpty()) return emptyList()
        return groupedPairs.value!!.find {
            it.name == groupName
        }?.let {
            getTradePairList(it.symbols)
        } ?: emptyList()
    }

    /**
     * Looks only at the first group, like getPairBean. An empty key returns all of its pairs;
     * otherwise it keeps base symbols that contain key, ignoring case, so "bt" matches "BTC".
     */
    fun search(key: String): List<BNTradePairBean> {
        val gp = groupedPairs.value ?: return emptyList()
        val tradePairList = gp.firstOrNull()?.symbols

        if (key.isEmpty()) {
            return getTradePairList(tradePairList)
        }

        val currPairs = tradePairList?.filter { it -> it.base_symbol.contains(key, true) }
        return if (currPairs.isNullOrEmpty()) {
            emptyList()
        } else {
            getTradePairList(currPairs)
        }
    }

    /**
     * Puts pairs whose base symbol is in the EX_TO_M list first. If any pairs remain, it adds the
     * first remaining pair's newBean and then all remaining pairs. For example, BTC, XYZ, ETH with
     * support {BTC, ETH} gives BTC, ETH, XYZ's newBean, XYZ. With an empty support list, the input
     * order is returned as is.
     */
    private fun getTradePairList(data: List<BNTradePairBean>?): List<BNTradePairBean> {
        if (data == null || data.isEmpty()) {
            return emptyList()
        }
        val tmList = getBNToMSupportCurrencyList()
        if (tmList.isEmpty()) {
            return data
        }
        val supportPair = mutableListOf<BNTradePairBean>()
        val ambiguousPair = mutableListOf<BNTradePairBean>()
        data.forEach {
            if (tmList.contains(it.base_symbol)) {
                supportPair.add(it)
            } else {
                ambiguousPair.add(it)
            }
        }
        return mutableListOf<BNTradePairBean>().also {
            it.addAll(supportPair)
            if (ambiguousPair.size > 0) {
                it.add(ambiguousPair[0].newBean)
                it.addAll(ambiguousPair)
            }
        }
    }

    /**
     * Formats getBuyMaxAmount to base precision and labels it with the base symbol. Returns an
     * empty string when no pair is set.
     */
    fun getShowBuyMaxAmount(priceStr: String) = currPairBean?.let {
        CurrencyUtil.joinCurrencyLabel(
            AmountFormat.formatExactDigits(getBuyMaxAmount(priceStr), getCurrBasePrecision()),
            it.base_symbol
        )
    } ?: ""

    /**
     * baseBalanceModel is set only by getBalance once currPairBean is non-null, and the !! on
     * currPairBean relies on that.
     */
    fun getShowSellMaxAmount(): String {
        return baseBalanceModel.value?.let {
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatExactDigits(it.available, getCurrBasePrecision()),
                currPairBean!!.base_symbol
            )
        } ?: ""
    }

    /**
     * Returns the largest base quantity the quote balance can buy at this price, truncated to 8
     * places whatever the pair's precision is. For example, 100 available at a price of 30 gives
     * 3.33333333. It returns "0" when there is no balance or the price is not positive, which also
     * keeps the division away from zero.
     */
    private fun getBuyMaxAmount(priceStr: String): String {
        return if (quoteBalanceModel.value == null) {
            "0"
        } else {
            if (!DecimalUtils.isPositive(priceStr)) {
                "0"
            } else {
                val priceDecimal = DecimalUtils.toBigDecimal(priceStr)
                DecimalUtils.toBigDecimal(quoteBalanceModel.value!!.available)
                    .divide(priceDecimal, 8, RoundingMode.DOWN).toPlainString()
            }
        }
    }

    /**
     * Reads the same config value as isCurrKycCanSwap but returns it as text, with "0" when it is
     * missing or empty.
     */
    fun getCanSwapKycLevel(): String {
        return if (TextUtils.isEmpty(tradeStatusConfigData.value?.configs?.binance_min_user_kyc_level_to_place_order?.value)) {
            "0"
        } else {
            tradeStatusConfigData.value?.configs?.binance_min_user_kyc_level_to_place_order?.value!!
        }
    }

    /**
     * Both precision getters fall back to 4 when no pair is chosen.
     */
    fun getCurrBasePrecision(): Int {
        return currPairBean?.base_precision() ?: 4
    }

    fun getCurrQuotaPrecision(): Int {
        return currPairBean?.quote_precision() ?: 4
    }

    /**
     * Reads currPairBean and isBuySide with !!, so both must be set first. It sends a GTC limit
     * order, with the current time in milliseconds as biz_order_id.
     */
    fun createOrder(amount: String, price: String, finished: (Int, String) -> Unit) {
        launch({
            val params = mutableMapOf(
                "symbol" to currPairBean!!.symbol,
                "side_type" to if (isBuySide.value!!) "BUY" else "SELL",
                "qty" to amount,
                "price" to price,
                "time_in_force_type" to "GTC",
                "order_type" to "LIMIT",
                "biz_order_id" to System.currentTimeMillis().toString()
            )
            val result = orderRepository.createOrder(params)
            result.resolveResponse(
                BNLimitTradeViewModelCreateOrderClosure1x1(this@BNLimitTradeViewModel, finished),
                BNLimitTradeViewModelCreateOrderClosure1x2(finished, result)
            )
        }, BNLimitTradeViewModelCreateOrderClosure2(finished))
    }

    fun getTotal(priceStr: String, amountStr: String) =
        DecimalUtils.multiplyDown(priceStr, amountStr)

    /**
     * An empty total shows "- " plus the quote symbol; with no pair, the result is just "-".
     */
    fun getFormattedTotal(totalStr: String) = currPairBean?.let {
        if (TextUtils.isEmpty(totalStr)) {
            "- ${it.quote_symbol}"
        } else {
            AmountFormat.formatExactDigits(totalStr, getCurrQuotaPrecision()) + " ${it.quote_symbol}"
        }
    } ?: "-"

    /**
     * The second launch block marks swap as usable and still calls finished.
     */
    fun getTradeStatusConfig(finished: () -> Unit) {
        launch({
            val result = repository.getTradeStatusConfig()
            result.resolveResponse(
                BNLimitTradeViewModelGetTradeStatusConfigClosure1x1(result, this@BNLimitTradeViewModel, finished),
                BNLimitTradeViewModelGetTradeStatusConfigClosure1x2(this@BNLimitTradeViewModel, finished)
            )
        }, {
            isSwapCanBeUsed.value = true
            finished.invoke()
        })
    }

    /**
     * Returns the amount as a fraction of the maximum, truncated to 4 decimals and capped at 1.
     * For example, an amount of 1.5 against a maximum of 2 gives 0.75, and an amount of 3 gives 1.
     * A zero maximum or zero balance returns 0 before any division.
     */
    fun getCurrAmountPercent(priceStr: String, amountStr: String): Float {
        if (isBuySide.value == true) {
            val maxAmount = getBuyMaxAmount(priceStr)
            if (DecimalUtils.isZero(maxAmount)) return 0F

            val percentStr = DecimalUtils.divideDown(amountStr, maxAmount, 4)
            if (DecimalUtils.compare(percentStr, "1") > 0) return 1F

            return if (TextUtils.isEmpty(percentStr)) 0F else percentStr.toFloat()
        } else {
            val balance = baseBalanceModel.value ?: return 0F
            if (DecimalUtils.isZero(balance.available)) return 0F

            val percentStr = DecimalUtils.divideDown(amountStr, balance.available, 4)
            if (DecimalUtils.compare(percentStr, "1") > 0) return 1F

            return if (TextUtils.isEmpty(percentStr)) 0F else percentStr.toFloat()
        }
    }

    /**
     * Unlike the other requests, this one uses a callback-style enqueue rather than launch. It
     * fetches the 24hr ticker endpoint, and the callback receives the group and finished.
     */
    internal fun getLastPriceAndPercent(bnPairGroup: BNPairGroupDataBean, finished: (Boolean) -> Unit) {
        val service = CallbackApiClient.getInstance().createService(BinanceApi::class.java)
        val bnSpotUrl = BNUrlUtil.getBNSpotUrl("api/v3/ticker/24hr")
        service.getSpotAllTickers(bnSpotUrl)
            .enqueue(BNLimitTradeViewModelGetLastPriceAndPercentClosure(bnPairGroup, this, finished))
    }

    /**
     * Skips the request when less than 1500 ms have passed and isHasOrderChanged is false.
     * Skipping sets the flag back to true, so a second call inside the same window goes through.
     * finished is called directly on the skip and no-pair paths; otherwise it is handed to the
     * response handlers.
     */
    fun getOpenOrders(finished: () -> Unit) {
        //短时间内重复请求且订单未变化时跳过本次请求
        if (System.currentTimeMillis() - lastGetOrderTime < 1500 && !isHasOrderChanged) {
            isHasOrderChanged = true
            finished.invoke()
            return
        }
        // The time is recorded even when no pair is set and no request is sent.
        lastGetOrderTime = System.currentTimeMillis()

        if (currPairBean != null && !TextUtils.isEmpty(currPairBean!!.symbol)) {
            launch({
                // Requests only the first page of pending orders, with up to 100 per page.
                val params = mapOf(
                    "status_group" to "pending",
                    "page_number" to 1, "page_size" to "100"
                )
                val result = orderRepository.getOderList(params)
                result.resolveResponse(
                    BNLimitTradeViewModelGetOpenOrdersClosure1x1(this@BNLimitTradeViewModel, result, finished),
                    BNLimitTradeViewModelGetOpenOrdersClosure1x2(finished, this@BNLimitTradeViewModel, result)
                )
            }, BNLimitTradeViewModelGetOpenOrdersClosure2(finished, this))
            return
        }
        finished.invoke()
    }

    /**
     * Recomputes both sides from BNAssetsModel without any network call.
     */
    internal fun getPairBalance() {
        getBalance(true)
        getBalance(false)
    }

    fun cancelOrder(id: String, finished: () -> Unit) {
        launch(
            BNLimitTradeViewModelCancelOrderClosure(id, this, finished),
            BNLimitTradeViewModelCancelOrderClosure2(finished)
        )
    }

    /**
     * Each subscribe method fetches a fresh WS token before passing the action on.
     */
    fun subscribeOpenOrder(action: String) {
        launch({
            val result = wsRepository.getMarkWSToken()
            result.resolveResponse(
                BNLimitTradeViewModelSubscribeOpenOrderClosure1x1(result, action),
                BNLimitTradeViewModelSubscribeOpenOrderClosure1x2(this@BNLimitTradeViewModel, result)
            )
        })

    }

    /**
     * isSubscribe picks which action string is sent with the pair.
     */
    fun subscribeCurrentPair(isSubscribe: Boolean, pair: String) {
        val action = if (isSubscribe) "subscribe" else "unsubscribe"
        launch({
            val result = wsRepository.getMarkWSToken()
            result.resolveResponse(
                BNLimitTradeViewModelSubscribeCurrentPairClosure1x1(result, this@BNLimitTradeViewModel, action, pair),
                BNLimitTradeViewModelSubscribeCurrentPairClosure1x2(this@BNLimitTradeViewModel, result)
            )
        })
    }

    fun subscribeCurrentPairIndex(action: String, pair: String) {
        launch({
            val result = wsRepository.getMarkWSToken()
            result.resolveResponse(
                BNLimitTradeViewModelSubscribeCurrentPairIndexClosure1x1(result, this@BNLimitTradeViewModel, action, pair),
                BNLimitTradeViewModelSubscribeCurrentPairIndexClosure1x2(this@BNLimitTradeViewModel, result)
            )
        })
    }

    /**
     * Does nothing without a pair. Otherwise it takes the first balance whose currency equals the
     * base or quote symbol. With no match, or no assets loaded, it stores a BNAssetItemBean with
     * "0" in every amount field, so later math sees zero.
     */
    fun getBalance(isBaseCurrency: Boolean) {
        currPairBean ?: return
        if (isBaseCurrency) {
            val res = BNAssetsModel.value?.balances?.filter { it.currency == currPairBean!!.base_symbol }
            baseBalanceModel.value = if (res.isNullOrEmpty()) {
                BNAssetItemBean(currPairBean!!.base_symbol, "0", "0", "0")
            } else {
                res[0]
            }
        } else {
            val res = BNAssetsModel.value?.balances?.filter { it.currency == currPairBean!!.quote_symbol }
            quoteBalanceModel.value = if (res.isNullOrEmpty()) {
                BNAssetItemBean(currPairBean!!.quote_symbol, "0", "0", "0")
            } else {
                res[0]
            }
        }
    }

    fun getBNAssetsList(finished: () -> Unit) {
        launch({
            val result = repository.getBNAssets()
            result.resolveResponse(
                BNLimitTradeViewModelGetBNAssetsListClosure1x1(this@BNLimitTradeViewModel, result, finished),
                BNLimitTradeViewModelGetBNAssetsListClosure1x2(finished)
            )
        }, BNLimitTradeViewModelGetBNAssetsListClosure2(finished))
    }

    /**
     * The first response handler is built without finished, while the second handler and the
     * second launch block both receive it.
     */
    fun getBNTransferCurrenciesConfig(finished: () -> Unit) {
        launch({
            val result = repository.getBNTransferCurrenciesConfig()
            result.resolveResponse(
                BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure1x1(this@BNLimitTradeViewModel, result),
                BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure1x2(finished)
            )
        }, BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure2(finished))
    }

    /*
    * 支持 EX_TO_M 转账的币种列表
    * **/
    fun getBNToMSupportCurrencyList(): List<String> {
        // Returns an empty list when the config is not loaded or EX_TO_M is empty, and
        // getTradePairList then leaves pairs in their given order. Otherwise it lists each entry's
        // ccy in order, keeping duplicates.
        val mData = BnTransferConfigModel.value
        if (mData == null || mData.EX_TO_M.isEmpty()) {
            return emptyList()
        }

        return ArrayList<String>().also { list ->
            BnTransferConfigModel.value?.EX_TO_M?.forEach {
                list.add(it.ccy)
            }
        }
    }

    /**
     * Groups that have not been loaded count as empty.
     */
    fun isGroupPairEmpty(): Boolean {
        return groupedPairs.value?.isEmpty() ?: true
    }

}
