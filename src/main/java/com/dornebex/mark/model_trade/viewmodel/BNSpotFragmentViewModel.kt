/*
 * Backs a spot-trading screen for a linked exchange account. It loads tradable pairs, account
 * balances, KYC status, remote configuration and last prices, then publishes the results through
 * MutableLiveData fields or through callbacks from the caller. Most methods read currPairBean.
 * updateCurrPair sets it, refreshes the base and quote balances, and saves the symbol so
 * getDefaultPair can restore it later; getBalance and subscribeCurrentPair do nothing useful until
 * a pair is set. Account data flows from getBNAssetsList into getPortfolioAssetIndexPrice, which
 * adds dollar values and posts the list to mBNAccountBalance. Network work runs in the base
 * class's launch, in a lazily built IO scope, or in a fresh IO scope.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.home.api.HomeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.BNExchangeInfoBean
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.model.BNAccountBalance
import com.dornebex.mark.model_trade.model.BNAccountBean
import com.dornebex.mark.model_trade.model.BNAssetIndexPriceBean
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.repository.BNKycRepository
import com.dornebex.mark.model_trade.ui.BNRegisterActivity
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotTradeListActivity
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_ws.WSRepository
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class BNSpotFragmentViewModel : BaseViewModel() {
    companion object {
        internal val TAG = BNSpotFragmentViewModel::class.java.simpleName
        /**
         * Preference key holding the last selected pair symbol; updateCurrPair writes it and
         * getDefaultPair reads it.
         */
        const val LAST_PAIR_KEY = "LAST_PAIR_KEY"
    }

    private val bnSpotRepository: BNLinkSpotRepository by lazy(BNSpotFragmentViewModelBnSpotRepositoryClosure2)
    private val kycRepository: BNKycRepository by lazy(BNSpotFragmentViewModelKycRepositoryClosure2)
    private val wsRepository: WSRepository by lazy(BNSpotFragmentViewModelWsRepositoryClosure2)
    /**
     * Scope shared by calculateTotalBalance and getPortfolioAssetIndexPrice; because it runs off
     * the main thread, those methods publish with postValue.
     */
    private val mIoCoroutineScope: CoroutineScope by lazy(BNSpotFragmentViewModelMIoCoroutineScopeClosure2)
    var isBuySide = MutableLiveData<Boolean>()
    var openOrderData = MutableLiveData<ArrayList<BNOrderRecordBean>>()
    var createOrderSuccess = MutableLiveData<Boolean>()
    /**
     * Raw account response; getBalance and getPortfolioAssetIndexPrice both derive their data from
     * its balances.
     */
    var mBNAccountBean = MutableLiveData<BNAccountBean>()
    /**
     * Display list of non-zero assets with dollar values, posted by getPortfolioAssetIndexPrice.
     */
    var mBNAccountBalance = MutableLiveData<List<BNAccountBalance>>()
    var baseBalanceModel = MutableLiveData<BNAccountBalance>()
    var quoteBalanceModel = MutableLiveData<BNAccountBalance>()
    var configModel = MutableLiveData<BNOKConfigBean>()
    var bnKycStatusModel = MutableLiveData<BNKycStatusBean>()
    /**
     * Only ever posted true in this class, by calculateTotalBalance.
     */
    var isShowTransferTip = MutableLiveData<Boolean>()
    var mLastPrice = MutableLiveData<String>()
    /**
     * Posts true when any balance has available plus locked equal to zero; for example available
     * "0" and locked "0" gives zero, so the tip flag is set. A null or empty list posts nothing.
     */
    fun calculateTotalBalance() {
        mIoCoroutineScope.launch {
            mBNAccountBalance.value?.forEach() { bnAccountBalance ->
                if (DecimalUtils.isZero(DecimalUtils.add(bnAccountBalance.available, bnAccountBalance.locked))) {
                    isShowTransferTip.postValue(true)
                }
            }
        }
    }

    /**
     * Pair the screen is trading; it is null until updateCurrPair receives a non-null pair.
     */
    var currPairBean: BNTradePairBean? = null
    /**
     * Cached registration result; null means isRegisterBN has not yet asked BNSubAccountManager.
     */
    private var isRegisterBN: Boolean? = null

    /**
     * 获取币安可交易的币对信息
     */
    private fun getBNSpotPair(listener: ((pair: BNTradePairBean?) -> Unit)) {
        // A new IO scope is used here, so this request is not tied to mIoCoroutineScope or the
        // base launch.
        CoroutineScope(Dispatchers.IO).launch {
            // Carries the parsed symbols over to the main-thread handler; it stays null if the
            // request or parsing throws, and the handler then gets null.
            val symbols = AtomicReference<List<BNExchangeInfoSymbol>?>()
            try {
                val list = JsonUtil.parseToBean(bnSpotRepository.getExchangeInfo().data, BNExchangeInfoBean::class.java).symbols
                symbols.set(list)
                // Caches the symbols in the local database so later getDefaultPair calls can
                // resolve a pair without the network.
                BNExchangeInfoSymbolDaoUtils.updateBNExchangeInfoSymbols(list)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Switches to the main thread before the listener is handed to the handler, together
            // with the symbols.
            withContext(Dispatchers.Main, BNSpotFragmentViewModelGetBNSpotPairClosure1x1(symbols, listener))
        }
    }

    private fun getLastPrice(symbols: List<String>, finish: () -> Unit) {
        // Passes finish to the success handler, the failure handler and the launch error handler,
        // so the caller's completion hook is reachable from each outcome.
        launch(
            {
                val response = bnSpotRepository.getLastPrice(symbols)
                response.resolveResponse(
                    BNSpotFragmentViewModelGetLastPriceClosure1x1(response, finish),
                    BNSpotFragmentViewModelGetLastPriceClosure1x2(finish)
                )
            },
            BNSpotFragmentViewModelGetLastPriceClosure2(finish),
        )
    }

    /**
     * Refreshes both sides of currPairBean: base first, then quote.
     */
    private fun getPairBalance() {
        getBalance(true)
        getBalance(false)
    }

    private fun getPortfolioAssetIndexPrice() {
        mIoCoroutineScope.launch {
            // Stays empty if the request fails or returns a non-zero code; in that case no dollar
            // values are set and no sorting happens.
            val wsBalance = ArrayList<BNAssetIndexPriceBean>()
            try {
                val response = bnSpotRepository.getPortfolioAssetIndexPrice()
                if (response.code == 0) {
                    wsBalance.addAll(
                        JsonUtil.parseToList(
                            response.data, BNAssetIndexPriceBean::class.java
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Keeps only assets whose available plus locked is non-zero; assets is null when no
            // account bean has been loaded, and then every step below is skipped.
            var assets = mBNAccountBean.value?.balances?.filter {
                !DecimalUtils.isZero(DecimalUtils.add(it.available, it.locked))
            }?.toMutableList()
            // USDT, BTC and ETH are appended as empty entries only when the currency is missing
            // from balances altogether; a currency that is present but filtered out for being zero
            // is not re-added.
            if (mBNAccountBean.value?.balances?.find {
                    it.currency == "USDT"
                } == null) {
                assets?.add(
                    BNAccountBalance(
                        "USDT"
                    )
                )
            }
            if (mBNAccountBean.value?.balances?.find {
                    it.currency == "BTC"
                } == null) {
                assets?.add(
                    BNAccountBalance(
                        "BTC"
                    )
                )
            }
            if (mBNAccountBean.value?.balances?.find {
                    it.currency == "ETH"
                } == null) {
                assets?.add(
                    BNAccountBalance(
                        "ETH"
                    )
                )
            }
            // Without index prices, the list is posted in balance order with no dollar fields.
            if (wsBalance.isNotEmpty()) {
                assets?.forEach { asset ->
                    wsBalance.find {
                        it.asset == asset.currency
                    }?.let {
                        // Dollar values are the amount times the asset's index price at scale 2;
                        // assets with no matching price keep their existing dollar fields.
                        asset.freeDollar = DecimalUtils.multiplyScaled(
                            asset.available, it.assetIndexPrice, 2
                        )
                        asset.lockedDollar = DecimalUtils.multiplyScaled(
                            asset.locked, it.assetIndexPrice, 2
                        )
                    }
                }
                assets = assets?.sortedWith(
                    BNSpotFragmentViewModelGetPortfolioAssetIndexPriceInvokeSuspendInlinedSortedByDescendingClosure1x1()
                )?.toMutableList()
            }
            // postValue is needed because this runs on the IO scope; it may post null.
            mBNAccountBalance.postValue(assets)
        }
    }

    private fun symbolMoveToFirst(money: MutableList<BNAccountBalance>?, trueName: String?) {
        if (money == null)
            return
        if (trueName == null)
            return
        var symbolBalance =
            money.firstOrNull {
                it.currency == trueName
            }
        if (symbolBalance == null) {
            symbolBalance = BNAccountBalance(trueName)
        }

        if (!DecimalUtils.isZero(
                DecimalUtils.add(
                    symbolBalance
                        .available, symbolBalance
                        .locked
                )
            )
        ) {
            money.remove(symbolBalance)
            money.add(0, symbolBalance)
        }
    }

    /**
     * Places an order with the caller's parameters; success is handed only to the success handler
     * together with the response.
     */
    fun createOrderNew(params: HashMap<String, Any>, success: () -> Unit) {
        launch(
            {
                val response = bnSpotRepository.createOrderNew(
                    params
                )
                response.resolveResponse(
                    BNSpotFragmentViewModelCreateOrderNewClosure1x1(response, success),
                    BNSpotFragmentViewModelCreateOrderNewClosure1x2()
                )
            },
            BNSpotFragmentViewModelCreateOrderNewClosure2(),
        )
    }

    /**
     * Fetches remote configuration through the callback HTTP client; a null body or an error
     * leaves configModel unchanged.
     */
    fun getBNAndOKConfig() {
        CallbackApiClient.getInstance().createService(HomeApi::class.java)
            .getBnokConfig(UrlBuilder.buildUrl("mp-bn-link/v1/misc/configs"), HashMap())
            .enqueue(object : BaseCallback<BNOKConfigBean>() {
                override fun onSuccess(response: Response<BNOKConfigBean>) {
                    response.body()?.let {
                        configModel.value = it
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {

                }
            })
    }

    /**
     * Loads account info, then starts the dollar-valued balance list.
     */
    fun getBNAssetsList(finished: () -> Unit) {
        launch(
            {
                try {
                    val response = bnSpotRepository.getAccountInfo()
                    response.resolveResponse(
                        BNSpotFragmentViewModelGetBNAssetsListClosure1x1(this@BNSpotFragmentViewModel, response),
                        BNSpotFragmentViewModelGetBNAssetsListClosure1x2()
                    )
                    // getPortfolioAssetIndexPrice reads mBNAccountBean, so it is started only
                    // after the account response has been resolved.
                    getPortfolioAssetIndexPrice()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rethrown after logging so the launch error handler still sees the failure;
                    // finished runs in either case.
                    throw e
                } finally {
                    finished()
                }
            },
            BNSpotFragmentViewModelGetBNAssetsListClosure2(),
        )
    }

    /**
     * Queries KYC status; finish goes to all three handlers, and the success handler also receives
     * this view model.
     */
    fun getBNKycStatus(finish: (result: Boolean) -> Unit) {
        launch(
            {
                val response = kycRepository.getBNKycStatus()
                response.resolveResponse(
                    BNSpotFragmentViewModelGetBNKycStatusClosure1x1(response, this@BNSpotFragmentViewModel, finish),
                    BNSpotFragmentViewModelGetBNKycStatusClosure1x2(finish)
                )
            },
            BNSpotFragmentViewModelGetBNKycStatusClosure2(finish),
        )
    }

    /**
     * Requests the KYC URL; finish goes to each outcome handler, taking a String that may be null.
     */
    fun getBNKycUrl(finish: (String?) -> Unit) {
        launch(
            {
                val response = kycRepository.getBNKycUrl()
                response.resolveResponse(
                    BNSpotFragmentViewModelGetBNKycUrlClosure1x1(response, finish),
                    BNSpotFragmentViewModelGetBNKycUrlClosure1x2(finish)
                )
            },
            BNSpotFragmentViewModelGetBNKycUrlClosure2(finish),
        )
    }

    /**
     * 获取当前币对的余额
     */
    fun getBalance(isBaseCurrency: Boolean) {
        // Does nothing without a current pair. The matching currency is taken from mBNAccountBean;
        // for BTCUSDT with base_symbol BTC, the base side looks for BTC. If nothing matches, a
        // placeholder with "0" and "0" is published. setValue is used, so call this on the main
        // thread.
        currPairBean?.let {
            var money: List<BNAccountBalance>? = null
            if (isBaseCurrency) {
                mBNAccountBean.value?.balances?.let { bns ->
                    money = bns.filter {
                        it.currency == currPairBean!!.base_symbol
                    }
                }
                baseBalanceModel.value = if (money.isNullOrEmpty()) {
                    BNAccountBalance(
                        currPairBean!!.base_symbol, "0", "0"
                    )
                } else {
                    money!![0]
                }
            } else {
                mBNAccountBean.value?.balances?.let { bns ->
                    money = bns.filter {
                        it.currency == currPairBean!!.quote_symbol
                    }
                }
                quoteBalanceModel.value = if (money.isNullOrEmpty()) {
                    BNAccountBalance(
                        currPairBean!!.quote_symbol, "0", "0"
                    )
                } else {
                    money!![0]
                }
            }
        }
    }

    fun getCurrBasePrecision(): Int {
        // Falls back to 4 decimal places when no pair is selected; the quote precision below does
        // the same.
        return currPairBean?.base_precision() ?: 4
    }

    fun getCurrQuotaPrecision(): Int {
        return currPairBean?.quote_precision() ?: 4
    }

    fun getDefaultPair(listener: ((pair: BNTradePairBean?) -> Unit)) {
        // Only acts while no pair is selected; if a pair is already set, the listener is not
        // called.
        if (currPairBean == null) {
            // Restores the last saved symbol, or "BTCUSDT" on first use.
            val lastPair = MarkDataStore.getStringValue(
                LAST_PAIR_KEY, "BTCUSDT"
            )
            val pair = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(lastPair)?.toBNTradePairBean()
            // The pair is missing from the local cache, so the exchange info is fetched, which
            // also refreshes the cache.
            if (pair == null) {
                getBNSpotPair(BNSpotFragmentViewModelGetDefaultPairClosure(listener))
            } else {
                LogUtils.d(TAG, "从数据库获取默认币对")
                listener(pair)
            }
        }
    }

    fun init() {
        isBuySide.value = true
    }

    fun isRegisterBN(isForce: Boolean = false, callback: (isRegisterBN: Boolean) -> Unit) {
        // Serves the cached answer unless isForce is set or nothing has been cached yet.
        if (!isForce && isRegisterBN != null) {
            callback(isRegisterBN!!)
            return
        }

        BNSubAccountManager.getAccountInfo{
            // A null or empty user_id counts as not registered; every answer is cached for later
            // calls.
            if(!TextUtils.isEmpty(it?.user_id)) {
                isRegisterBN = true
                callback(true)
            }else{
                isRegisterBN = false
                callback(false)
            }
        }
    }


    /**
     * Modifies an order; finish is passed to the success, failure and error handlers, while
     * success goes only to the success handler.
     */
    fun modifyOrder(params: HashMap<String, Any>, success: () -> Unit, finish :()->Unit) {
        launch(
            {
                val response = bnSpotRepository.modifyOrder(params)
                response.resolveResponse(
                    BNSpotFragmentViewModelModifyOrderClosure1x1(response, success, finish),
                    BNSpotFragmentViewModelModifyOrderClosure1x2(finish)
                )
            },
            BNSpotFragmentViewModelModifyOrderClosure2(finish),
        )
    }

    /**
     * Applies the same flag to both repositories so spot and KYC calls stay consistent.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        bnSpotRepository.setIsSubAccount(isSubAccount)
        kycRepository.setIsSubAccount(isSubAccount)
    }

    /**
     * 订阅当前币对数据
     */
    fun subscribeCurrentPair(isSubscribe: Boolean) {
        // Unsubscribing clears every subscription, whether or not a pair is set.
        if (!isSubscribe) {
            BNSpotWSSubscribeUtil.unsubscribeAll()
            return
        }
        // Subscribing needs a current pair; without one the call does nothing.
        val pairBean = currPairBean ?: return
        val symbol = pairBean.symbol
        val baseCurrency = pairBean.base_symbol
        val quoteCurrency = pairBean.quote_symbol
        val ls = ArrayList<String>()
        ls.add(symbol)
        // Also tracks the base currency against USDT; for ETHBTC the ticker list becomes ETHBTC
        // and ETHUSDT, while depth is subscribed only for ETHBTC.
        ls.add("$baseCurrency" + "USDT")
        BNSpotWSSubscribeUtil.subscribeTickers(ls, isSubscribe)
        BNSpotWSSubscribeUtil.subscribeDepth(symbol, isSubscribe)
        // Seeds the last prices of both symbols through REST alongside the websocket
        // subscriptions.
        getLastPrice(arrayListOf(symbol,"$baseCurrency" + "USDT"), BNSpotFragmentViewModelSubscribeCurrentPairClosure)
    }

    /**
     * Fetches a websocket token first; the success handler receives the response and the requested
     * action, and the failure handler receives this view model.
     */
    fun subscribeOpenOrder(action: String) {
        launch {
            val response = wsRepository.getMarkWSToken()
            response.resolveResponse(
                BNSpotFragmentViewModelSubscribeOpenOrderClosure1x1(response, action),
                BNSpotFragmentViewModelSubscribeOpenOrderClosure1x2(this@BNSpotFragmentViewModel, response)
            )
        }
    }

    fun toBNRegisterActivity(context: Context?) {
        BNRegisterActivity.startActivity(context)
    }

    fun toBNTradeListActivity(context: Context?, symbol: String, isLeadTrade: Boolean = false) {
        BNSpotTradeListActivity.startActivity(context, symbol = symbol, isLeadTrade = isLeadTrade)
    }

    fun toBNTransferActivity(from: Int, to: Int, defaultCurrencyName: String?) {
        TradeARouterCommon.toBNTransferActivity(from, to, defaultCurrencyName)
    }

    fun toExchangeTransferActivity(defaultCurrencyName: String?) {
        // Same route as toBNTransferActivity, with fixed from and to arguments.
        TradeARouterCommon.toBNTransferActivity(1, 9, defaultCurrencyName)
    }

    fun toExchangeTransferOrderListActivity(context: Context?, pbUserID: String = "") {
        TradeARouterCommon.toBNTransferListActivity(1, 9, pbUserID = pbUserID)
    }

    /**
     * A null pair is ignored. Otherwise the order matters: currPairBean must be set before
     * getPairBalance, because getBalance reads it.
     */
    fun updateCurrPair(pair: BNTradePairBean?) {
        pair?.let {
            currPairBean = it
            getPairBalance()
            // Persists the symbol so getDefaultPair picks this pair on the next start.
            MarkDataStore.setStringValue(LAST_PAIR_KEY,pair.symbol)
        }
    }
}
