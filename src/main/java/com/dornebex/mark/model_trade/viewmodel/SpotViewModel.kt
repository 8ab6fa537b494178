/*
 * Collects the number of pending orders from four order sources and publishes them as one map
 * keyed by SpotIndex values. getAllSpotOpenOrder clears the shared orderSizeMap and then starts
 * four independent coroutines. Each one writes only its own key and then posts the whole map to
 * openOrderSizeData, so observers receive partial maps as results arrive in any order. When a
 * source has exactly one pending order, its entry also carries that order's pair name; otherwise
 * the name is empty.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.bn_link.repository.BNOrderRepository
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment.SpotIndex
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.repository.TradeRepository

import kotlinx.coroutines.async

class SpotViewModel : BaseViewModel() {

    /**
     * Each repository is created lazily on first access, so it is only built once the fetch that
     * uses it runs.
     */
    internal val okXRepository : OKBrokerRepository by lazy {
        OKBrokerRepository()
    }

    private val bnSpotRepository : BNLinkSpotRepository by lazy {
        BNLinkSpotRepository()
    }

    private val bnLimitRepository : BNOrderRepository by lazy {
        BNOrderRepository()
    }

    private val bitOrderRepository : TradeRepository by lazy {
        TradeRepository()
    }

    // 记录各个brocker的未完成挂单数
    var openOrderSizeData = MutableLiveData<Map<Int,OtherDelegateOrderBean>>()
    /**
     * Shared by all four fetches, and the same map instance is posted each time, so an observer
     * holds an object that later fetches keep filling.
     */
    internal val orderSizeMap = mutableMapOf<Int,OtherDelegateOrderBean>()

    fun getAllSpotOpenOrder() {
        // Clearing first drops the counts from the previous refresh, so a source whose request
        // fails leaves no entry rather than a stale one.
        orderSizeMap.clear()
        // 获取ok spot 未完成订单
        getOKXSpotOpenOrder()
        // 获取 bn spot 未完成订单
        getBNSpotOpenOrder()
        // 获取 bn limit 未完成订单
        getBNLimitOpenOrder()
        // 获取 bit 未完成订单
        getBitOpenOrder()
    }

    private fun getOKXSpotOpenOrder(){
        val baseParams1 = mutableMapOf<String,String>()
        baseParams1["instType"] = "SPOT"

        val baseParams2 = mutableMapOf<String,String>()
        baseParams2["ordType"] = "conditional,oco"
        baseParams2["instType"] = "SPOT"

        launch({
            // Both OKX queries run concurrently. Both must return code 0 before anything is
            // recorded; otherwise the OKX key stays absent.
            val okxOrdResult = async {
                okXRepository.getOKOpenOrder(baseParams1)
            }

            val okxAlgoOrdResult = async {
                okXRepository.getOKAlgoOpenOrder(baseParams2)
            }

            val okxOrderResp = okxOrdResult.await()
            val okxAlgoOrdResp = okxAlgoOrdResult.await()
            if (okxOrderResp.code == 0 && okxAlgoOrdResp.code == 0) {
                val listOKX: ArrayList<OKXOpenOrderBean> = arrayListOf()
                // Each response body is parsed as a JSON array, and regular and algo orders are
                // merged into one list. For example, one regular order and no algo order gives
                // size 1 and records its instId, while one of each gives size 2 and an empty name.
                val tempArrayOKX = JsonParser.parseString(okxOrderResp.data!!.body).asJsonArray
                val tempDataListOKX = JsonUtil.jsonToList(tempArrayOKX, OKXOpenOrderBean::class.java)
                listOKX.addAll(tempDataListOKX)
                val tempArray2OKX = JsonParser.parseString(okxAlgoOrdResp.data!!.body).asJsonArray
                val tempDataList2OKX = JsonUtil.jsonToList(tempArray2OKX, OKXOpenOrderBean::class.java)
                listOKX.addAll(tempDataList2OKX)
                val okxOrderSize = listOKX.size
                if(okxOrderSize == 1){
                    val spotName = listOKX[0].instId
                    orderSizeMap[SpotIndex.OKX_SPOT.value] = OtherDelegateOrderBean(okxOrderSize, spotName )
                }else{
                    orderSizeMap[SpotIndex.OKX_SPOT.value] = OtherDelegateOrderBean(okxOrderSize, "")
                }
                openOrderSizeData.value = orderSizeMap

            }
        },{
        })
    }

    private fun getBNSpotOpenOrder(){
        launch({
            val result = bnSpotRepository.getOpenOrders()
            // The result and this view model are handed to separate handler classes for the
            // success, response-failure and launch-failure paths.
            resolveResponse(result, SpotViewModelGetBNSpotOpenOrderClosure1x1(result, this@SpotViewModel), SpotViewModelGetBNSpotOpenOrderClosure1x2())
        }, SpotViewModelGetBNSpotOpenOrderClosure2())
    }


    private fun getBNLimitOpenOrder(){
        launch({
            // Requests the first page of pending orders with a page size of 100, so the recorded
            // count reflects only the orders that page returns.
            val statusParam = mapOf("status_group" to "pending", "page_number" to 1,"page_size" to "100")
            val result =   bnLimitRepository.getOderList(statusParam)

            resolveResponse(result, {
                val orderSize = result.data.orders.size
                if(orderSize == 1){
                    // 如果仅有一条,记录订单交易对
                    val pairName = result.data.orders[0].symbol
                    orderSizeMap[SpotIndex.BN_LIMIT.value] = OtherDelegateOrderBean(orderSize,pairName )
                }else{
                    // 大于一条,不给予交易对提示
                    orderSizeMap[SpotIndex.BN_LIMIT.value] = OtherDelegateOrderBean(orderSize, "")
                }
                openOrderSizeData.value = orderSizeMap
            },{
            })

        },{
        })
    }

    private fun getBitOpenOrder(){
        launch({

            // These are the query parameters for the trade records request. As with the spot
            // source, the result and this view model go to separate handler classes.
            val baseParams = mapOf("status" to 101,"show_limit" to true,"trade_type" to "1")
            val result = bitOrderRepository.getRecords(baseParams)
            resolveResponse(result, SpotViewModelGetBitOpenOrderClosure1x1(result, this@SpotViewModel), SpotViewModelGetBitOpenOrderClosure1x2())
        }, SpotViewModelGetBitOpenOrderClosure2())
    }

}
