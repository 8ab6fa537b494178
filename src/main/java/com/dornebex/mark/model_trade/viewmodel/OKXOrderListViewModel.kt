/*
 * Loads and changes perpetual-swap orders, algo orders, positions, fills, instruments and fees
 * through OKBrokerRepository, and exposes the results as LiveData for the trade screens. Most
 * methods follow one path: put instType SWAP on the caller's map, start a coroutine with launch,
 * pass the repository response to resolveResponse, parse the BNCommonResponseBean body as a JSON
 * array with Gson, map it to beans with JsonUtil, publish the list and call the caller's finish
 * callback. Action methods such as adjustMargin, modifyAlgoOrder, algoOrder and closePosition only
 * report the outcome through finish. State shared across calls lives in the lazily built
 * repository (configured by setIsSubAccount), in mSelectEditOrder, and in dealOrdListData, which
 * getDealList extends when paging.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import org.json.JSONArray
import org.json.JSONObject
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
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
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_ws.WSRepository
import kotlinx.coroutines.async

class OKXOrderListViewModel : BaseViewModel() {

    /**
     * Built on first use and shared by every request method here, so the value passed to
     * setIsSubAccount goes to the same instance that the later calls use.
     */
    internal val repository: OKBrokerRepository by lazy { OKBrokerRepository() }

    var positionListModel: MutableLiveData<List<OKPositionBean>> = MutableLiveData()
    /**
     * Filled only by getOrderPositionForModify, with a one-element list holding the position whose
     * posSide matches the order being edited.
     */
    var modifyOrderListModel: SingleLiveEvent<List<OKPositionBean>> =
        SingleLiveEvent()
    var tradePairListModel: MutableLiveData<List<OKXContractPairBean>> = MutableLiveData()
    /**
     * Holds the merged normal and algo open orders from getCurrentDelegateList, newest cTime
     * first. limitMarketOrdListData and stopOrdListData hold the two kinds separately when they
     * are fetched on their own.
     */
    var openOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()
    var limitMarketOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()
    var stopOrdListData: MutableLiveData<List<OKXOpenOrderBean>> = MutableLiveData()

    /**
     * Hold the sizes of the normal and algo halves, recorded by getCurrentDelegateList before the
     * merge. With 3 normal and 2 algo orders, these hold 3 and 2 while openOrdListData holds 5.
     */
    var limitMarketSizeData: MutableLiveData<Int> = MutableLiveData()
    var stopSizeData: MutableLiveData<Int> = MutableLiveData()
    var historyOrdListData: MutableLiveData<List<OKXHistoryOrderBean>> = MutableLiveData()
    var algoHistoryOrdListData: MutableLiveData<List<OKXHistoryOrderBean>> = MutableLiveData()
    var orderDetailData: MutableLiveData<List<OKXOrderDetailBean>> = MutableLiveData()
    var algoOrderDetailData: MutableLiveData<List<OKXOrderDetailBean>> = MutableLiveData()
    var dealOrdListData: MutableLiveData<List<OKXDealOrderBean>> = MutableLiveData()
    var cancelOrderData: MutableLiveData<List<OKXCancelOrderBean>> =
        SingleLiveEvent()
    /**
     * Receives the per-order results parsed from a successful cancelAlgoOrder response.
     */
    var cancelAlgoOrderData: MutableLiveData<List<OKXCancelOrderBean>> =
        SingleLiveEvent()
    var tradeFeeModel: MutableLiveData<OKTradeFeeBean> = MutableLiveData()
    /**
     * Set only when getOrderPositionForModify finds a matching position; otherwise it keeps
     * whatever order was set before.
     */
    var mSelectEditOrder: OKXOpenOrderBean? = null

    var setSuccess: MutableLiveData<Boolean> = MutableLiveData()

    private val wsRepository: WSRepository by lazy { WSRepository() }

    // 是否为加载更多
    var isDealLoadMore: Boolean = false

    fun setIsSubAccount(
        isSubAccount: Boolean = false,
    ) {
        repository.setIsSubAccount(isSubAccount)
    }

    fun subscribeOKTransferStatusChange(
        action: String,
    ) {
        launch {
            val subscriptionResult = wsRepository.getMarkWSToken()
            resolveResponse(subscriptionResult, {
            }, {
            })
        }
    }



    /**
     * 获取止盈止损单信息
     */
    fun getAlgoOrderInfo(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        launch( {
            val deferred = repository.getAlgoOrderInfo(params)
            resolveResponse(deferred, {
                // Every parser assumes the response body is a JSON array. Any other shape throws
                // here; launch catches it and runs its error block.
                val listBean = JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(listBean, OKXOrderDetailBean::class.java)
                algoOrderDetailData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })
        }, {
            // The error lambda of launch calls finish(false), so a caught exception is reported
            // to the caller as a failure, like a failed response.
            finish(false)
        })
    }

    /**
     * 调整保证金
     */
    fun adjustMargin(
        params: HashMap<String, Any>,
        finish: (Boolean) -> Unit
    ) {
        // No error block is passed to launch here, so this method itself supplies no finish(false)
        // for a thrown exception. finish runs only from resolveResponse's success or failure
        // branch, as in cancelOrder, modifyAlgoOrder and algoOrder.
        launch ({
            val deferred = repository.adjustMargin(params)
            resolveResponse(deferred, {
                finish(true)
            }, {
                finish(false)
            })
        })

    }

    /**
     * 普通单和触发单统一展示
     */
    fun getCurrentDelegateList(
        params: HashMap<String, String>,
        algoParams: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // These writes change the caller's maps in place, so the added keys stay on them after the
        // call. The algo query is limited to the conditional and oco order types, and both queries
        // are limited to SWAP instruments.
        algoParams["ordType"] = "conditional,oco"
        params["instType"] = "SWAP"
        algoParams["instType"] = "SWAP"
        launch ({
            // Both async blocks start before either await, so the two requests overlap instead of
            // running one after the other.
            val orderAsync = async {
                repository.getOKOpenOrder(params)
            }
            val algoOrderAsync = async {
                repository.getOKAlgoOpenOrder(algoParams)
            }
            val result = orderAsync.await()
            val algoResult = algoOrderAsync.await()
            // Both requests run concurrently, but the list is only published when both succeed; if
            // either fails, openOrdListData keeps its previous value and finish(false) runs.
            if (result.code == 0 && algoResult.code == 0) {
                val jsonArray =
                    JsonParser.parseString((result.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)
                limitMarketSizeData.value = dataList.size
                val algoJsonArray = JsonParser.parseString((algoResult.data as BNCommonResponseBean).body).asJsonArray
                val dataListStop = JsonUtil.jsonToList(algoJsonArray, OKXOpenOrderBean::class.java)
                stopSizeData.value = dataListStop.size
                // The algo orders are appended to the normal list, so dataList becomes the merged
                // list published below.
                dataList.addAll(dataListStop)
                // Lists of zero or one element skip the sort. Otherwise both kinds are interleaved
                // by cTime, largest first.
                if (dataList.size > 1) {
                    dataList.sortByDescending { it.cTime }
                }
                // Set with value rather than postValue, so the two size fields and then this list
                // are updated in that order within the call.
                openOrdListData.value = dataList
                finish(true)
            } else {
                finish(false)
            }
        }, {
            finish(false)
        })
    }

    /**
     * 限价单，市价单
     */
    fun getLimitMarketOpenOrder(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // Fetches only normal open orders; limitMarketSizeData is not updated here, only by
        // getCurrentDelegateList.
        params["instType"] = "SWAP"
        launch ( {
            val deferred = repository.getOKOpenOrder(params)
            resolveResponse(deferred, {
                val listBean =
                    JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(listBean, OKXOpenOrderBean::class.java)
                limitMarketOrdListData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })

        }, {
            finish(false)
        })
    }

    /**
     * 止盈止损
     */
    fun getStopOpenOrder(
        algoParams: HashMap<String, String>,
        finish: ((Boolean) -> Unit)
    ) {
        // Uses the same filters as the algo query in getCurrentDelegateList, so stopOrdListData
        // holds the same kind of orders as that method's algo half.
        algoParams["ordType"] = "conditional,oco"
        algoParams["instType"] = "SWAP"
        launch ({
            val deferred = repository.getOKAlgoOpenOrder(algoParams)
            resolveResponse(deferred, {
                val listBean = JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(listBean, OKXOpenOrderBean::class.java)
                stopOrdListData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })

        }, {
            finish(false)
        })
    }

    /**
     * Fetches SWAP positions and publishes the one on the same posSide as positionBean.
     * finish(true) runs after a successful response even when no position matches, in which case
     * nothing is posted.
     */
    fun getOrderPositionForModify(
        params: HashMap<String, String>,
        positionBean: OKXOpenOrderBean,
        finish: (Boolean) -> Unit
    ) {
        params["instType"] = "SWAP"
        launch {
            val deferred = repository.getPositions(params)
             resolveResponse(deferred, {
                val listBean = JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(listBean, OKPositionBean::class.java)
                // Only the first match is used. With two positions on different sides, only the
                // one whose posSide equals the order's is posted, as a one-element list.
                dataList.firstOrNull { it.posSide == positionBean.posSide }?.let {
                    // The order being edited, which the list's observer matches the position against.
                    mSelectEditOrder = positionBean
                    modifyOrderListModel.postValue(listOf(it))
                }
                finish(true)
            }, {
                 finish(false)
            })
        }
    }

    /**
     * 查询历史委托列表
     */
    fun getHistoryDelegateList(
        params: HashMap<String, String>,
        finish: ((Boolean) -> Unit)
    ) {
        // History queries are also limited to SWAP on the caller's map. The parsed list replaces
        // historyOrdListData, with no paging merge as in getDealList.
        params["instType"] = "SWAP"
        launch ( {
            val deferred = repository.getOKHistoryOrder(params)
            resolveResponse(deferred, {
                val historyOrdBean = (deferred.data as BNCommonResponseBean).body
                val list = JsonParser.parseString(historyOrdBean).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(list, OKXHistoryOrderBean::class.java)
                historyOrdListData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })

        },{
            finish(false)
        })
    }

    /**
     * 查询历史策略委托
     */
    fun getAlgoHistoryDelegateList(
        algoParams: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // Algo history is published to its own LiveData, kept apart from historyOrdListData.
        algoParams["instType"] = "SWAP"
        launch ( {
            val deferred = repository.getOKAlgoHistoryOrder(algoParams)
            resolveResponse(deferred, {
                val algoHistoryOrdBean = (deferred.data as BNCommonResponseBean).body
                val list = JsonParser.parseString(algoHistoryOrdBean).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(list, OKXHistoryOrderBean::class.java)
                algoHistoryOrdListData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })
        }, {
            finish(false)
        })
    }

    /**
     * 历史成交列表
     */
    fun getDealList(
        params: HashMap<String, String>,
        isLoadMore: Boolean,
        finish: (Boolean) -> Unit
    ) {
        params["instType"] = "SWAP"
        launch ( {
            val deferred = repository.getDealList(params)
            resolveResponse(deferred, {
                val dealOrdBean = (deferred.data as BNCommonResponseBean).body
                val list = JsonParser.parseString(dealOrdBean).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(list, OKXDealOrderBean::class.java)
                // With isLoadMore, the new page is appended to the current list: 20 loaded plus a
                // page of 10 gives 30. If nothing has been loaded yet, the value is null, the let
                // block is skipped and the page is posted as the whole list.
                if (isLoadMore) {
                    dealOrdListData.value?.let {
                        // Copied into a new ArrayList so the list that observers already hold is
                        // not changed in place.
                        val oldList = ArrayList(it)
                        oldList.addAll(dataList)
                        dealOrdListData.postValue(oldList)
                        finish(true)
                        // Returns from the success lambda only, skipping the replacing post below
                        // so that finish(true) runs once.
                        return@resolveResponse
                    }
                }
                dealOrdListData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })
        }, {
            finish(false)
        })
    }

    /**
     * 查询订单详情
     */
    fun getOrderInfo(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // The order detail arrives as a JSON array and is published as a list, even for a single
        // order.
        launch ({
            val deferred = repository.getOrderInfo(params)
            resolveResponse(deferred, {
                val listBean =
                    JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList = JsonUtil.jsonToList(listBean, OKXOrderDetailBean::class.java)
                orderDetailData.postValue(dataList)
                finish(true)
            }, {
                finish(false)
            })

        }, {
            finish(false)
        })
    }

    /**
     * 撤销普通订单，单一委托
     */
    fun cancelOrder(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        // Only reports the outcome through finish; cancelOrderData is not posted here.
        launch ({
            val deferred = repository.cancelOrder(params)
            resolveResponse(deferred, {
                finish(true)
            }) {
                finish(false)
            }
        })
    }

    /**
     * 撤销策略委托订单，单一撤单
     */
    fun cancelAlgoOrder(
        params: HashMap<String, String>,
        finish: (Boolean) -> Unit
    ) {
        launch ({
            // The params map becomes one JSON object inside a JSON array, so a map with two
            // entries is sent as the string of a one-element array. The cast to Map selects the
            // JSONObject constructor that takes a map.
            val deferred = repository.cancelAlgoOrder(JSONArray().put(JSONObject(params as Map<*, *>)).toString())
            resolveResponse(deferred, {
                val listBean = JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                cancelAlgoOrderData.postValue(JsonUtil.jsonToList(listBean, OKXCancelOrderBean::class.java))
                finish(true)
            }) {
                finish(false)
            }
        })
    }

    /**
     * 修改止盈止损单
     */
    fun modifyAlgoOrder(
        params: HashMap<String, Any>,
        finish: (Boolean) -> Unit
    ) {
        // No LiveData changes here or in algoOrder; lists such as stopOrdListData refresh only
        // when their getters are called again.
        launch({
            val deferred = repository.modifyAlgoOrder(params)
            resolveResponse(deferred, {
                finish(true)
            }) {
                finish(false)
            }
        })
    }

    /**
     * 策略委托下单
     */
    fun algoOrder(
        params: HashMap<String, Any>,
        finish: (Boolean) -> Unit
    ) {
        launch({
            val deferred = repository.algoOrder(params)
            resolveResponse(deferred, {
                finish(true)
            }) {
                finish(false)
            }
        })
    }

    /**
     * 平仓
     */
    fun closePosition(
        params: HashMap<String, Any>,
        finish: (Boolean) -> Unit
    ) {
        launch({
            val deferred = repository.closePosition(params)
            resolveResponse(deferred, {
                finish(true)
            }) {
                finish(false)
            }
        }, {
            // closePosition's launch-level error handler reports finish(false), so a
            // thrown exception while closing counts as a failure.
            finish(false)
        })
    }

    /**
     * 查询当前持仓
     */
    fun getPosition(
        params: HashMap<String, String>,
        finish: () -> Unit
    ) {
        params["instType"] = "SWAP"
        // getPosition calls finish once the request completes, whether it succeeds, fails or
        // throws, so callers waiting on the callback are notified.
        launch ({
            val deferred = repository.getPositions(params)
            resolveResponse(deferred, {
                val listBean =
                    JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList =
                    JsonUtil.jsonToList(listBean, OKPositionBean::class.java)
                positionListModel.postValue(dataList)
                finish()
            }, {
                finish()
            })
        }, {
            finish()
        })
    }

    fun getTradePair(
        finish: () -> Unit
    ) {
        launch( {
            // A non-empty cached pair list from OKContractPairDao is published first, so observers
            // can get two updates: the cached list, then the fresh one. On a failed response, only
            // the cached list, if any, stays published.
            if (OKContractPairDao.getPairList().isNotEmpty()) {
                tradePairListModel.value = OKContractPairDao.getPairList()
            }
            val deferred = repository.getInstruments()
            resolveResponse(deferred, {
                val listBean =
                    JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList = JsonUtil.jsonToList(listBean, OKXContractPairBean::class.java)
                tradePairListModel.postValue(dataList)
                finish()
            }, {
                finish()
            })
        }, {
            finish()
        })
    }

    /**
     * 获取交易费率
     */
    fun getTradeFee() {
        // Fixed to SWAP and takes no callback. resolveResponse gets only a success lambda, so
        // nothing here writes tradeFeeModel on failure.
        val fees = hashMapOf("instType" to "SWAP")
        launch {
            val deferred = repository.getTradeFee(fees)
            resolveResponse(deferred, {
                val listBean =
                    JsonParser.parseString((deferred.data as BNCommonResponseBean).body).asJsonArray
                val dataList = JsonUtil.jsonToList(listBean, OKTradeFeeBean::class.java)
                // Only the first fee entry is published; an empty array posts null.
                tradeFeeModel.postValue(dataList?.getOrNull(0))
            })
        }
    }
}
