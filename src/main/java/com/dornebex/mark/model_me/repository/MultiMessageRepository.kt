/*
 * Fetches BN order records, BN asset transfer records and message logs from the backend. Each
 * method resolves a relative endpoint path through UrlBuilder.getUrl and passes it, with the
 * caller's query map, to the shared MeApiForService proxy. The request runs inside
 * BaseRepository's apiCall, and its BaseModel result is returned. The methods keep no state
 * between calls, so they can be called in any order.
 */
package com.dornebex.mark.model_me.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.model.MsgLogBean

class MultiMessageRepository : BaseRepository() {
    /**
     * Obtained once when the repository is constructed and reused by every request method.
     */
    private val service = ApiClient.getInstance().get(MeApiForService::class.java)

    suspend fun getBNOrderMessageList(params: Map<String, Any>): BaseModel<BNOrderRecordListDataBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("exchange/v1/bn/orders")
            service.getBNOrderMessages(url, params)
        }
    }

    suspend fun getBNTransferMessageList(params: Map<String, Any>): BaseModel<ExchangeTransferOrderListBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("exchange/v1/bn/asset/transactions")
            service.getBNTransferMessages(url, params)
        }
    }

    suspend fun getMessageLogs(params: Map<String, Any>
    ): com.dornebex.frame.BaseModel<MsgLogBean> {
        return apiCall ({
            val url = UrlBuilder.getUrl("/msgr/v1/message/logs")
            service.getMessageLogs(url, params)
        })
    }
}
