/*
 * Holds the state behind a contract trading screen and the requests that fill it. Selected pair,
 * pair list, account, assets, fees and config are kept in LiveData fields that repository
 * coroutines and one callback request fill. The amount, price and percent helpers step and convert
 * user input using the selected pair's precision. Most helpers read the pair list, the current
 * pair or calculationModel, so they return defaults or nothing until those are loaded. A
 * main-thread Handler polls the account balance every 3 seconds; onResume, onPause and onCleared
 * start and stop that loop.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.model.BNContractRateBean
import com.dornebex.mark.model_trade.model.BNContractUserRateBean
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.repository.BNKycRepository

import app.home.api.HomeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.decimal.AmountFormat
import app.decimal.DecimalUtils

import retrofit2.Response
import java.math.RoundingMode

class BNContractTradeViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use; setIsSubAccount forwards the same flag to each
     * of them.
     */
    private val linkRepository: BNLinkRepository by lazy(BNContractTradeViewModelLinkRepositoryClosure2)
    private val kycRepository: BNKycRepository by lazy(BNContractTradeViewModelKycRepositoryClosure2)

    //是否打开抽屉
    var drawerLayoutIsIsOpen = MutableLiveData<Boolean>()

    //计算的模型数据
    var calculationModel = MutableLiveData<HashMap<String, String>>()

    //判断是否为买多的标记 用于确定 点击TP和SL价格的类型
    var isBuySide = MutableLiveData<Boolean>()

    //交易对名字数据

    var tradePairListModel = MutableLiveData<List<BNFuturePairBean>>()

    //symbol列表
    var symbolListModel = MutableLiveData<List<String>>()

    //按报价资产分组的交易对列表
    private var tradePairGroupModel = MutableLiveData<Map<String, List<BNFuturePairBean>>>()

    /**
     * A LinkedHashMap keeps the quote assets in first-seen order. For example, pairs
     * BTCUSDT(USDT), ETHBUSD(BUSD), ETHUSDT(USDT) give {USDT: [BTCUSDT, ETHUSDT], BUSD:
     * [ETHBUSD]}. The map replaces any earlier grouping.
     */
    fun groupingByQuote(pairBeans: List<BNFuturePairBean>) {
        val groupingMap = LinkedHashMap<String, MutableList<BNFuturePairBean>>()
        pairBeans.forEach { pair ->
            groupingMap.getOrPut(pair.quoteAsset) {
                mutableListOf()
            }.add(pair)
        }
        tradePairGroupModel.value = groupingMap
    }

    //当前选择的交易对信息
    var currentPairModel = MutableLiveData<BNFuturePairBean>()

    //获取交易对费率
    var fundRateModel = MutableLiveData<BNContractRateBean>()

    var tradeFeeModel = MutableLiveData<BNContractUserRateBean>()

    //合约的账户数据
    var accountModel = MutableLiveData<BNContractAccountBean>()

    var assetPositionChanged = MutableLiveData<BNContractAccountBean>()

    //当前的资产列表信息
    var assetListModel = MutableLiveData<List<BNContractAssetBean>>()

    //当前账户的保证金模式
    var marginAssetModeModel = MutableLiveData<BNContractMarginAssetModeBean>()

    //BN和OK的配置信息
    var configModel = MutableLiveData<BNOKConfigBean>()

    //获取bn的Kyc状态
    var bnKycStatusModel = MutableLiveData<BNKycStatusBean>()

    //从账户数据中获取当前交易对的仓位
    fun getPairPosition(): BNContractAccountPositionBean? {
        // Returns null when no pair is selected, no account is loaded, or no position matches the
        // symbol; the first match wins.
        val currentPair = currentPairModel.value ?: return null
        accountModel.value?.positions?.forEach {
            if (it.symbol == currentPair.symbol) return it
        }
        return null

    }

    //是否已注册BN
    var isRegisterBN: Boolean? = null

    //获取该用户是否已经注册BN
    fun isRegisterBN(finish: (isRegister: Boolean) -> Unit) {
        // A null account or empty user_id counts as not registered, because TextUtils.isEmpty
        // treats null as empty. The cached flag is set before finish is called.
        BNSubAccountManager.getAccountInfo {
            isRegisterBN = !TextUtils.isEmpty(it?.user_id)
            finish(isRegisterBN!!)
        }
    }

    fun getBNAndOKConfig() {
        val params = hashMapOf<String, Any>()
        CallbackApiClient.getInstance().createService(HomeApi::class.java)
            .getBnokConfig(UrlBuilder.buildUrl("mp-bn-link/v1/misc/configs"), params).enqueue(object :
                BaseCallback<BNOKConfigBean>() {
                override fun onSuccess(response: Response<BNOKConfigBean>) {
                    // A missing body or missing data leaves configModel unchanged, and onError
                    // also leaves it unchanged, so observers only ever see a config that carries
                    // data.
                    val result = response.body() ?: return
                    result.data ?: return
                    configModel.value = result
                }

                override fun onError(errorCode: Int, errorMsg: String) {

                }

            })
    }

    //获取保证金资产模式
    fun getMarginAssetMode() = launch({
        val result = linkRepository.getMarginAssetMode()
        resolveResponse(result, BNContractTradeViewModelGetMarginAssetModeClosure1x1(result, this@BNContractTradeViewModel))
    }, BNContractTradeViewModelGetMarginAssetModeClosure2())

    //获取BN的kyc状态
    fun getBNKycStatus(finish: (isSuccess: Boolean) -> Unit) = launch({
        val result = kycRepository.getBNKycStatus()
        resolveResponse(
            result,
            BNContractTradeViewModelGetBNKycStatusClosure1x1(result, this@BNContractTradeViewModel, finish),
            BNContractTradeViewModelGetBNKycStatusClosure1x2(finish)
        )
    }, BNContractTradeViewModelGetBNKycStatusClosure2(finish), isShowLoading = false)

    //获取该用户的BNkyc地址
    fun getBNKycUrl(finish: (url: String) -> Unit) = launch({
        val result = kycRepository.getBNKycUrl()
        resolveResponse(
            result,
            BNContractTradeViewModelGetBNKycUrlClosure1x1(result, finish),
            BNContractTradeViewModelGetBNKycUrlClosure1x2(finish)
        )
    }, BNContractTradeViewModelGetBNKycUrlClosure2(finish), isShowLoading = false)

    //获取币安服务时间
    fun getBNServiceTime(finish: (isSuccess: Boolean) -> Unit) = launch({
        val result = linkRepository.getBNServiceTime(hashMapOf())
        resolveResponse(
            result,
            BNContractTradeViewModelGetBNServiceTimeClosure1x1(result, finish),
            BNContractTradeViewModelGetBNServiceTimeClosure1x2(finish)
        )
    }, BNContractTradeViewModelGetBNServiceTimeClosure2(finish))

    fun setIsSubAccount(isSubAccount: Boolean = false) {
        // Only true forces the registered flag. Passing false does not reset isRegisterBN, but it
        // still goes to both repositories.
        if (isSubAccount) {
            isRegisterBN = true
        }
        linkRepository.setIsSubAccount(isSubAccount)
        kycRepository.setIsSubAccount(isSubAccount)
    }

    //获取交易对
    fun getTradePair(finish: () -> Unit) {
        // A cached non-empty list calls finish at once, without a request. A null or empty list
        // falls through to a fetch.
        tradePairListModel.value?.let {
            if(it.isNotEmpty()){
                finish()
                return
            }
        }
        launch({
            val result = linkRepository.getUFuturePairs()
            resolveResponse(
                result,
                BNContractTradeViewModelGetTradePairClosure1x1(result, this@BNContractTradeViewModel, finish),
                BNContractTradeViewModelGetTradePairClosure1x2(finish)
            )
        }, BNContractTradeViewModelGetTradePairClosure2(finish))
    }

    //按基础资产在本地交易对列表中搜索
    fun search(key: String): List<BNFuturePairBean> {
        val currentPairList = tradePairListModel.value ?: return emptyList()
        // The match is a case-insensitive substring on baseAsset only, so "bt" matches BTC. An
        // empty key returns the whole list.
        if (key.isEmpty()) return currentPairList
        val searchList = mutableListOf<BNFuturePairBean>()
        currentPairList.forEach {
            if (it.baseAsset.contains(key, ignoreCase = true)) searchList.add(it)
        }
        if (searchList.isEmpty()) {
            return emptyList()
        }
        return searchList
    }

    /**
     * With no name, the first pair is returned. An empty list returns null here.
     */
    fun getPairBean(pairName: String?): BNFuturePairBean? {
        val list = tradePairListModel.value ?: return null
        return if (TextUtils.isEmpty(pairName)) {
            list.firstOrNull()
        } else list.find { (pairName == it.symbol) }

    }

    //根据币种找该币种的资产信息
    fun getCurrencyAsset(currency: String): BNContractAssetBean? {
        // Returns the first asset whose code equals currency exactly (case-sensitive); null if the
        // list is not loaded.
        assetListModel.value?.forEach {
            if (it.asset == currency) return it
        }
        return null
    }

    //用户交易费
    fun getUserRate(symbol: String?) {
        // Null or empty symbols skip the request, so tradeFeeModel keeps its previous value.
        if (symbol.isNullOrEmpty()) return
        launch {
            val result = linkRepository.getUserRate(symbol)
            resolveResponse(result, BNContractTradeViewModelGetUserRateClosure1x1(result, this@BNContractTradeViewModel))
        }
    }

    //资金费率
    fun getFundRate(symbol: String?) {
        if (symbol.isNullOrEmpty()) return
        launch {
            val result = linkRepository.getFundingRate(symbol)
            resolveResponse(result, BNContractTradeViewModelGetFundRateClosure1x1(result, this@BNContractTradeViewModel))
        }

    }

    var createOrderModel = MutableLiveData<Boolean>()

    //下单
    fun createOrder(params: HashMap<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            // Same repository call and params as createOrderList; the two differ only in the
            // handlers passed to resolveResponse.
            val result = linkRepository.order(params)
            resolveResponse(
                result,
                BNContractTradeViewModelCreateOrderClosure1x1(finish, this@BNContractTradeViewModel),
                BNContractTradeViewModelCreateOrderClosure1x2(finish)
            )
        }, BNContractTradeViewModelCreateOrderClosure2(finish))
    }

    fun createOrderList(params: HashMap<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val result = linkRepository.order(params)
            resolveResponse(
                result,
                BNContractTradeViewModelCreateOrderListClosure1x1(result, this@BNContractTradeViewModel, finish),
                BNContractTradeViewModelCreateOrderListClosure1x2(finish)
            )
        }, BNContractTradeViewModelCreateOrderListClosure2(finish))
    }

    //批量下单
    fun putOrderList(params: ArrayList<HashMap<String, Any>>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            // Sends all orders in one orderList request. The error path reuses createOrder's error
            // handler.
            val result = linkRepository.orderList(params)
            resolveResponse(
                result,
                BNContractTradeViewModelPutOrderListClosure1x1(this@BNContractTradeViewModel, finish),
                BNContractTradeViewModelPutOrderListClosure1x2(finish)
            )
        }, BNContractTradeViewModelCreateOrderClosure2(finish))

    }

    //获取账户信息
    fun getAccount(finished: () -> Unit) {
        // With no sign key from either BNSubAccountManager or the repository, finished runs
        // immediately and no account request is made.
        if (!BNSubAccountManager.isHasSignKey() && !linkRepository.isHasSignKey) {
            finished()
            return
        }
        launch({
            val result = linkRepository.getBNAccount()
            resolveResponse(
                result,
                BNContractTradeViewModelGetAccountClosure1x1(result, finished, this@BNContractTradeViewModel),
                BNContractTradeViewModelGetAccountClosure1x2(finished)
            )
        }, BNContractTradeViewModelGetAccountClosure2(finished), isShowLoading = false)
    }

    //将输入的百分比或金额转换成下单数量
    fun getOrderAmount(amount: String, openCurrencyIsBase: Boolean, price: String): String {
        // A percent input is taken as a share of calculationModel["maxCanOpen"], rounded down to
        // the amount precision. If that entry is absent, the result is "0".
        if (amount.contains("%")) {
            calculationModel.value?.get("maxCanOpen")?.let {
                return NumberUtil.formatDecimal(
                    DecimalUtils.multiplyDown(
                        it,
                        NumberUtil.getRateFromPercent(amount)
                    ), getAmountPrecision(), RoundingMode.DOWN, false
                )
            }
            return "0"
        }
        // A base-currency amount is used as typed. Otherwise the amount is divided by price at the
        // pair's amount precision.
        return if (openCurrencyIsBase) {
            amount
        } else DecimalUtils.divideUp(amount, price, getAmountPrecision())
    }

    fun getPairListByGroup(key: String): List<BNFuturePairBean> =
        tradePairGroupModel.value?.let {
            // A known group key returns that group, or empty if its value is null. An unknown key
            // returns the full pair list, and no grouping at all returns empty.
            if (it.containsKey(key)) it[key] ?: emptyList()
            else tradePairListModel.value ?: emptyList()
        } ?: emptyList()

    fun getAmountAdd(amount: String?, isBase: Boolean): String {
        // An empty amount starts at one minimum amount step. A base amount steps by amount
        // precision; otherwise it steps by price precision.
        if (amount.isNullOrEmpty()) return AmountFormat.minimumStep(getAmountPrecision())
        if (amount.contains("%")) {
            // Percent values are whole numbers capped at 100. For example, "99%" becomes "100%",
            // and "100%" computes 101, which is clamped to "100%".
            var temNumber = amount.substringBefore("%").toInt() + 1
            if (temNumber > 100) temNumber = 100
            return "$temNumber%"
        }
        val currentStep =
            if (isBase) AmountFormat.minimumStep(getAmountPrecision()) else AmountFormat.minimumStep(getPricePrecision())
        return DecimalUtils.addFormatted(amount, currentStep)
    }

    fun getAmountSub(amount: String?, isBase: Boolean): String {
        // Unlike getAmountAdd, an empty amount stays empty rather than becoming one step.
        if (amount.isNullOrEmpty()) return ""
        if (amount.contains("%")) {
            // The floor is 0, so "0%" computes -1 and returns "0%". Non-percent results that are
            // not positive also return "0".
            var temNumber = amount.substringBefore("%").toInt() - 1
            if (temNumber < 0) temNumber = 0
            return "$temNumber%"
        }
        val currentStep =
            if (isBase) AmountFormat.minimumStep(getAmountPrecision()) else AmountFormat.minimumStep(getPricePrecision())
        val newValue = DecimalUtils.subtract(amount, currentStep)
        return if (DecimalUtils.isPositive(newValue)) newValue else "0"
    }

    fun getPriceAdd(content: String): String {
        return DecimalUtils.addFormatted(content, AmountFormat.minimumStep(getPricePrecision()))
    }

    fun getPriceSub(content: String): String {
        // A negative price returns "0" without stepping. A price at or below one step also ends at
        // "0".
        if (DecimalUtils.compare(content, "0") < 0) return "0"
        val newValue = DecimalUtils.subtract(content, AmountFormat.minimumStep(getPricePrecision()))
        return if (DecimalUtils.isPositive(newValue)) newValue else "0"
    }

    var countDownTimer: CountDownTimer? = null

    fun initDownTimer(timeLong: Long, listener: (time: String) -> Unit) {
        // Cancelling first keeps at most one timer running when this is called again.
        countDownTimer?.cancel()
        countDownTimer = BNContractTradeViewModelInitDownTimerClosure(timeLong, listener, this)
        countDownTimer?.start()
    }

    /**
     * Both precisions fall back to 2 decimal places while no pair is selected.
     */
    fun getAmountPrecision() = currentPairModel.value?.amountPrecision() ?: 2

    fun getPricePrecision() = currentPairModel.value?.pricePrecision() ?: 2

    var adjustMarginModel = MutableLiveData<Boolean>()

    fun adjustMargin(params: HashMap<String, Any>, finish: (isSuccess: Boolean) -> Unit) = launch({
        val result = linkRepository.adjustMargin(params)
        resolveResponse(
            result,
            BNContractTradeViewModelAdjustMarginClosure1x1(this@BNContractTradeViewModel, finish),
            BNContractTradeViewModelAdjustMarginClosure1x2(finish)
        )
    }, BNContractTradeViewModelAdjustMarginClosure2(finish))

    fun setMarginType(params: Map<String, String>, finish: (isSuccess: Boolean, result: BaseModel<BNCommonResponseBean>?) -> Unit) = launch({
        val result = linkRepository.setMarginType(params)
        resolveResponse(
            result,
            BNContractTradeViewModelSetMarginTypeClosure1x1(finish, result),
            BNContractTradeViewModelSetMarginTypeClosure1x2(finish, result)
        )
    }, BNContractTradeViewModelSetMarginTypeClosure2(finish))

    /**
     * Uses the main looper, so each poll of the runnable runs on the main thread.
     */
    private val balanceHandler = Handler(Looper.getMainLooper())

    private var isRunnableStarted = false

    private val runnable = Runnable { getBalance() }

    /**
     * calculationModel starts as an empty map, so "maxCanOpen" lookups yield null, and percent
     * amounts give "0" until it is filled.
     */
    init {
        isBuySide.value = true
        calculationModel.value = hashMapOf()
    }

    fun getBalance() {
        // Without a sign key this returns before reposting, so the polling loop stops until
        // onResume restarts it.
        if (!BNSubAccountManager.isHasSignKey() && !linkRepository.isHasSignKey) return
        launch({
            // The registration check runs inside the coroutine. An unregistered user skips the
            // request, but the next poll is still scheduled.
            if (isRegisterBN != true) return@launch
            val result = linkRepository.getBNAccount()
            resolveResponse(result, BNContractTradeViewModelGetBalanceClosure1x1(result, this@BNContractTradeViewModel))
        }, BNContractTradeViewModelGetBalanceClosure2(), isShowLoading = false)
        // The runnable calls getBalance, so each run schedules the next one 3000 ms later.
        isRunnableStarted = true
        //每3秒轮询一次余额
        balanceHandler.postDelayed(runnable, 3000)
    }

    fun onResume() {
        // The flag keeps a resume from adding a second pending post while a poll is already
        // scheduled.
        if (!isRunnableStarted) {
            balanceHandler.postDelayed(runnable, 3000)
            isRunnableStarted = true
        }
    }

    fun onPause() {
        // Removing the pending runnable and clearing the flag lets the next onResume schedule a
        // fresh poll.
        balanceHandler.removeCallbacks(runnable)
        isRunnableStarted = false
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the balance loop and the countdown so neither runs after the ViewModel is cleared.
        balanceHandler.removeCallbacks(runnable)
        countDownTimer?.cancel()
    }
}
