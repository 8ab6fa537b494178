/*
 * Backs a trade-order list screen: it builds filtered, paged queries for order records, loads
 * grouped trading pairs, supplies the status and direction filter options, and cancels single
 * orders. Call setData first, because mType decides whether getRecords asks for open orders or for
 * history. currPageBean holds the paging state and is handed to ParamsUtil with each records
 * request. Response handling goes through resolveResponse with success and failure callbacks, and
 * recordData and pairDataModel are exposed for observers.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.MutableLiveData
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.dornebex.frame.PageBean
import com.dornebex.frame.util.ParamsUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.repository.SwapRepository
import com.dornebex.mark.model_trade.repository.TradeRepository

class TradeListViewModel : BaseViewModel() {
    internal val repository: TradeRepository by lazy(TradeListViewModelRepositoryClosure2)
    private val repositoryPair: SwapRepository by lazy(TradeListViewModelRepositoryPairClosure2)
    var recordData = MutableLiveData<ArrayList<ExchangeRecordItemBean>>()
    var pairDataModel = MutableLiveData<List<String>>()

    var mType: Int = 0
    var currPageBean: PageBean? = null


    fun setData(bundle: Bundle) {
        // mType holds a string resource id, not an index; when "type" is missing it defaults to
        // the open-order tab id, and getRecords compares against that same id.
        mType = bundle.getInt("type", R.string.tab_open_order)
    }

    fun getRecords(pair: String, type: String, status: String, isLoadMore: Boolean, error: (String) -> Unit) {

        launch({
            val params = ParamsUtil.getParams(hashMapOf(), currPageBean, isLoadMore)
            // The open-order tab sends only the fixed status 101 with no time window, so the
            // status argument is ignored there.
            if (mType == R.string.tab_open_order) {//未完成的
                params["status"] = 101
            } else {
                // 只查询最近 180 天的记录
                params["start_time"] = System.currentTimeMillis() -
                        180 * 24 * 60 * 60 * 1000L
                // The window is 180 * 24 * 60 * 60 * 1000L = 15,552,000,000 ms; the 1000L makes
                // the product a Long, and the second currentTimeMillis call reads the clock again.
                params["end_time"] = System.currentTimeMillis()
                // "-" is the code of the "all status" option from getStatusList; any other code,
                // such as "3" or "5", is sent as given.
                if ("-" != status) {
                    params["status"] = status
                } else {
                    // With no status chosen, history asks for the combined underscore-joined
                    // status set.
                    params["status"] = "2_3_5_6"
                }
            }
            // A pair of "-" means no pair filter, so the key is left out.
            if ("-" != pair) {
                params["pair"] = pair
            }
            // Only "0" (buy) or "1" (sell) from getTypeList add a side filter; "-" or anything
            // else queries both sides.
            if ("0" == type || "1" == type) {
                params["side"] = type
            }
            params["show_limit"] = true
            params["order_type"] = "1"

            // The second lambda passed to launch reports errors thrown inside this block through
            // the same error callback.
            val responseEntity = repository.getRecords(params)
            resolveResponse(
                responseEntity,
                TradeListViewModelGetRecordsClosure1x1(this@TradeListViewModel, responseEntity),
                TradeListViewModelGetRecordsClosure1x2(error, responseEntity)
            )
        }, TradeListViewModelGetRecordsClosure2(error))
    }

    fun getTradePairs(error: (String) -> Unit) {
        launch({
            val responseEntity = repositoryPair.getGroupedPairs()
            resolveResponse(
                responseEntity, TradeListViewModelGetTradePairsClosure1x1(
                    responseEntity,
                    error,
                    this@TradeListViewModel
                ), TradeListViewModelGetTradePairsClosure1x2(this@TradeListViewModel, responseEntity)
            )
        })
    }

    fun getStatusList(): List<CurrencyChooseBean> {
        // Builds a new three-entry list on every call; the first entry, code "-", starts selected
        // and means no status filter in getRecords.
        val list = ArrayList<CurrencyChooseBean>(4)
        if (list.size == 0) {
            val bean = CurrencyChooseBean(ResourceUtil.getString(R.string.all_status))
            bean.isSelected = true
            bean.code = "-"
            list.add(bean)

            val bean21 = CurrencyChooseBean(ResourceUtil.getString(R.string.completed))
            bean21.code = "3"
            list.add(bean21)

            val bean22 = CurrencyChooseBean(ResourceUtil.getString(R.string.had_canceled))
            bean22.code = "5"
            list.add(bean22)
        }
        return list
    }


    fun getTypeList(): List<CurrencyChooseBean> {
        // Builds a new three-entry list on every call; code "-" starts selected, and "0" and "1"
        // become the side parameter in getRecords.
        val list = ArrayList<CurrencyChooseBean>(3)

        if (list.size == 0) {
            val bean = CurrencyChooseBean(ResourceUtil.getString(R.string.all_direction))
            bean.isSelected = true
            bean.code = "-"
            list.add(bean)

            val bean1 = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_buy))
            bean1.code = "0"
            list.add(bean1)

            val bean2 = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_sell))
            bean2.code = "1"
            list.add(bean2)
        }
        return list
    }

    fun cancelOrder(
        id: String,
        error: (String) -> Unit
    ) {
        launch(
            {
                val map = hashMapOf<String, Any>()
                map["order_id"] = id
                // cancel_all 0 together with order_id limits the request to this one order.
                map["cancel_all"] = 0
                val responseEntity = repository.cancelOrder(map)
                resolveResponse(
                    responseEntity,
                    {

                        // 取消订单成功，发送已取消的订单号
                        val message = Message.obtain()
                        // On success the cancelled order id is posted with what = 1 under the
                        // "traderpair" tag, so subscribers on that tag get it.
                        message.what = 1
                        message.obj = responseEntity.data.order_id
                        RxEventBus.getInstance().post("traderpair", message)

                    }, {
                        //取消订单失败
                        error("${TradeErrorUtil.getErrorMsg(responseEntity)}")
                    })
            },
            { error("Request failed.") }
        )
    }
}
