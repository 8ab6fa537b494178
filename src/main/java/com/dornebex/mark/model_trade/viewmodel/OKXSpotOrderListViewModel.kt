/*
 * Loads a user's spot orders, trades and pairs through OKBrokerRepository, and publishes each
 * result to its own LiveData field for observers. Most network methods follow one path: write
 * fixed filter keys such as instType into the caller's map, call the repository inside launch, and
 * let resolveResponse choose a success or error block. On success, the BNCommonResponseBean body
 * is parsed with Gson as a JSON array and turned into a bean list by JsonUtil. Each outcome also
 * goes to the caller's finish callback, so the UI gets a success flag apart from the observed
 * data. All requests share the one lazy repository, whose sub-account flag is set through
 * setIsSubAccount.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import org.json.JSONArray
import org.json.JSONObject
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.SingleLiveEvent
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import kotlinx.coroutines.async

/**
 * Each fetch method writes into its own LiveData field, so screens observing different fields
 * never overwrite each other's lists.
 */
class OKXSpotOrderListViewModel : BaseViewModel() {
    /**
     * The repository is created lazily on first use.
     */
    internal val repository by lazy { OKBrokerRepository() }

    var tradePairListModel:MutableLiveData<List<OKXContractPairBean>> = MutableLiveData()
    /**
     * Holds the merged list of regular and algo open orders built by getCurrentDelegateList, not
     * either half alone.
     */
    var openOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()
    var limitMarketOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()
    var stopOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()
    var historyOrdListData: MutableLiveData<List<OKXHistoryOrderBean>> = MutableLiveData()
    var algoHistoryOrdListData: MutableLiveData<List<OKXHistoryOrderBean>> = MutableLiveData()
    var orderDetailData: MutableLiveData<List<OKXOrderDetailBean>> = MutableLiveData()
    var algoOrderDetailData:MutableLiveData<List<OKXOrderDetailBean>> = MutableLiveData()
    var dealOrdListData: MutableLiveData<List<OKXDealOrderBean>> = MutableLiveData()
    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent, as do cancelAlgoOrderData and
     * modifyOrderData, which carry the results of cancel and modify calls.
     */
    var cancelOrderData: MutableLiveData<List<OKXCancelOrderBean>> =
        SingleLiveEvent()
    var cancelAlgoOrderData: MutableLiveData<List<OKXCancelOrderBean>> =
        SingleLiveEvent()
    var tradeFeeModel: MutableLiveData<OKTradeFeeBean> = MutableLiveData()
    var otherDelegateOrderData: MutableLiveData<Map<Int, OtherDelegateOrderBean>> = MutableLiveData()
    var modifyOrderData : MutableLiveData<List<OKXCancelOrderBean>> =
        SingleLiveEvent()
    /**
     * getDealList sets this from its isLoadMore argument just before it posts dealOrdListData. An
     * observer that reads it while handling that list sees the value of the call that produced it.
     */
    internal var isDealLoadMore = false
    fun setDealLoadMore(isDealLoadMore:Boolean){
        this.isDealLoadMore = isDealLoadMore
    }

    fun isDealLoadMore():Boolean{
        return isDealLoadMore
    }

    fun getTradePair(finish: () -> Unit){
        launch({
            // Cached pairs from OKSpotPairDao are shown at once when present. The network result
            // refreshes OKSpotPairDao and fills the list only when nothing was shown yet.
            if (OKSpotPairDao.getPairList().isNotEmpty()){
                tradePairListModel.value = OKSpotPairDao.getPairList()
            }
            // The request runs even when cached pairs were just shown, so the cache in
            // OKSpotPairDao can be refreshed on each call.
            val pairResponse = repository.getInstruments(true)
            // finish runs once on every path: on success (after the pairs are saved to
            // OKSpotPairDao), on a response error, and on a launch failure.
            resolveResponse(
                pairResponse,
                OKXSpotOrderListViewModelGetTradePairClosure1x1(pairResponse, this@OKXSpotOrderListViewModel, finish),
                OKXSpotOrderListViewModelGetTradePairClosure1x2(finish)
            )
        }, OKXSpotOrderListViewModelGetTradePairClosure2(finish))
    }
    /** 获取订单历史 */
    fun getHistoryDelegateList(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // The key is written into the caller's own map, so a map that is reused keeps instType
        // afterwards; writing it again only overwrites the same key.
        params["instType"] = "SPOT"
        // Passes isShowLoading = true to launch. The other list and detail fetchers do the same,
        // while the open-order, cancel and modify calls do not.
        launch({
            val response = repository.getOKHistoryOrder(params)
            // The body must parse as a JSON array; asJsonArray throws on an object or primitive
            // body inside the success block.
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXHistoryOrderBean::class.java
                )
                historyOrdListData.value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            // Runs when launch reports a failure, so finish still gets exactly one false and
            // callers can stop waiting.
            finish(false)
        }, isShowLoading = true)
    }

    /** 获取订单历史 */
    fun getAlgoHistoryDelegateList(
        algoParams: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ){
        // Works like getHistoryDelegateList, but uses the algo history request and posts the
        // result to algoHistoryOrdListData.
        algoParams["instType"] = "SPOT"
        launch({
            val response = repository.getOKAlgoHistoryOrder(algoParams)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXHistoryOrderBean::class.java
                )
                algoHistoryOrdListData.value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        }, isShowLoading = true)

    }

    /** 获取现货历史成交记录 */
    fun getDealList(
        params: HashMap<String, String>,
        isLoadMore: Boolean,
        finish: (Boolean) -> Unit
    ) {
        params["instType"] = "SPOT"
        launch({
            // isDealLoadMore is changed only in the success block, so a failed request leaves the
            // value from the last successful call.
            val response = repository.getDealList(params)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXDealOrderBean::class.java
                )
                isDealLoadMore = isLoadMore
                dealOrdListData.value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        }, isShowLoading = true)
    }

    /** 获取当前未成交的委托列表 */
    fun getCurrentDelegateList(params: HashMap<String, String>,algoParams: HashMap<String, String>, finish: (Boolean) -> Unit) {
        // Asks for both conditional and oco algo orders in one comma-separated value.
        // getStopOpenOrder uses the same filter.
        algoParams["ordType"] = "conditional,oco";
        params["instType"] = "SPOT";
        algoParams["instType"] = "SPOT";
        launch({
            // Both requests start at once with async inside the launch coroutine. Both are awaited
            // before either code is checked, so the slower one sets when the list appears.
            val orderAsync = async { repository.getOKOpenOrder(params) }
            val algoOrdAsync = async { repository.getOKAlgoOpenOrder(algoParams) }
            val orderRsp = orderAsync.await()
            val algoOrdRsp = algoOrdAsync.await()
            // Only when both codes are 0 are the lists merged and posted. If either fails,
            // openOrdListData keeps its previous value and no partial list is shown.
            if (orderRsp.code == 0 && algoOrdRsp.code == 0) {
                val orderJsonArray = JsonParser.parseString(
                    (orderRsp.data as BNCommonResponseBean).body
                ).asJsonArray
                // The regular-order list is typed as MutableList because the algo orders are
                // appended to it in place.
                val retOpenOrder : MutableList<OKXOpenOrderBean> = JsonUtil.jsonToList(orderJsonArray,OKXOpenOrderBean::class.java)
                val algoOrderJsonArray = JsonParser.parseString(
                    (algoOrdRsp.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(algoOrderJsonArray,OKXOpenOrderBean::class.java)
                // For example, 3 regular and 2 algo orders give one list of 5, which is then
                // sorted as a whole.
                retOpenOrder.addAll(retList)
                if (retOpenOrder.size >1){
                    // The merged list is sorted newest first by cTime. A list of zero or one
                    // item needs no sort.
                    retOpenOrder.sortByDescending { it.cTime }
                }
                openOrdListData.value = retOpenOrder
            }
            // finish reports false when either code check above failed or when launch reports
            // an error.
            finish(orderRsp.code == 0 && algoOrdRsp.code == 0) }, {
            finish(false)
        })
    }
    /** 获取现货当前普通限价和市价需要分开 当前限价单展示 */
    fun getLimitMarketOpenOrder(params: HashMap<String, String>,finish: (Boolean) -> Unit){
        // Uses the same getOKOpenOrder request as getCurrentDelegateList but without the algo half
        // or the sort. The list is posted to limitMarketOrdListData in the order it was received.
        params["instType"] = "SPOT"
        launch({
            val response = repository.getOKOpenOrder(params)
            resolveResponse(response, successBlock = {
                val orderJsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    orderJsonArray,
                    OKXOpenOrderBean::class.java
                )
                limitMarketOrdListData .value = retList
                finish(true)
            },errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        })
    }

    /** 获取现货当前止盈止损单展示 */
    fun getStopOpenOrder(algoParams: HashMap<String, String>,finish: (Boolean) -> Unit){
        // Same algo filter as getCurrentDelegateList. The result is posted unsorted to
        // stopOrdListData, with no regular orders merged in.
        algoParams["ordType"] = "conditional,oco";
        algoParams["instType"] = "SPOT";
        launch({
            val response = repository.getOKAlgoOpenOrder(algoParams)
            resolveResponse(response, successBlock = {
                val algoOrderJsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    algoOrderJsonArray,
                    OKXOpenOrderBean::class.java
                )
                stopOrdListData .value = retList
                finish(true)
            },errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        })
    }
    /** 获取交易账户订单详情 */
    fun getOrderInfo(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // No instType is added here, so the params map goes to the repository exactly as given;
        // getAlgoOrderInfo does the same.
        launch({
            val response = repository.getOrderInfo(params)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val orderDetailBeans = JsonUtil.jsonToList(
                    jsonArray,
                    OKXOrderDetailBean::class.java
                )
                orderDetailData.value = orderDetailBeans
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        }, isShowLoading = true)
    }

    fun getAlgoOrderInfo(params: HashMap<String, String>,finish: (Boolean) -> Unit){
        launch({
            val response = repository.getAlgoOrderInfo(params)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val orderDetailBeans = JsonUtil.jsonToList(
                    jsonArray,
                    OKXOrderDetailBean::class.java
                )
                algoOrderDetailData.value = orderDetailBeans
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        }, isShowLoading = true)
    }

    /** 现货撤单 */
    fun cancelOrder(params: HashMap<String, String>, finish: (Boolean) -> Unit){
        // Only the block is passed to launch, with no failure block and no loading flag. finish is
        // called only from resolveResponse's success or error block.
        launch {
            val response = repository.cancelOrder(params)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXCancelOrderBean::class.java
                )
                cancelOrderData .value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }
    }

    /** 现货撤销策略单 */
    fun cancelAlgoOrder(params: HashMap<String, String>, finish: (Boolean) -> Unit){
        launch {
            // The flat params map becomes a one-element JSON array string. For example, a map with
            // the single entry k=v is sent as [{"k":"v"}].
            val response = repository.cancelAlgoOrder(JSONArray().put(JSONObject(params as Map<*, *>)).toString())
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXCancelOrderBean::class.java
                )
                cancelAlgoOrderData .value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }
    }

    /**
     * The modify response is parsed into OKXCancelOrderBean, the same bean type as the cancel
     * results, and posted to modifyOrderData. No instType is added to params.
     */
    fun modifyOrder(params: HashMap<String, String>, finish: (Boolean) -> Unit){
        launch({
            val response = repository.modifyOrder(params)
            resolveResponse(response, successBlock = {
                val jsonArray = JsonParser.parseString(
                    (response.data as BNCommonResponseBean).body
                ).asJsonArray
                val retList = JsonUtil.jsonToList(
                    jsonArray,
                    OKXCancelOrderBean::class.java
                )
                modifyOrderData .value = retList
                finish(true)
            }, errorBlock = {
                finish(false)
            })
        }, {
            finish(false)
        })
    }

    /**
     * Called with no argument, this passes false to the shared repository, which every later
     * request from this view model goes through.
     */
    fun setIsSubAccount(isSubAccount:Boolean = false){
        repository.setIsSubAccount(isSubAccount)
    }

}
