/*
 * Gathers the coin-pawn invest requests. Each method joins a fixed path onto the host with
 * UrlBuilder, passes it and any caller params to one service method, and returns the BaseModel
 * that apiCall yields. The methods share only the service and keep no other state, so they can be
 * called in any order.
 */
package com.dornebex.mark.model_pawn.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.api_invest.model.PawnInvestProductListBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_pawn.PawnApiForService
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.model.PawnInvestOrderListBean
import com.dornebex.mark.model_pawn.model.PawnInvestResultBean
import app.resource.UrlBuilder

class PawnInvestRepository : BaseRepository() {
    /**
     * Resolved once per repository instance and reused by every method below.
     */
    private val service = ApiClient.instance.get(PawnApiForService::class.java)

    suspend fun getProductList(params: Map<String, Any>): BaseModel<PawnInvestProductListBean> {
        return apiCall {
            service.getPawnInvestProductList(
                UrlBuilder.joinHostPath("fairy/v1/guest/anon/coin-pawn/products"),
                params
            )
        }
    }

    suspend fun getProductInfo(productId: String): BaseModel<PawnInvestProductBean> {
        // Passes false as apiCall's second argument where most methods here use the default;
        // createOrder does the same.
        return apiCall({
            // The id is appended after joinHostPath, so it goes into the path exactly as given: id
            // 42 gives a path ending in product/42, and an empty id leaves it ending in product/.
            service.getPawnInvestProductInfo(UrlBuilder.joinHostPath("fairy/v1/guest/anon/coin-pawn/product/") + productId)
        }, false)
    }

    suspend fun getOrderList(params: Map<String, Any>): BaseModel<PawnInvestOrderListBean> {
        return apiCall {
            service.getPawnInvestOrderList(
                UrlBuilder.joinHostPath("fairy/v1/coin-pawn/financial/order"),
                params
            )
        }
    }

    /**
     * Rates come from the rate path, not a coin-pawn one, and arrive as a list.
     */
    suspend fun getPrice(params: Map<String, Any>): BaseModel<List<MatrixIndexBean>> {
        return apiCall {
            service.queryMatrixIndex(UrlBuilder.joinHostPath("rate/anon/latestRate"), params)
        }
    }

    suspend fun createOrder(params: Map<String, String>): BaseModel<PawnInvestResultBean> {
        return apiCall({
            service.createPawnInvestOrder(UrlBuilder.joinHostPath("fairy/v1/coin-pawn/financial/invest"), params)
        }, false)
    }

    suspend fun getOrderInfo(orderId: String): BaseModel<PawnInvestOrderBean> {
        return apiCall {
            // As with product info, orderId is concatenated onto the joined path unchanged.
            service.getPawnInvestOrderDetail(UrlBuilder.joinHostPath("fairy/v1/coin-pawn/financial/order/") + orderId)
        }
    }

    suspend fun getStatistics(params: Map<String, String>): BaseModel<InvestStatisticsItemBean> {
        return apiCall {
            service.getPawnInvestStatistics(UrlBuilder.joinHostPath("fairy/v1/coin-pawn/financial/invest_summary"),params)

        }
    }
}
