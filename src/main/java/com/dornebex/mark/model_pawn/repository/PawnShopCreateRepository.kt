/*
 * Wraps the pawn-loan network calls. Each suspend method builds an endpoint URL with UrlBuilder,
 * calls the shared PawnApiForService proxy, and returns the response wrapped by BaseRepository's
 * apiCall as a BaseModel. Callers' parameter maps go straight to the service. Apart from the
 * service, the class keeps no state, so the methods can be called in any order.
 */
package com.dornebex.mark.model_pawn.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_pawn.PawnApiForService
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean
import app.navigation.AppRouter
import app.resource.UrlBuilder

class PawnShopCreateRepository : BaseRepository() {
    /**
     * The service proxy is fetched from the ApiClient instance once, when the repository is built,
     * and every method reuses it.
     */
    private val service = ApiClient.getInstance().get(PawnApiForService::class.java)

    suspend fun getPair(): BaseModel<PawnPairDataBean> = apiCall {
        service.getPawnShopPair(UrlBuilder.getUrl("fairy/v1/coin-pawn/loan/pair"))
    }

    suspend fun getBalance(params: Map<String, String>): BaseModel<BalanceListModel> = apiCall {
        service.getBalance(UrlBuilder.getUrl("wallet/client/assets"), params)
    }

    suspend fun getRisk(): BaseModel<String> {
        // The category is resolved once, before the request is queued
        val params = HashMap<String, Any>().apply {
            put("category", AppRouter.getProductCategoryProvider().getCategoryId("33"))
        }
        // Unlike the trailing-lambda calls, apiCall gets an explicit true here, while pawnCreate
        // passes false; BaseRepository decides what that flag changes.
        return apiCall({
            service.getGridRisk(UrlBuilder.getUrl("app/v1/guest/anon/agreement"), params)
        }, true)
    }

    suspend fun getUsdPrice(params: Map<String, Any>): BaseModel<List<MatrixIndexBean>> = apiCall {
        service.queryMatrixIndex(UrlBuilder.getUrl("rate/anon/latestRate"), params)
    }

    suspend fun pawnTrial(params: Map<String, Any>): BaseModel<PawnShopTrialDataBean> = apiCall {
        service.pawnShopTrial(UrlBuilder.getUrl("fairy/v1/coin-pawn/loan/trial"), params)
    }

    suspend fun pawnCreate(params: Map<String, Any>): BaseModel<PawnShopLoanOrderBean> = apiCall({
        service.pawnShopCreate(UrlBuilder.getUrl("fairy/v1/coin-pawn/loan/lend"), params)
    }, false)
}
