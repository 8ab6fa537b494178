/*
 * Backs a currency swap screen that can place both instant quote-based exchange orders and
 * scheduled algorithmic orders. A pay/receive currency pair is chosen from the trade pair list,
 * filtered by which currencies the user holds in assetsBeans. Limits, precisions and range hints
 * are derived from the current pair and, where loaded, from an index of rates. A price quote is
 * requested for the amount typed on either side, and a countdown re-requests that quote when it
 * expires. Network replies go to separate callback objects passed to resolveResponse, and results
 * reach the screen through MutableLiveData fields. assetsBeans must be loaded before a pair is
 * picked, and tradePairItemBeans before updateCurrecyIfNoSupport runs.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.network3.CallbackApiClient
import app.document.ModelInvestRouter
import app.trade.api.TradeApi
import app.currency.TradePairItemDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import wallet.cache.CurrencyTokenCache
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.MatrixIndexListBean
import com.dornebex.mark.api_trade.model.QueryPairPriceBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.api_trade.model.TradePairListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.model.QueryTradePriceRequestBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import com.dornebex.mark.model_trade.repository.SwapAigoRepository
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Shared state lives in plain fields: payCurrency, toCurrency and currPairBean describe the
 * selection, and every precision, limit and request builder branches on whether payCurrency equals
 * the pair's quote_currency.
 */
open class SwapAigoViewModel : BaseViewModel() {

    private val repository: SwapAigoRepository by lazy(SwapAigoViewModelRepositoryClosure2)

    /**
     * Pairs searched by updateCurrecyIfNoSupport and updatePair; updatePair fills it from the
     * local database when it is still null.
     */
    internal var tradePairItemBeans: List<TradePairItemBean>? = null

    /**
     * User holdings looked up by getCurrencyAsset; while this is null every lookup fails, so no
     * pair can be selected.
     */
    var assetsBeans: ArrayList<AssetBean>? = null

    /**
     * 当前交易对信息
     */
    var currPairBean: TradePairItemBean? = null

    /**
     * Values posted to the screen through .value, which LiveData allows only on the main thread;
     * updateTime carries the countdown text, "1" while a quote is pending or has expired, or ""
     * when cleared.
     */
    var updateCurrencyToShow = MutableLiveData<String>()
    var updateHintToShow = MutableLiveData<String>()
    var updateBalance = MutableLiveData<String>()
    var updatePayAmount = MutableLiveData<String>()
    var updateToAmount = MutableLiveData<String>()
    var updateTime = MutableLiveData<String>()

    /**
     * Rate index set by the index request; updateViewByCurrency nulls it first, so until a reply
     * arrives updateHint uses only pair limits and getPayAmountByLangrate posts "".
     */
    internal var pairIndexListBean: MatrixIndexListBean? = null

    /**
     * USD bounds that updateHint converts into the pay currency; the conversion runs only when
     * both are non-null and the index is loaded.
     */
    internal var minUSD: Int? = null
    internal var maxUSD: Int? = null
    internal var tradeStatusConfigBean : TradeStatusConfigBean? = null
    /**
     * Cashier balance, used by getCurrencyBalance for type 3 only when its currency equals
     * payCurrency, so a reply for an earlier currency is ignored.
     */
    var cashierDataBean: CashierDataBean? = null

    /**
     * 计时器
     */
    var downTimer: CountDownTimer? = null

    var settleIn24Hour = MutableLiveData<Boolean>()

    /**
     * Set by stopDownTimer and cleared by resetDownTimer; onFinish checks it so a stopped
     * countdown does not fire another quote request.
     */
    var isStopTimer: Boolean = false

    /**
     * Normalized amount of the last quote request, reused by the countdown to re-request the same
     * quote.
     */
    private var currAmount: String = ""

    /**
     * 买的币种
     */
    var payCurrency: String = ""

    /**
     * 卖的币种
     */
    var toCurrency: String = ""

    var payHint: String = ""
    var toHint: String = ""

    /**
     * USD limits converted into the pay currency by updateHint; they keep their last values until
     * the next successful conversion.
     */
    var algoPayMinAmount: String = "0"
    var algoPayMaxAmount: String = "0"
    var algoReceiveMinAmount: String = ""
    var algoReceiveMaxAmount: String = ""

    /**
     * Pair limits for the pay side; updateHint may raise payMax to the converted USD maximum.
     */
    private var payMin: String = "0"
    var payMax: String = "0"

    private var toMin: String = "0"
    private var toMax: String = "0"

    /**
     * Which field the last quote was typed in; the countdown repeats the request in the same
     * direction.
     */
    var isFromPayInput = false

    var toAmount: String = ""

    /**
     * 保存原始的toAmount，界面用来显示
     */
    internal var toOriginalAmount: String = ""

    var payAmount: String = ""

    /**
     * 保存原始的payAmount，界面用来显示
     */
    internal var payOriginalAmount: String = ""

    /**
     * 请求quote算币返回数据
     */
    var pairPriceDataBean: QueryPairPriceBean.DataBean? = null

    /**
     * 倒计时显示的前缀文字
     */
    var showPrice: String = ""

    // buy:0 sell:1
    internal var side: String = "0"

    /**
     * Amount of the latest quote request, empty while none is in flight or after a field was
     * cleared.
     */
    internal var queryAmount : String = ""

    /**
     * True only when both currencies are set and both appear in assetsBeans; if either asset is
     * missing the selection is reset so the next updateCurrecyIfNoSupport picks a default pair.
     */
    internal fun checkCurrPairEffective(): Boolean {
        if (TextUtils.isEmpty(payCurrency) || TextUtils.isEmpty(toCurrency)) {
            return false
        }

        val payAssetBean = getCurrencyAsset(payCurrency)
        val toAssetBean = getCurrencyAsset(toCurrency)
        if (payAssetBean == null || toAssetBean == null) {
            currPairBean = null
            payCurrency = ""
            toCurrency = ""
            return false
        }

        return true
    }

    /**
     * Scans the list from index recursively and takes the first non-null pair whose base and quote
     * currencies both have an asset entry, setting payCurrency to its quote and toCurrency to its
     * base, so the default direction is side "0". Past the end of the list the selection is
     * cleared. Example: [null, pair lacking an asset, valid pair] checks indices 0, 1 and 2 and
     * selects the third.
     */
    private fun getInitPayReceiveCurrency(
        tradePairBean: List<TradePairItemBean?>,
        index: Int
    ) {
        if (index >= tradePairBean.size) {
            // 没有支持的交易对
            currPairBean = null
            payCurrency = ""
            toCurrency = ""
            return
        }

        // For a null entry the recursive call sets the result, and the return skips the
        // assignment.
        currPairBean = tradePairBean[index] ?: let {
            getInitPayReceiveCurrency(tradePairBean, index + 1)
            return
        }

        val toAssetBean = getCurrencyAsset(currPairBean!!.quote_currency)
        val payAssetBean = getCurrencyAsset(currPairBean!!.base_currency)

        if (toAssetBean == null || payAssetBean == null) {
            // 交易对有问题
            getInitPayReceiveCurrency(tradePairBean, index + 1)
            return
        }

        payCurrency = currPairBean!!.quote_currency
        toCurrency = currPairBean!!.base_currency
    }

    /**
     * Records the normalized amount and direction for countdown reuse, then maps the typed amount
     * onto the request's quote or base field. Paying the quote currency gives side "0": a pay
     * amount goes into quote and a receive amount into base. Otherwise side is "1" and the fields
     * swap. Example: payCurrency is the base and the user typed 100 in the receive field, so side
     * is "1" and quote holds 100. With no pair it returns null and records nothing.
     */
    private fun getQueryTradePriceRequestBean(
        isFromPay: Boolean,
        amountSr: String
    ): QueryTradePriceRequestBean? {
        if (currPairBean == null) {
            return null
        }
        currAmount = NumberParser.normalizeNumber(amountSr)
        isFromPayInput = isFromPay
        val queryTradePriceRequestBean = QueryTradePriceRequestBean()
        queryTradePriceRequestBean.pair = currPairBean!!.pair
        if (payCurrency == currPairBean!!.quote_currency) {
            queryTradePriceRequestBean.side = "0"
            if (isFromPay) {
                queryTradePriceRequestBean.quote = currAmount
            } else {
                queryTradePriceRequestBean.base = currAmount
            }
        } else {
            queryTradePriceRequestBean.side = "1"
            if (isFromPay) {
                queryTradePriceRequestBean.base = currAmount
            } else {
                queryTradePriceRequestBean.quote = currAmount
            }
        }
        return queryTradePriceRequestBean
    }

    internal fun getToIndexPrecision(): Int {
        return getToPrecision()
    }

    /**
     * The timer runs for mills minus one second with one-second ticks, and each tick shows the
     * remaining whole seconds plus one. Example: mills 10000 gives a 9000 ms timer whose first
     * tick shows "10s". On finish it posts "1" and, unless stopped, re-requests the quote.
     * currAmount is passed as both pay and receive text, so whichever side isFromPayInput selects
     * receives it.
     */
    private fun initDownTimer(mills: Long) {
        downTimer = object : CountDownTimer(mills - 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTime.value = showPrice + " " + ((millisUntilFinished / 1000) + 1) + "s"
            }

            override fun onFinish() {

                updateTime.value = "1"

                if (isStopTimer == false) {
                    queryTradePairPrice(isFromPayInput, currAmount, currAmount)
                }
            }
        }
    }

    /**
     * Always cancels the running countdown; a zero duration leaves it cancelled without starting a
     * new one and leaves isStopTimer unchanged.
     */
    internal fun resetDownTimer(mills: Long) {
        if (downTimer != null) {
            downTimer!!.cancel()
        }
        if (mills == 0L) {
            return
        }
        initDownTimer(mills)
        isStopTimer = false
        downTimer!!.start()
    }

    /**
     * Dropping the quote as well means createOrder returns null until a new quote arrives.
     */
    private fun stopDownTimer() {
        if (downTimer != null) {
            isStopTimer = true
            downTimer!!.cancel()
        }
        pairPriceDataBean = null
    }

    /**
     * Validates or chooses the pair in three steps: reset when the currencies are not a supported
     * pair, pick a default when either is empty, then resolve currPairBean. Steps 2 and 3 iterate
     * tradePairItemBeans rather than the parameter, and dereference it with !!, so it must be set
     * first.
     */
    internal fun updateCurrecyIfNoSupport(tradePairBean: List<TradePairItemBean>) {

        if (!TradePairListBean.isSupportPair(tradePairBean, payCurrency, toCurrency)) {
            currPairBean = null
            payCurrency = ""
            toCurrency = ""
        }

        /**
         * 1. 币种为空时，设置默认交易对
         */
        if (TextUtils.isEmpty(payCurrency) || TextUtils.isEmpty(toCurrency)) {
            getInitPayReceiveCurrency(tradePairBean, 0)
        }

        /**
         * 2. 已有交易对时，换成列表中的同一交易对后返回
         */
        if (currPairBean != null) {
            // Replaces the held pair with the list's instance of the same pair name, so current
            // limits and precisions are used.
            for (bean in tradePairItemBeans!!) {
                if (currPairBean!!.pair == bean.pair) {
                    currPairBean = bean
                    break
                }
            }
            return
        }

        /**
         * 兼容一下 BCHA 和 XEC
         */
        val payCurHelper =
            if ("BCHA" == payCurrency) "XEC" else payCurrency
        val toCurHelper =
            if ("BCHA" == toCurrency) "XEC" else toCurrency
        val pair = payCurHelper + toCurHelper
        val pairSwap = toCurHelper + payCurHelper
        for (bean in tradePairItemBeans!!) {
            if (bean.pair == pair || bean.pair == pairSwap) {
                currPairBean = bean
            }
        }
    }

    /**
     * Builds the pay and receive range text from the current pair. When index and USD bounds are
     * loaded, the bounds are divided by the pay currency's USD rate at 16 digits. Example: maxUSD
     * 1000 with rate 2 gives 500, which replaces a pair maximum of 300. Receive limits come from
     * the opposite side of the pair.
     */
    internal fun updateHint() {

        if (currPairBean == null) {
            payHint = ""
            toHint = ""
            updateHintToShow.value = payHint + toHint
            return
        }

        payMin = getPayMinAmount().toString()
        payMax = getPayMaxAmount().toString()

        if (pairIndexListBean != null && minUSD != null && maxUSD != null) {
            val matrixIndexPayBean = pairIndexListBean!!.getUSDIndex(payCurrency)

            matrixIndexPayBean?.let {
                if (!TextUtils.isEmpty(matrixIndexPayBean.rate)) {
                    algoPayMinAmount =
                        DecimalUtils.divideDown(
                            (minUSD ?: 0).toString(),
                            matrixIndexPayBean.rate,
                            16
                        ).toString()

                    algoPayMaxAmount =
                        DecimalUtils.divideDown(
                            (maxUSD ?: 0).toString(),
                            matrixIndexPayBean.rate,
                            16
                        )
                            .toString()

                    if (DecimalUtils.compare(algoPayMaxAmount, payMax) > 0) {
                        payMax = algoPayMaxAmount
                    }
                }
            }

        }

        // Equality holds when payMax was just replaced by the converted USD maximum; that upper
        // bound is then shown with 4 digits instead of 16.
        payHint = if (algoPayMaxAmount == payMax) {
            AmountFormat.formatDigits(payMin, 16, 0) + " ~ " + AmountFormat.formatDigits(payMax, 4, 0)
        } else {
            AmountFormat.formatDigits(payMin, 16, 0) + " ~ " + AmountFormat.formatDigits(payMax, 16, 0)
        }

        toMin = getToMinAmount().toString()
        toMax = getToMaxAmount().toString()

        toHint = AmountFormat.formatDigits(toMin, 16, 0) + " ~ " + AmountFormat.formatDigits(toMax, 16, 0)

        // Both hints travel in one value, so observers receive them concatenated.
        updateHintToShow.value = payHint + toHint
    }

    /**
     * Order matters: the index is cleared and re-requested before updateHint, so the hint is first
     * computed from pair limits alone. The cashier balance is fetched when product category "29"
     * is enabled; otherwise the balance text is blanked, but only if assets have been loaded.
     */
    internal fun updateViewByCurrency() {
        /**
         * 1. 显示当前交易对
         */
        updateCurrencyToShow.value = currPairBean?.pair
        pairIndexListBean = null
        queryMatrixIndex()

        /**
         * 2. 更新金额范围提示
         */

        updateHint()

        /**
         * 3. 更新收银台余额
         */
        if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("29")) {
            getCashierBalance()
        } else if (assetsBeans != null) {
            updateBalance.value = ""
        }
    }

    /**
     * Success, error-response and request-failure paths each go to their own callback object,
     * which also receives finish.
     */
    fun getTradePair(finish: (response: String, success: Boolean) -> Unit) {
        launch(
            {
                val response = repository.getTradePair()
                resolveResponse(
                    response,
                    SwapAigoViewModelGetTradePairClosure1x1(response, finish, this@SwapAigoViewModel),
                    SwapAigoViewModelGetTradePairClosure1x2(finish, response)
                )

            }, SwapAigoViewModelGetTradePairClosure2(finish))
    }

    /**
     * Same shape as getTradePair; isContinueGetTradePair is handed to the success callback.
     */
    fun getTotalAssets(
        isContinueGetTradePair: Boolean,
        finish: (response: String, success: Boolean) -> Unit
    ) {
        launch({
            val response = repository.getAsset()
            resolveResponse(
                response,
                SwapAigoViewModelGetTotalAssetsClosure1x1(
                    this@SwapAigoViewModel,
                    response,
                    finish,
                    isContinueGetTradePair
                ),
                SwapAigoViewModelGetTotalAssetsClosure1x2(finish, response)
            )
        }, SwapAigoViewModelGetTotalAssetsClosure2(finish))
    }

    /**
     * Reloading assets passes false, so the asset reply does not continue into a trade pair fetch.
     */
    fun getBalance(isGetAsset: Boolean) {
        if (isGetAsset) {
            getTotalAssets(false, SwapAigoViewModelGetBalanceClosure)
        }

        // 请求收银台余额
        if (ModelInvestRouter.getProductCategoryProvider()
                .isCategoryEnabled("29")
        ) {
            getCashierBalance()
        }
    }

    /**
     * Requests the cashier balance for the current payCurrency under business "flash_exchange"; no
     * failure handler is passed to launch.
     */
    fun getCashierBalance() {
        val map = HashMap<String, Any>()
        map["currency"] = payCurrency
        map["business"] = "flash_exchange"
        launch({
            val response = repository.getCashierBalance(map)
            resolveResponse(
                response,
                SwapAigoViewModelGetCashierBalanceClosure1x1(response, this@SwapAigoViewModel)
            )
        })
    }

    /**
     * Pay precision capped at 8. Example: 10 gives 8, 6 stays 6, and no pair gives 0.
     */
    fun getBalancePrecision(): Int {
        var precision = getPayPrecision()
        if (precision > 8) {
            precision = 8
        }

        return precision
    }

    /**
     * Type 3 reads the cashier total, or "" when the cashier data is for another currency;
     * createOrder treats "" as insufficient. Other types read the pay asset, with type 0 using its
     * first component and any other type its fourth. A missing asset gives "0".
     */
    fun getCurrencyBalance(type: Int): String? {
        var balance: String?
        if (type == 3) {
            balance = if (cashierDataBean != null && payCurrency == cashierDataBean?.currency) {
                cashierDataBean?.total
            } else {
                ""
            }
        } else {
            val assetBean = getCurrencyAsset(payCurrency) ?: return "0"
            balance = if (type == 0) {
                DecimalUtils.scaleDownFormatted(assetBean.component1())
            } else {
                DecimalUtils.scaleDownFormatted(assetBean.component4())
            }
        }

        return balance
    }

    /**
     * Exact currency match; null when assets are not loaded or the currency is empty.
     */
    fun getCurrencyAsset(currency: String): AssetBean? {
        if (assetsBeans == null || TextUtils.isEmpty(currency)) {
            return null
        }

        assetsBeans?.let {
            for (bean in it) {
                if (bean.currency == currency) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Empty until the trade status config has been loaded.
     */
    fun getLimitKycLevel(): String {
        return tradeStatusConfigBean?.rfq_required_user_kyc ?: ""
    }

    /**
     * Sends payCurrency and toCurrency as bases against toCurrency and USD. The result is read
     * through getPairIndex(pay, to) and getUSDIndex(pay).
     */
    fun queryMatrixIndex() {
        val baseCurrencies = ArrayList<String>(2)
        baseCurrencies.add(payCurrency)
        baseCurrencies.add(toCurrency)
        val quoteCurrencies = ArrayList<String>(2)
        quoteCurrencies.add(toCurrency)
        quoteCurrencies.add("USD")

        val params = ArrayMap<String, Any>()
        params["baseCurrencies"] = baseCurrencies
        params["quotedCurrencies"] = quoteCurrencies
        launch({
            val response = repository.queryMatrixIndex(params)
            resolveResponse(
                response,
                SwapAigoViewModelQueryMatrixIndexClosure1x1(response, this@SwapAigoViewModel),
                SwapAigoViewModelQueryMatrixIndexClosure1x2(response)
            )
        }, SwapAigoViewModelQueryMatrixIndexClosure2())
    }

    /**
     * Precision of whichever side of the pair payCurrency is, or 0 with no pair;
     * getPayIndexPrecision turns that 0 into 4.
     */
    fun getPayPrecision(): Int {
        if (TextUtils.isEmpty(payCurrency) || null == currPairBean) {
            return 0
        }

        return if (payCurrency == currPairBean!!.quote_currency) {
            currPairBean!!.quote_precision
        } else {
            currPairBean!!.base_precision
        }
    }

    fun getPayIndexPrecision(): Int {
        val precision = getPayPrecision()
        return if (precision == 0) 4 else precision
    }

    /**
     * Precision of the side opposite payCurrency, defaulting to 4 with no pair.
     */
    fun getToPrecision(): Int {
        if (TextUtils.isEmpty(payCurrency) || null == currPairBean) {
            return 4
        }

        return if (payCurrency == currPairBean!!.quote_currency) {
            currPairBean!!.base_precision
        } else {
            currPairBean!!.quote_precision
        }
    }

    /**
     * Pay-side limits come from the pair side matching payCurrency, or 0 with no pair.
     */
    fun getPayMinAmount(): BigDecimal? {
        if (null == currPairBean) {
            return DecimalUtils.toDecimal("0")
        }

        return if (payCurrency == currPairBean?.quote_currency) {
            DecimalUtils.toDecimal(currPairBean?.quote_min_amount)
        } else {
            DecimalUtils.toDecimal(currPairBean?.base_min_amount)
        }
    }

    fun getPayMaxAmount(): BigDecimal? {
        if (null == currPairBean) {
            return DecimalUtils.toDecimal("0")
        }
        return if (payCurrency == currPairBean?.quote_currency) {
            DecimalUtils.toDecimal(currPairBean?.quote_max_amount)
        } else {
            DecimalUtils.toDecimal(currPairBean?.base_max_amount)
        }
    }

    /**
     * Guards only on an empty payCurrency and then dereferences currPairBean with !!; updateHint
     * reaches it only after checking the pair is non-null.
     */
    fun getToMinAmount(): BigDecimal? {
        if (TextUtils.isEmpty(payCurrency)) {
            return DecimalUtils.toDecimal("0")
        }

        return if (payCurrency == currPairBean!!.quote_currency) {
            DecimalUtils.toDecimal(currPairBean?.base_min_amount)
        } else {
            DecimalUtils.toDecimal(currPairBean?.quote_min_amount)
        }
    }

    fun getToMaxAmount(): BigDecimal? {
        if (null == currPairBean) {
            return DecimalUtils.toDecimal("0")
        }

        return if (payCurrency == currPairBean?.quote_currency) {
            DecimalUtils.toDecimal(currPairBean?.base_max_amount)
        } else {
            DecimalUtils.toDecimal(currPairBean?.quote_max_amount)
        }
    }

    /**
     * Used after an order request is built: stops the countdown, drops the quote and blanks both
     * amounts.
     */
    fun stopAndClearAll() {
        stopDownTimer()
        updatePayAmount.value = ""
        updateToAmount.value = ""
        updateTime.value = ""
    }

    /**
     * Used when the pay field is emptied: clears the derived receive amount and the countdown.
     */
    fun stopAndClearTo() {
        stopDownTimer()
        updateToAmount.value = ""
        updateTime.value = ""
        queryAmount = ""

    }

    /**
     * Mirror of stopAndClearTo for an emptied receive field.
     */
    fun stopAndClearPay() {
        stopDownTimer()
        updatePayAmount.value = ""
        updateTime.value = ""
        queryAmount = ""

    }

    fun toStopDownTimer() {
        stopDownTimer()
        updateTime.value = ""
    }

    /**
     * Loads pairs from the database if none are held, then matches the current currencies in
     * either order, with the last match winning. Unlike updateCurrecyIfNoSupport there is no BCHA
     * mapping, and currPairBean is kept when nothing matches. The view is refreshed either way.
     */
    fun updatePair() {

        if (tradePairItemBeans == null) {
            tradePairItemBeans = TradePairItemDbUtil.queryTradePairItems()
        }
        if (tradePairItemBeans == null) {
            return
        }

        val pair = payCurrency + toCurrency
        val pairSwap = toCurrency + payCurrency
        for (bean in tradePairItemBeans!!) {
            if (bean.pair == pair || bean.pair == pairSwap) {
                currPairBean = bean
            }
        }

        updateViewByCurrency()
    }

    /**
     * Takes the amount from the field the user typed. An empty field stops the countdown and
     * clears the other side. Without a pair the builder returns null and nothing is sent. While
     * the request is pending updateTime shows "1"; on failure the derived field and countdown are
     * cleared and a toast is shown.
     */
    fun queryTradePairPrice(isFromPay: Boolean, payContent: String, toContent: String) {

        queryAmount = ""
        var queryAmountLocal = ""
        if (isFromPay) {
            if (TextUtils.isEmpty(payContent)) {
                stopAndClearTo()
                return
            }
            queryAmountLocal = payContent
        } else {
            if (TextUtils.isEmpty(toContent)) {
                stopAndClearPay()
                return
            }
            queryAmountLocal = toContent
        }
        queryAmount = queryAmountLocal

        val queryTradePriceRequestBean =
            getQueryTradePriceRequestBean(isFromPay, queryAmountLocal)
        queryTradePriceRequestBean?.let { bean ->
            side = bean.side
            updateTime.value = "1"
            launch({
                val response =
                    repository.queryTradePairPrice(bean.params)
                resolveResponse(
                    response,
                    SwapAigoViewModelQueryTradePairPriceClosure1x1(this@SwapAigoViewModel, response, isFromPay),
                    SwapAigoViewModelQueryTradePairPriceClosure1x2(this@SwapAigoViewModel, isFromPay, response)
                )
            }, {
                updateTime.value = ""
                if (isFromPay) {
                    updateToAmount.value = ""
                } else {
                    updatePayAmount.value = ""
                }
                ToastUtil.showToast("Price Request failed")
            })
        }
    }

    /**
     * Requires a live quote, a pair and non-zero amounts. The pay amount must not exceed the
     * selected balance, and an empty balance counts as insufficient. The request uses the quote's
     * qty_base, pair and price_id regardless of direction, and its order id combines the user id
     * with the current millisecond time. Clearing afterwards drops the quote, so a repeated call
     * returns null until a new quote arrives.
     */
    fun createOrder(
        payContent: String,
        toContent: String,
        balanceType: Int
    ): ExchangeCreateOrderRequestBean? {

        if (pairPriceDataBean == null || currPairBean == null || DecimalUtils.isZero(payContent)
            || DecimalUtils.isZero(toContent)
        ) {
            return null
        }

        if (TextUtils.isEmpty(getCurrencyBalance(balanceType)) || DecimalUtils.compare(
                payContent, getCurrencyBalance(balanceType)
            ) > 0
        ) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_err_balance_not_enough))
            return null
        }

        val requestBtcBean = ExchangeCreateOrderRequestBean()

        requestBtcBean.business_order_id =
            AppRouter.getUserInfoProvider().getUserId() + System.currentTimeMillis()

        requestBtcBean.amount = pairPriceDataBean?.qty_base
        requestBtcBean.pair = pairPriceDataBean?.pair
        requestBtcBean.price_id = pairPriceDataBean?.price_id
        requestBtcBean.user_account_kind = balanceType

        if (payCurrency == currPairBean!!.quote_currency) {
            requestBtcBean.side = "0"
        } else {
            requestBtcBean.side = "1"
        }

        stopAndClearAll()
        return requestBtcBean
    }

    /**
     * A missing pair or model and an insufficient balance all report code 0 with an empty message
     * and show no toast. Side 0 sends the quote quantity as "amount", side 1 sends the base
     * quantity as "qty". Optional fields are added only when present, and pov_ratio only for
     * algo_type 3. The call goes through the callback client rather than launch.
     */
    fun createAlgoOrder(
        algoCreateRequestModel: AlgoCreateRequestModel?,
        balanceType: Int,
        function: (code: Int, message: String) -> Unit
    ) {

        if (currPairBean == null || algoCreateRequestModel == null) {
            function(0, "")
            return
        }

        if (TextUtils.isEmpty(getCurrencyBalance(balanceType)) || DecimalUtils.compare(
                algoCreateRequestModel.payContent, getCurrencyBalance(balanceType)
            ) > 0
        ) {
            function(0, "")
            return
        }

        val params: HashMap<String, Any?> = HashMap()

        params["pair"] = currPairBean!!.pair
        params["base_symbol"] = currPairBean!!.base_currency
        params["quote_symbol"] = currPairBean!!.quote_currency
        params["business_order_id"] =
            AppRouter.getUserInfoProvider().getUserId() + System.currentTimeMillis()

        if (payCurrency == currPairBean!!.quote_currency) {
            params["side"] = 0
            params["amount"] = algoCreateRequestModel.qty_quote
        } else {
            params["side"] = 1
            params["qty"] = algoCreateRequestModel.qty_base
        }

        algoCreateRequestModel.algo_type?.let {
            params["algo_type"] = algoCreateRequestModel.algo_type
        }

        // start_time must be a numeric millisecond string, since toLong throws otherwise. The
        // begin time is one minute after the later of now and start: a start five minutes ahead
        // gives start plus 60000, and a past start gives now plus 60000.
        algoCreateRequestModel.start_time?.let {
            val timeLocal = it.toLong()
            val curTime = System.currentTimeMillis()
            if (curTime >= timeLocal) {
                params["algo_begin_time"] = curTime + 60000
            } else {
                params["algo_begin_time"] = timeLocal + 60000
            }
        }

        algoCreateRequestModel.duration?.let {
            params["algo_duration"] = algoCreateRequestModel.duration
        }

        algoCreateRequestModel.algo_interval?.let {
            params["algo_interval"] = algoCreateRequestModel.algo_interval
        }

        if (algoCreateRequestModel.algo_type != null) {
            if (algoCreateRequestModel.algo_type!!.toInt() == 3) {
                algoCreateRequestModel.pct_volume?.let {
                    params["pov_ratio"] = algoCreateRequestModel.pct_volume
                }
            }
        }

        val call = CallbackApiClient.getInstance()
            .createService(TradeApi::class.java)
            .createExchangeOrder(
                UrlBuilder.buildUrl(
                    "/trader/v2/orders/algo/create"
                ), params
            )
        call.enqueue(SwapAigoViewModelCreateAlgoOrderClosure2(function))
    }

    /**
     * The reply is handed to callback objects; no failure handler is passed to launch.
     */
    fun getTradeStatusConfig() {
        launch({
            val algoConfig = repository.getTradeStatusConfig()
            resolveResponse(
                algoConfig,
                SwapAigoViewModelGetTradeStatusConfigClosure1x1(this@SwapAigoViewModel, algoConfig),
                SwapAigoViewModelGetTradeStatusConfigClosure1x2(algoConfig)
            )
        })
    }

    /**
     * Derives the pay amount from a receive amount using the loaded pay/to index rate, at pay
     * precision. If payCurrency is the index entry's base the amount is divided by the rate,
     * otherwise multiplied. Example: rate 2 with pay as base turns 10 into 5. Without an index it
     * posts "".
     */
    fun getPayAmountByLangrate(toAmount: String) {

        // A zero amount clears the pay field and returns without computing a result.
        if (DecimalUtils.compare(toAmount, "0") == 0) {
            updatePayAmount.value = ""
            return
        }

        var payAmountText: String? = ""
        if (pairIndexListBean != null) {
            val matrixIndexBean = pairIndexListBean!!.getPairIndex(payCurrency, toCurrency)
            payAmountText = if (payCurrency == matrixIndexBean.baseCurrency) {
                DecimalUtils.divideDown(
                    toAmount, matrixIndexBean.rate, getPayPrecision()
                )
            } else {
                DecimalUtils.multiplyScaled(
                    toAmount, matrixIndexBean.rate, getPayPrecision()
                )
            }
        }
        updatePayAmount.value = payAmountText
    }

    fun getAlgoConfig() {
        launch({
            val algoConfig = repository.getAlgoConfig()
            resolveResponse(
                algoConfig,
                SwapAigoViewModelGetAlgoConfigClosure1x1(algoConfig, this@SwapAigoViewModel),
                SwapAigoViewModelGetAlgoConfigClosure1x2(algoConfig)
            )
        }, SwapAigoViewModelGetAlgoConfigClosure2())
    }

    /**
     * Skips the request when the token cache already holds tokens.
     */
    fun getCurrencyToken() {
        if (CurrencyTokenCache.getInstance().getTokens() != null) {
            return
        } else {
            launch({
                val currencyToken = repository.getCurrencyToken()
                resolveResponse(
                    currencyToken,
                    SwapAigoViewModelGetCurrencyTokenClosure1x1(currencyToken)
                )
            })
        }
    }
}
