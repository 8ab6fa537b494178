/*
 * Backs a contract trading screen by keeping the selected pair, the pair list and its groups,
 * account balances, leverage, funding rate, fees, order limits and remote config in LiveData
 * fields. Request methods run repository calls inside launch and pass the response to
 * resolveResponse together with handler objects, which also receive this view model and the
 * caller's callback. The synchronous helpers (order sizing, search, pair lookup, balance lookup)
 * only read LiveData that earlier requests have filled, so they return empty results, null or "0"
 * until that data exists. getLimit and getLeverageInfo keep their running Job so that a new call
 * cancels the one before it, and a single CountDownTimer is owned here and cancelled in onCleared.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.home.api.HomeApi
import app.decimal.DecimalUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OkLeverageInfoBean
import com.dornebex.mark.api_trade.model.ok_broker.OkPriceLimitBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.SingleLiveEvent
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import kotlinx.coroutines.Job
import retrofit2.Response
import java.math.RoundingMode

/**
 * for ok trade
 * */

class OKXContractViewModel : BaseViewModel() {

    /**
     * Created on first access, and setIsSubAccount forwards its flag to this same instance.
     */
    val repository: OKBrokerRepository by lazy(OKXContractViewModelRepositoryClosure2)
    private val transferRepository: ExchangeTransferRepository by lazy(OKXContractViewModelTransferRepositoryClosure2)

    /**
     * The second argument of each SelectItemBean is the code kept next to the localized label,
     * here "limit" and "market".
     */
    val orderTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.ok_contract_limit), "limit"),
        SelectItemBean(ResourceUtil.getString(R.string.ok_contract_market), "market"),
    )
    /**
     * Trigger price sources offered for stop orders, with the codes "mark", "last" and "index".
     */
    val stopTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_mark), "mark"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_latest), "last"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_index), "index"),
    )

    var bnOpenOrderSize = MutableLiveData<Int>()
    var bnPositionSize = MutableLiveData<Int>()

    var openCurrencyType = MutableLiveData<OpenCurrencyType>()
    var currencyStandardType = MutableLiveData<OpenCurrencyType>()
    var drawerLayoutIsIsOpen = MutableLiveData<Boolean>()

    /**
     * Nullable; while it is null, getOrderAmount returns "0" for every input.
     */
    var currentPairModel = MutableLiveData<OKXContractPairBean?>()

    /**
     * The full instrument list used by getPairList, getPairBean and search, and the fallback for
     * getPairListByGroup.
     */
    var tradePairListModel = MutableLiveData<List<OKXContractPairBean>>()
    /**
     * Filled by groupingByQuote and keyed by localized strings, so a lookup only works with the
     * same resource text.
     */
    var tradePairGroupModel = MutableLiveData<MutableMap<String, MutableList<OKXContractPairBean>>>()
    var supportTransferModel = MutableLiveData<List<BNTransferConfigItemBean>>()

    var accountModel = MutableLiveData<OKTradeAccountBean?>()
    var leverageModel = MutableLiveData<OKLeverageBean?>()
    var fundRateModel = MutableLiveData<OKFundingRateBean?>()
    var tradeFeeModel = MutableLiveData<OKTradeFeeBean?>()
    /**
     * Its maxBuy and maxSell give the base amount that percentage order sizes are taken from.
     */
    var limitModel = MutableLiveData<OKLimitBean?>()
    var configModel = MutableLiveData<BNOKConfigBean?>()
    var priceLimitModel = MutableLiveData<OkPriceLimitBean?>()

    var leverageInfo = MutableLiveData<OkLeverageInfoBean>()

    /**
     * Declared with the MutableLiveData type but holds a SingleLiveEvent instance.
     */
    var modifyOrderData: MutableLiveData<List<OKXCancelOrderBean>> = SingleLiveEvent()

    var buySellSuccess = MutableLiveData<Boolean>()
    var orderSuccess = MutableLiveData<Boolean>()
    /**
     * At most one timer is kept; initDownTimer replaces it and onCleared cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Loads the instrument list; finish is handed to the success handler, the failure handler and
     * the launch error handler alike.
     */
    fun getTradePair(finish: () -> Unit) {
        launch({
            val response = repository.getInstruments()
            resolveResponse(
                response,
                OKXContractViewModelGetTradePairClosure1x1(response, this@OKXContractViewModel, finish),
                OKXContractViewModelGetTradePairClosure1x2(finish)
            )
        }, OKXContractViewModelGetTradePairClosure2(finish))
    }

    /**
     * Builds an insertion-ordered map with three groups: live pairs quoted in USDT, live pairs
     * quoted in USDC, and live pairs whose base asset is USD. A pair whose state is not "live"
     * falls into no group, so a USDT pair with state "suspend" is dropped. The map is published in
     * one assignment, so observers see all three groups together.
     */
    internal fun groupingByQuote(pairBeans: List<OKXContractPairBean>) {
        val map = linkedMapOf<String, MutableList<OKXContractPairBean>>()
        //清算币种
        map[ResourceUtil.getString(R.string.okx_contract_usdt_standard)] =
            pairBeans.filter { it.state == "live" && it.quoteAsset == "USDT" }.toMutableList()
        map[ResourceUtil.getString(R.string.okx_contract_usdc_standard)] =
            pairBeans.filter { it.state == "live" && it.quoteAsset == "USDC" }.toMutableList()
        //标的币种
        map[ResourceUtil.getString(R.string.okx_contract_currency_standard)] =
            pairBeans.filter { it.state == "live" && it.baseAsset == "USD" }.toMutableList()
        tradePairGroupModel.value = map
    }

    /**
     * Returns an empty list until the groups are built, even if the full list is already loaded.
     */
    fun getPairListByGroup(key: String): List<OKXContractPairBean> {
        val map = tradePairGroupModel.value ?: return emptyList()
        return if (map.containsKey(key)) {
            tradePairGroupModel.value?.get(key) ?: emptyList()
        } else {
            // Any key that is not one of the three group names falls back to the whole pair list.
            tradePairListModel.value ?: return emptyList()
        }
    }

    /**
     * Uses an enqueued callback call instead of the coroutine path used by the other requests. The
     * request map is sent empty.
     */
    fun getBNAndOKConfig() {
        val map = HashMap<String, Any>()
        val service = CallbackApiClient.getInstance().createService(HomeApi::class.java)
        service.getBnokConfig(
            UrlBuilder.build("mp-bn-link/v1/misc/configs"), map
        ).enqueue(object : BaseCallback<BNOKConfigBean>() {
            override fun onSuccess(response: Response<BNOKConfigBean>) {
                val data = response.body() ?: return
                // A body without data is ignored, so configModel keeps its earlier value, as it
                // also does on error.
                if (data.data == null) {
                    return
                }
                configModel.value = data
            }

            override fun onError(errorCode: Int, errorMsg: String) {}
        })
    }

    /**
     * Collects the ccy of each transfer config item in list order; the result is empty until
     * supportTransferModel is loaded.
     */
    fun getSupportTransferCurrencies(): List<String> {
        val supportTransferCurrencies = ArrayList<String>()
        if (supportTransferModel.value.isNullOrEmpty()) return supportTransferCurrencies
        supportTransferModel.value?.forEach {
            supportTransferCurrencies.add(it.ccy)
        }
        return supportTransferCurrencies
    }

    /**
     * Converts the user's input into a whole number of contracts returned as a string. Input
     * containing "%" ignores openCurrencyType and price and takes a share of a base amount.
     * Otherwise BASE divides by the pair's ctVal, e.g. 0.05 / 0.01 = 5 contracts; ZHANG returns
     * the input unchanged; and quote input is converted through the price.
     */
    fun getOrderAmount(
        amount: String,
        side: String,
        openCurrencyType: OpenCurrencyType,
        price: String,
        isReduceOnly: Boolean,
        currentPositionList: List<OKPositionBean>?
    ): String {
        val pairBean = currentPairModel.value ?: return "0"
        if (amount.contains("%")) {
            // reduceOnly 比例下单 amount 为仓位张数，此时不需要 lotSize 换算
            val amountNumber = if (isReduceOnly) {
                // Only the first position is read; its absolute size counts only when the order
                // side closes it, meaning a long position with "sell" or a short position with
                // "buy"; every other combination yields "0".
                if (currentPositionList.isNullOrEmpty()) {
                    "0"
                } else if (currentPositionList[0].sideIsBuy() && side == "sell") {
                    val amountStr = NumberUtil.formatShowAmount(
                        currentPositionList[0].posAmtAbs()
                    )
                    amountStr
                } else if (!currentPositionList[0].sideIsBuy() && side == "buy") {
                    val amountStr = NumberUtil.formatShowAmount(
                        currentPositionList[0].posAmtAbs()
                    )
                    amountStr
                } else {
                    "0"
                }
            } else {
                // For ordinary orders the base amount is the maximum buy or sell size from the
                // latest limit data.
                if (side == "buy") limitModel.value?.maxBuy else limitModel.value?.maxSell
            }
            // The base amount is multiplied by the rate NumberUtil derives from the percent text,
            // rounded half up, then formatted with no decimals and no grouping.
            val calValue = DecimalUtils.multiplyRounded(
                amountNumber, NumberUtil.getRateFromPercent(amount), RoundingMode.HALF_UP
            )
            return NumberUtil.formatDecimal(calValue, 0, isGroupingUsed = false)
        }
        return when (openCurrencyType) {
            OpenCurrencyType.BASE -> DecimalUtils.divideDown(amount, pairBean.ctVal, 0)
            //张
            OpenCurrencyType.ZHANG -> amount
            //USDT
            else -> {
                // Currency-standard pairs multiply instead: amount × price at scale 18, then /
                // ctVal, e.g. 0.1 × 50000 = 5000, / 100 = 50 contracts.
                if (pairBean.isCurrencyStandard()) {
                    DecimalUtils.divideDown(
                        DecimalUtils.multiplyScaled(amount, price, 18),
                        pairBean.ctVal,
                        0
                    )
                } else {
                    // Quote-currency input otherwise: amount / price at scale 18, then / ctVal,
                    // e.g. 1000 / 50000 = 0.02, / 0.01 = 2 contracts.
                    DecimalUtils.divideDown(
                        DecimalUtils.divideDown(amount, price, 18),
                        pairBean.ctVal,
                        0
                    )
                }
            }
        }
    }

    /**
     * Returns the symbols in list order, or an empty list before the pairs are loaded.
     */
    fun getPairList(): ArrayList<String> {
        val list = arrayListOf<String>()
        tradePairListModel.value?.forEach {
            list.add(it.symbol)
        }
        return list
    }

    /**
     * Returns null when the list is not loaded. An empty or null name picks the first USDT-quoted
     * pair. A name that matches no symbol falls back to the first pair in the list, whatever its
     * quote asset.
     */
    fun getPairBean(pairName: String?): OKXContractPairBean? {
        val value = tradePairListModel.value ?: return null
        if (TextUtils.isEmpty(pairName)) {
            val usdtList = arrayListOf<OKXContractPairBean>()
            value.forEach {
                if (it.quoteAsset == "USDT") {
                    usdtList.add(it)
                }
            }
            return usdtList[0]
        }
        value.forEach {
            if (pairName == it.symbol) {
                return it
            }
        }
        return value[0]
    }

    /**
     * Returns the first account detail whose ccy equals the given currency, or null when the
     * account is not loaded or nothing matches.
     */
    fun getAvailable(currency: String?): OKTradeAccountItemBean? {
        accountModel.value?.details?.forEach {
            if (it.ccy == currency) {
                return it
            }
        }
        return null
    }

    /**
     * An empty or null instrument id sends no request.
     */
    fun getFundRate(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        val map = hashMapOf("instId" to id)
        launch({
            val response = repository.getFundRate(map)
            resolveResponse(
                response,
                OKXContractViewModelGetFundRateClosure1x1(response, this@OKXContractViewModel)
            )
        })
    }

    /**
     * With no instrument id, finish is still called at once so the caller is not left waiting. The
     * request always asks about the "long" position side.
     */
    fun getLeverage(id: String?, mgnMode: String, finish: () -> Unit) {
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        val map = hashMapOf("instId" to id, "mgnMode" to mgnMode, "posSide" to "long")
        launch({
            val response = repository.getLeverage(map)
            resolveResponse(
                response,
                OKXContractViewModelGetLeverageClosure1x1(response, this@OKXContractViewModel, finish),
                OKXContractViewModelGetLeverageClosure1x2(finish)
            )
        }, OKXContractViewModelGetLeverageClosure2(finish))
    }

    /**
     * The params are passed to the repository unchanged, and finish is handed to all three
     * handlers.
     */
    fun adjustLeverage(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.adjustLeverage(params)
            resolveResponse(
                response,
                OKXContractViewModelAdjustLeverageClosure1x1(response, this@OKXContractViewModel, finish),
                OKXContractViewModelAdjustLeverageClosure1x2(this@OKXContractViewModel, response, finish)
            )
        }, OKXContractViewModelAdjustLeverageClosure2(finish))
    }

    /**
     * Cancelling the previous job before each launch leaves only the latest limit request running
     * when the inputs change quickly. Only the success handler receives finish here, and no launch
     * error handler is given.
     */
    private var getLimitJob: Job? = null
    fun getLimit(
        params: Map<String, Any>,
        isLimitType: Boolean,
        finish: ((Boolean) -> Unit)? = null
    ) {
        getLimitJob?.cancel()
        getLimitJob = launch({
            val response = repository.getLimit(params)
            resolveResponse(
                response,
                OKXContractViewModelGetLimitClosure1x1(response, isLimitType, this@OKXContractViewModel, finish)
            )
        })
    }

    /**
     * Fetches the price band for one instrument id on every call, with no empty check and no
     * cancellation.
     */
    fun getPriceLimit(symbol: String) {
        val map = hashMapOf("instId" to symbol)
        launch({
            val response = repository.getPriceLimit(map)
            resolveResponse(
                response,
                OKXContractViewModelGetPriceLimitClosure1x1(response, this@OKXContractViewModel)
            )
        })
    }

    fun getOKTransferCurrenciesConfig(finished: () -> Unit) {
        val map = hashMapOf<String, Any>()
        // The fixed exchange id is sent as the string "12".
        map["exch_id"] = "12"
        launch({
            val response = transferRepository.getBNTransferCurrenciesConfig(map)
            resolveResponse(
                response,
                OKXContractViewModelGetOKTransferCurrenciesConfigClosure1x1(this@OKXContractViewModel, response, finished),
                OKXContractViewModelGetOKTransferCurrenciesConfigClosure1x2(finished)
            )
        }, OKXContractViewModelGetOKTransferCurrenciesConfigClosure2(finished))
    }

    /**
     * Same cancel-then-launch pattern as getLimit; the job field shares the method's name.
     */
    private var getLeverageInfo: Job? = null
    fun getLeverageInfo(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        getLeverageInfo?.cancel()
        getLeverageInfo = launch({
            val response = repository.getLeverageInfo(params)
            resolveResponse(
                response,
                OKXContractViewModelGetLeverageInfoClosure1x1(response, this@OKXContractViewModel, finish),
                OKXContractViewModelGetLeverageInfoClosure1x2(finish)
            )
        }, OKXContractViewModelGetLeverageInfoClosure2(finish))
    }

    /**
     * The params are forwarded as is, and finish is handed to the success, failure and error
     * handlers.
     */
    fun modifyOrder(params: HashMap<String, String>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.modifyOrder(params)
            resolveResponse(
                response,
                OKXContractViewModelModifyOrderClosure1x1(response, this@OKXContractViewModel, finish),
                OKXContractViewModelModifyOrderClosure1x2(finish)
            )
        }, OKXContractViewModelModifyOrderClosure2(finish))
    }

    /**
     * The original params are also handed to the success handler along with finish.
     */
    fun order(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.order(params)
            resolveResponse(
                response,
                OKXContractViewModelOrderClosure1x1(response, this@OKXContractViewModel, finish, params),
                OKXContractViewModelOrderClosure1x2(finish)
            )
        }, OKXContractViewModelOrderClosure2(finish))
    }

    /**
     * Requests the contract balance with an empty parameter map; finished goes to every handler.
     */
    fun getAssets(finished: () -> Unit) {
        val map = hashMapOf<String, String>()
        launch({
            val response = repository.getContractBalance(map)
            resolveResponse(
                response,
                OKXContractViewModelGetAssetsClosure1x1(response, this@OKXContractViewModel, finished),
                OKXContractViewModelGetAssetsClosure1x2(finished)
            )
        }, OKXContractViewModelGetAssetsClosure2(finished))
    }

    /**
     * An empty key returns the whole list. Otherwise the base and quote assets are joined and
     * matched case-insensitively, so "btcus" matches a BTC/USDT pair through "BTCUSDT".
     */
    fun search(key: String): List<OKXContractPairBean> {
        val data = tradePairListModel.value ?: return emptyList()
        if (key.isEmpty()) {
            return data
        }
        val list = arrayListOf<OKXContractPairBean>()
        for (pair in data) {
            val searchTag = "${pair.baseAsset}${pair.quoteAsset}"
            if (searchTag.contains(key, ignoreCase = true)) {
                list.add(pair)
            }
        }
        return list.ifEmpty { emptyList() }
    }

    /**
     * Called with no argument, it sets the repository flag to false.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        repository.setIsSubAccount(isSubAccount)
    }

    /**
     * Any running timer is cancelled first, so only one countdown ticks; the new timer receives
     * the duration, the listener and this view model.
     */
    fun initDownTimer(timeLong: Long, listener: ((String) -> Unit)) {
        countDownTimer?.cancel()
        countDownTimer = OKXContractViewModelInitDownTimerClosure(timeLong, listener, this)
        countDownTimer?.start()
    }

    /**
     * Stops the countdown so it no longer ticks once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Fee rates are requested for the "SWAP" instrument type only.
     */
    fun getTradeFee() {
        val map = hashMapOf("instType" to "SWAP")
        launch({
            val response = repository.getTradeFee(map)
            resolveResponse(
                response,
                OKXContractViewModelGetTradeFeeClosure1x1(response, this@OKXContractViewModel)
            )
        })
    }

    /**
     * Delegates to OKSubAccountManager; nothing in this view model is set directly by this call.
     */
    fun getTickers() {
        //get tickers
        OKSubAccountManager.getTickers(finished = OKXContractViewModelGetTickersClosure)
    }
}
