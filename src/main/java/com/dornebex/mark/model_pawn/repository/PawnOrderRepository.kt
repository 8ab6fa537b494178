/*
 * Fetches pawn loan order lists and details, ends a loan's raise, reads wallet asset balances and
 * submits repayments over HTTP. Each suspend method turns a relative path into a full URL with
 * getUrl, hands it and any parameters to one shared service proxy, and returns the result through
 * apiCall as a BaseModel.
 */
package com.dornebex.mark.model_pawn.repository

import app.resource.UrlBuilder.getUrl
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_pawn.PawnApiForService
import com.dornebex.mark.model_pawn.model.PawnLoanOrderDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean

class PawnOrderRepository : BaseRepository() {

    /**
     * Created once per repository instance and reused by every request method below.
     */
    private val service = ApiClient.getInstance().get(PawnApiForService::class.java)

    /**
     * 获取订单列表
     */
    suspend fun getOrderList(params: Map<String, Any>): BaseModel<PawnLoanOrderDataBean> = apiCall {
        val url = getUrl("fairy/v1/coin-pawn/loan/list")
        service.getPawnLoanOrderList(url, params)
    }

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetail(id: String): BaseModel<PawnShopLoanOrderBean> {
        // The id is substituted after getUrl builds the URL, so id 42 ends the finished URL with
        // loan/42.
        val url = getUrl("/fairy/v1/coin-pawn/loan/{product_id}").replace("{product_id}", id)
        return apiCall {
            service.getPawnLoanOrderDetail(url)
        }
    }

    /**
     * 结束募集接口
     */
    suspend fun endSubscription(params: Map<String, String>): BaseModel<PawnShopLoanOrderBean> = apiCall {
        val url = getUrl("fairy/v1/coin-pawn/loan/raise-end")
        service.pawnEndSubscription(url, params)
    }

    /**
     * 获取币种余额详情
     */
    suspend fun getBalance(params: Map<String, String>): BaseModel<BalanceListModel> = apiCall {
        val url = getUrl("wallet/client/assets")
        service.getBalance(url, params)
    }

    /**
     * 订单还款接口
     */
    suspend fun repay(params: Map<String, String>): BaseModel<Any> = apiCall({
        // Of all these methods, only this call passes a second argument, false, to apiCall after
        // the block.
        val url = getUrl("fairy/v1/coin-pawn/loan/repay")
        service.pawnRepay(url, params)
    }, false)
}
