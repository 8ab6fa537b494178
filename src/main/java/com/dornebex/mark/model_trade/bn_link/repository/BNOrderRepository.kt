/*
 * Wraps order endpoints under the exchange/v1/bn path for placing and cancelling orders, listing
 * grouped symbols, and reading order history or a single order. Each method is a suspend call that
 * joins its path onto the host and passes the service call to apiCall with the same false
 * argument, returning the result wrapped in BaseModel.
 */
package com.dornebex.mark.model_trade.bn_link.repository

import androidx.collection.arrayMapOf
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordDataBean
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.model_trade.repository.TradeBaseRepository
import app.resource.UrlBuilder

class BNOrderRepository : TradeBaseRepository() {
    suspend fun createOrder(params: MutableMap<String, String>): BaseModel<Any> {
        return apiCall({ service.createBNLimitOrder(UrlBuilder.joinHostPath("exchange/v1/bn/order"), params) }, false)
    }

    suspend fun getBNGroupedPairs(): BaseModel<BNPairGroupDataBean> {
        return apiCall({ service.getBNTradePairs(UrlBuilder.joinHostPath("exchange/v1/bn/symbols"))}, false)
    }

    suspend fun getOderList(params: Map<String, Any>): BaseModel<BNOrderRecordListDataBean>{
        return apiCall({ service.getBNRecord(UrlBuilder.joinHostPath("exchange/v1/bn/orders"), params) }, false)
    }

    /**
     * Builds a one-entry map from the id under the biz_order_id key; the path is the same one
     * createOrder uses, but the call goes through getBnRecordDetail.
     */
    suspend fun getOrderDetail(id: String): BaseModel<BNOrderRecordDataBean> {
        val param = arrayMapOf("biz_order_id" to id)
        return apiCall({service.getBnRecordDetail(UrlBuilder.joinHostPath("exchange/v1/bn/order"), param)  }, false)
    }

    suspend fun cancelOrder(params: MutableMap<String, String>) : BaseModel<Any> {
        return apiCall({ service.cancelBNOrder(UrlBuilder.joinHostPath("exchange/v1/bn/order/cancel"), params) }, false)
    }

}
