/*
 * Backs a spot-trading screen against an OKX broker: it loads balance, trade fees, order limits,
 * the instrument list and transfer currencies, places normal and algo orders, and exposes the
 * results as MutableLiveData fields. Each coroutine method runs its repository call inside launch,
 * then gives the response and callbacks built from the caller's finish lambda to resolveResponse.
 * A second callback is also passed to launch. The helpers getPairBean, getAvailable and
 * getBNToMSupportCurrencyList only read LiveData values that earlier fetches filled, so they
 * return null or empty until those loads have run.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.home.api.HomeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import kotlinx.coroutines.Job
import retrofit2.Response

/**
 * getPairJob and getLimitJob hold the running request, so a repeated call to getTradePair or
 * getLimit cancels the earlier one before it can deliver a late result.
 */
class OKXSpotViewModel : BaseViewModel() {
    val repository: OKBrokerRepository by lazy(OKXSpotViewModelRepositoryClosure2)
    private val transferRepository: ExchangeTransferRepository by lazy(OKXSpotViewModelTransferRepositoryClosure2)
    var currentPairModel = MutableLiveData<OKXContractPairBean>()
    var tradePairListModel = MutableLiveData<List<OKXContractPairBean>>()
    private var tradePairGroupModel = MutableLiveData<Map<String, List<OKXContractPairBean>>>()
    var accountModel = MutableLiveData<OKTradeAccountBean>()
    var supportTransferModel = MutableLiveData<List<BNTransferConfigItemBean>>()

    var tradeFeeModel = MutableLiveData<OKTradeFeeBean>()
    var limitModel = MutableLiveData<OKLimitBean>()
    var configModel = MutableLiveData<BNOKConfigBean>()
    var orderSuccess = MutableLiveData<Boolean>()
    private var getPairJob: Job? = null
    private var getLimitJob: Job? = null
    /**
     * The flag is forwarded unchanged to the shared lazy repository, so it applies to every later
     * request made through this ViewModel.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        repository.setIsSubAccount(isSubAccount)
    }

    fun getAssets(finished: () -> Unit) {
        launch({
            val params = hashMapOf<String, String>()
            val model = repository.getContractBalance(params)
            resolveResponse(
                model,
                OKXSpotViewModelGetAssetsClosure1x1(model, this@OKXSpotViewModel, finished),
                OKXSpotViewModelGetAssetsClosure1x2(finished)
            )
        }, OKXSpotViewModelGetAssetsClosure2(finished))
    }

    fun getTradeFee(finish: () -> Unit) {

        launch({
            // Only the instType filter is sent, which limits the fee query to spot instruments.
            val params = hashMapOf<String, String>("instType" to "SPOT")
            val model = repository.getTradeFee(params)
            resolveResponse(
                model,
                OKXSpotViewModelGetTradeFeeClosure1x1(model, this@OKXSpotViewModel, finish),
                OKXSpotViewModelGetTradeFeeClosure1x2(finish)
            )
        }, OKXSpotViewModelGetTradeFeeClosure2(finish))
    }

    /**
     * Maps the loaded transfer config to its ccy codes in list order; for example, items USDT and
     * BTC give ["USDT", "BTC"]. It returns an empty list both before the config is loaded and when
     * the config is empty.
     */
    fun getBNToMSupportCurrencyList(): List<String> {
        return supportTransferModel.value?.let {
            if (!it.isNullOrEmpty()) {
                val list = ArrayList<String>()
                supportTransferModel.value?.forEach { item ->
                    list.add(item.ccy)
                }
                return list
            }
            emptyList()
        } ?: emptyList()
    }

    // The property form the spot screens read.
    val bnToMSupportCurrencyList: List<String?>? get() = getBNToMSupportCurrencyList()

    fun getLimit(params: Map<String, Any>, finish: ((Boolean) -> Unit)? = null) {
        // Cancel any pending limit request before starting a new one
        getLimitJob?.cancel()
        // No failure callback is passed to resolveResponse or launch, and finish is optional, so a
        // caller may get no answer on error.
        getLimitJob = launch({
            val model = repository.getLimit(params)
            resolveResponse(model, OKXSpotViewModelGetLimitClosure1x1(model, this@OKXSpotViewModel, finish))
        })
    }

    fun getTradePair(finish: () -> Unit) {
        getPairJob?.cancel()

        getPairJob = launch({
            // Results reach the caller only through the closures, since this method itself returns
            // nothing.
            val model = repository.getInstruments(true)
            resolveResponse(
                model,
                OKXSpotViewModelGetTradePairClosure1x1(model, this@OKXSpotViewModel, finish),
                OKXSpotViewModelGetTradePairClosure1x2(finish)
            )
        }, OKXSpotViewModelGetTradePairClosure2(finish))
    }

    /**
     * Ticker fetching is left to OKSubAccountManager; this ViewModel keeps none of its state.
     */
    fun getTickers() {
        OKSubAccountManager.getTickers(true, OKXSpotViewModelGetTickersClosure)
    }

    /**
     * Algo orders go through the same launch/resolveResponse path as order but use
     * repository.algoOrder, and finish receives a Boolean from the closures.
     */
    fun algoOrder(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val model = repository.algoOrder(params)
            resolveResponse(
                model,
                OKXSpotViewModelAlgoOrderClosure1x1(model, this@OKXSpotViewModel, finish),
                OKXSpotViewModelAlgoOrderClosure1x2(finish)
            )
        }, OKXSpotViewModelAlgoOrderClosure2(finish))
    }

    fun order(params: Map<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val model = repository.order(params)
            resolveResponse(
                model,
                OKXSpotViewModelOrderClosure1x1(model, this@OKXSpotViewModel, finish),
                OKXSpotViewModelOrderClosure1x2(finish)
            )
        }, OKXSpotViewModelOrderClosure2(finish))
    }

    /**
     * Only pairs in state "live" are kept, under four fixed quote keys that are always present,
     * even when their lists are empty. For example, live BTC-USDT, suspended ETH-BTC and live
     * SOL-EUR give USDT=[BTC-USDT] and BTC=[]. SOL-EUR is dropped because its quote has no key.
     */
    fun groupingByQuote(pairBeans: List<OKXContractPairBean>) {
        val groupMap: MutableMap<String, List<OKXContractPairBean>> = mutableMapOf()
        groupMap["USDT"] = pairBeans.filter {
            (it.state == "live") && it.quoteAsset == "USDT"
        }
        groupMap["USDC"] = pairBeans.filter {
            (it.state == "live") && it.quoteAsset == "USDC"
        }
        groupMap["BTC"] = pairBeans.filter {
            (it.state == "live") && it.quoteAsset == "BTC"
        }
        groupMap["ETH"] = pairBeans.filter {
            (it.state == "live") && it.quoteAsset == "ETH"
        }

        tradePairGroupModel.value = groupMap
    }

    /**
     * Returns null only when the pair list has not been loaded yet. An empty or null name selects
     * the first USDT-quoted pair. A name that matches no symbol falls back to the first pair in
     * the list.
     */
    fun getPairBean(pairName: String?): OKXContractPairBean? {
        tradePairListModel.value?.let {
            if (TextUtils.isEmpty(pairName)) {
                val list = ArrayList<OKXContractPairBean>()
                it.forEach { beanItem ->
                    if (beanItem.quoteAsset == "USDT") {
                        list.add(beanItem)
                    }
                }
                return list[0]
            } else {
                it.forEach { beanItem ->
                    if (pairName == beanItem.symbol) {
                        return beanItem
                    }
                }
            }
            return it[0]
        }
        return null
    }

    /**
     * The lookup is an exact ccy match against the loaded account details. The result is null if
     * the account is not loaded, its details are null, or no entry matches.
     */
    fun getAvailable(currency: String?): OKTradeAccountItemBean? {
        return accountModel.value?.let {
            it.details?.find { item ->
                item.ccy == currency
            }
        }

    }

    fun getOKTransferCurrenciesConfig(
        finished: () -> Unit,
    ) {
        // The exchange id is a fixed parameter of this request. The call uses the transfer
        // repository instead of the broker repository.
        val params = hashMapOf<String, Any>("exch_id" to "12")
        launch({
            val model =
                transferRepository.getBNTransferCurrenciesConfig(params)

            resolveResponse(
                model,
                OKXSpotViewModelGetOKTransferCurrenciesConfigClosure1x1(this@OKXSpotViewModel, model, finished),
                OKXSpotViewModelGetOKTransferCurrenciesConfigClosure1x2(finished)
            )

        }, OKXSpotViewModelGetOKTransferCurrenciesConfigClosure2(finished))
    }

    /**
     * Uses a callback-style Retrofit client instead of launch, so this request is not tied to the
     * coroutine handling used by the other methods.
     */
    fun getBNAndOKConfig() {
        val retrofit = CallbackApiClient.getInstance().createService(HomeApi::class.java)
        retrofit.getBnokConfig(
            UrlBuilder.buildUrl("mp-bn-link/v1/misc/configs"),
            HashMap<String, Any>()
        )
            .enqueue(object : BaseCallback<BNOKConfigBean>() {
                override fun onSuccess(response: Response<BNOKConfigBean>) {
                    val bean = response.body()
                    // A missing body or a missing data field leaves configModel unchanged, so
                    // observers never receive an empty config.
                    bean?.data ?: return
                    configModel.value = bean!!
                }

                // Errors are ignored, so configModel keeps whatever value it held before the call.
                override fun onError(errorCode: Int, errorMsg: String) {}
            })
    }
}
