/*
 * Holds the state of the grid strategy creation screen and runs its network calls through
 * GridRepository and AccountRepository. setData seeds the starting pair from the launch Bundle,
 * and for a leaderboard template it also seeds a copy id. The selected pair, assets, estimates and
 * ticker are exposed as LiveData. The shared requestParams map is passed to the estimate,
 * minimum-investment, calculation and order calls, so entries put into it before a call go out
 * with that call. Each call wraps a repository request in launch and hands the response to
 * resolveResponse with two handler objects.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridCalcEstimateBean
import com.dornebex.mark.model_trade.model.GridEstimateMeasureBean
import com.dornebex.mark.model_trade.model.GridInvestAmountBean
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.repository.AccountRepository
import com.dornebex.mark.model_trade.repository.GridRepository

class GridCreateViewModel : BaseViewModel() {
    /**
     * The lazy delegate creates the repository on first access, so it is not built until it is
     * first read.
     */
    val repository: GridRepository by lazy(GridCreateViewModelRepositoryClosure2)

    internal val accountRepository: AccountRepository by lazy(GridCreateViewModelAccountRepositoryClosure2)

    var pairListData = MutableLiveData<List<GridPairBean>>()

    var currPairData = MutableLiveData<GridPairBean>()

    var currQuoteAssets = MutableLiveData<AssetBean>()

    var currBaseAssets = MutableLiveData<AssetBean>()

    var lastSubscribePair = ""

    var lastIndexSubscribePair = ""

    var estimateMeasureData = MutableLiveData<GridEstimateMeasureBean>()

    var minInvestAmountData = MutableLiveData<GridInvestAmountBean>()

    var calcEstimateData = MutableLiveData<GridCalcEstimateBean>()

    // plan 对象
    var planItemData = MutableLiveData<GridPlanItemBean>()

    var isPositiveData = MutableLiveData<Boolean>()

    var initPair = ""

    var planTemplate: GridPlanItemBean? = null

    var leaderboardTemplate: GridTradingLeaderboardModel? = null

    /**
     * Shared request body for the estimate, minimum-investment, calculation and order calls. It
     * starts with kind and type set, and setData may add copy_id.
     */
    var requestParams = HashMap<String, Any>().apply {
        this["kind"] = "0"
        this["type"] = "11"
    }

    var triggerDirection = ""

    var triggerPrice = ""

    val estimateErrorData = MutableLiveData<String>()

    val createGridTimeout = MutableLiveData<Boolean>()

    var riskAgreement = MutableLiveData<String>()

    var httpTickerBean: BitTickerItemBean? = null
    val httpTickerData = MutableLiveData<BitTickerItemBean>()

    /**
     * Only the first matching key is used, checked in this order: isPositive, then
     * gridPlanTemplate, then gridLeaderboardTemplate. A null Bundle, or one with none of these
     * keys, leaves every field untouched.
     */
    fun setData(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey("isPositive")) {
                // containsKey already holds here, so the default true applies only if the stored
                // value is not a Boolean.
                isPositiveData.value = it.getBoolean("isPositive", true)
                initPair = it.getString("selectedTradePair", "")
            } else if (it.containsKey("gridPlanTemplate")) {
                planTemplate = it.getParcelable("gridPlanTemplate")
                // If the parcelable read yields null, initPair keeps its previous value.
                planTemplate?.run {
                    initPair = indexSubscribePair
                }
            } else if (it.containsKey("gridLeaderboardTemplate")) {
                leaderboardTemplate = it.getParcelable("gridLeaderboardTemplate")
                leaderboardTemplate?.run {
                    // The pair is the two currency codes joined without a separator, for example
                    // BTC and USDT give BTCUSDT.
                    initPair = base_ccy + quote_ccy
                    // A null plan_id is stored as an empty string, so copy_id is present whenever
                    // a leaderboard template was read.
                    requestParams["copy_id"] = plan_id ?: ""

                }
            }
        }
    }

    /**
     * 测算预估
     */
    internal fun measureEstimate() {
        launch({
            val response = repository.getEstimateMeasure(requestParams)
            resolveResponse(
                response,
                GridCreateViewModelMeasureEstimateClosure1x1(response, this@GridCreateViewModel),
                GridCreateViewModelMeasureEstimateClosure1x2(this@GridCreateViewModel)
            )
        })
    }

    /**
     * 计算最低投资值
     */
    fun getMinInvestAmount() {
        launch({
            val response = repository.getMinInvestAmount(requestParams)
            resolveResponse(
                response,
                GridCreateViewModelGetMinInvestAmountClosure1x1(response, this@GridCreateViewModel),
                GridCreateViewModelGetMinInvestAmountClosure1x2(this@GridCreateViewModel, response)
            )
        })
    }

    /**
     * 计算预估投资
     */
    fun calcEstimateInvest(finished: () -> Unit) {
        launch({
            // finished is handed to both response handlers and to the second launch argument.
            val response = repository.calcEstimate(requestParams)
            resolveResponse(
                response,
                GridCreateViewModelCalcEstimateInvestClosure1x1(finished, response, this@GridCreateViewModel),
                GridCreateViewModelCalcEstimateInvestClosure1x2(finished)
            )
        }, GridCreateViewModelCalcEstimateInvestClosure2(finished))
    }

    /**
     * 获取配置信息
     */
    fun getGridConfig(finished: () -> Unit) {
        launch({
            // Config and risk requests take no parameters, unlike the calls that send
            // requestParams.
            val response = repository.getGridConfig()
            resolveResponse(
                response,
                GridCreateViewModelGetGridConfigClosure1x1(response, finished, this@GridCreateViewModel),
                GridCreateViewModelGetGridConfigClosure1x2(finished)
            )
        }, GridCreateViewModelGetGridConfigClosure2(finished))
    }

    fun getGridRisk(finished: () -> Unit) {
        launch({
            val response = repository.getGridRisk()
            resolveResponse(
                response,
                GridCreateViewModelGetGridRiskClosure1x1(this@GridCreateViewModel, response, finished),
                GridCreateViewModelGetGridRiskClosure1x2(finished)
            )
        }, GridCreateViewModelGetGridRiskClosure2(finished))
    }

    /**
     * 提交开启策略
     */
    fun placeGridOrder(finished: (Int, String) -> Unit) {
        launch({
            // Sends whatever requestParams holds at this moment.
            val response = repository.placeGridOrder(requestParams)
            resolveResponse(
                response,
                GridCreateViewModelPlaceGridOrderClosure1x1(finished, response, this@GridCreateViewModel),
                GridCreateViewModelPlaceGridOrderClosure1x2(finished, response)
            )
        }, GridCreateViewModelPlaceGridOrderClosure2(finished), {
            // This third handler passed to launch sets createGridTimeout and reports code 0 with
            // an empty message, so the caller's finished also runs on this path.
            createGridTimeout.value = true
            finished.invoke(0,"")
        })
    }

    fun isPositive(): Boolean {
        // Comparing to true makes an unset LiveData value count as false.
        return isPositiveData.value == true
    }

    fun getCurrAssets() {
        // Without a current pair no request starts. The two launches are issued independently, and
        // nothing here orders when they complete.
        currPairData.value?.let { currPair ->
            launch(GridCreateViewModelGetCurrAssetsClosure1x1(currPair, this))
            launch(GridCreateViewModelGetCurrAssetsClosure1x2(currPair, this))
        }
    }

    /**
     * Falls back to 6 decimal places when no pair is selected.
     */
    val currBasePrecision: Int
        get() = currPairData.value?.basePrecision ?: 6
    val currQuotePrecision: Int
        get() = currPairData.value?.quotePrecision ?: 6

    fun getBitTicker(finished: () -> Unit) {
        // When currPairData is empty nothing is launched and finished is not invoked, so a caller
        // waiting on it gets no callback.
        currPairData.value?.let { currPair ->
            launch({
                // The ticker is requested by the pair's bitSubscribePair.
                val response = repository.getBitTicker(currPair.bitSubscribePair)
                resolveResponse(
                    response,
                    GridCreateViewModelGetBitTickerClosure1x1x1(this@GridCreateViewModel, response, finished),
                    GridCreateViewModelGetBitTickerClosure1x1x2(finished)
                )
            }, GridCreateViewModelGetBitTickerClosure1x2(finished))
        }
    }
}
