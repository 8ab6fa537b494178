/*
 * Wraps the DCA, wallet and agreement endpoints in suspend functions that return BaseModel
 * results. Each method resolves a relative path with UrlBuilder.getUrl, fills in any {planId}
 * placeholder, and hands a lambda that calls getService() or getOpenService() to the inherited
 * apiCall. The class keeps no state of its own, so calls need no fixed order, but they must run
 * inside a coroutine.
 */
package com.dornebex.mark.model_trade.repository

import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.model_trade.TradeApiForService
import com.dornebex.mark.model_trade.model.DcaHistoryListBean
import com.dornebex.mark.model_trade.model.DcaKycLimitBean
import com.dornebex.mark.model_trade.model.DcaPlanListBean
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean

class DcaRepository : TradeBaseRepository() {


    //grid risk
    suspend fun getGridRisk(): BaseModel<String> {
        // The request body holds a single "category" entry, whose value passes through the product
        // category provider's normalizeCategoryId before it is sent.
        val body = hashMapOf<String, Any>()
        body["category"] = AppRouter.getProductCategoryProvider().normalizeCategoryId("31")
        // This is the only call here that passes true as apiCall's second argument; the others
        // pass false or leave it out.
        return apiCall({
            getOpenService().getGridRisk(UrlBuilder.getUrl("app/v1/guest/anon/agreement"), body)
        }, true)
    }

    suspend fun getDcaPlanSummary(): BaseModel<ArrayList<DcaPlanSummaryBean>> {
        return apiCall({
            getService().getDcaPlanSummary(UrlBuilder.getUrl("fairy/v1/aip/summary"))
        })
    }

    suspend fun getDcaPlanList(params: Map<String, Any>): BaseModel<DcaPlanListBean> {
        return apiCall({
            getService().getDcaPlan(UrlBuilder.getUrl("fairy/v1/aip/plan"), params)
        })
    }

    suspend fun getDcaHistory(planId: String, params: Map<String, String>): BaseModel<DcaHistoryListBean> {
        // String.replace fills in the plan id after getUrl has built the URL, and the id goes in
        // unchanged; for example, planId "42" gives …/aip/plan/42/record.
        val url = UrlBuilder.getUrl("fairy/v1/aip/plan/{planId}/record").replace("{planId}", planId)
        return apiCall({
            getService().getDcaHistory(url, params)
        })
    }

    suspend fun getDcaPlanDetail(planId: String): BaseModel<DcaPlanBean> {
        val url = UrlBuilder.getUrl("fairy/v1/aip/plan/{planId}").replace("{planId}", planId)
        return apiCall({
            getService().getDcaPlanDetail(url)
        })
    }


    /**
     * The Int-valued params go straight to the service, and the planId is filled into the path the
     * same way as in getDcaHistory.
     */
    suspend fun pauseDcaPlan(planId: String, params: Map<String, Int>): BaseModel<DcaPlanBean> {
        val url = UrlBuilder.getUrl("fairy/v1/aip/plan/{planId}/pause").replace("{planId}", planId)
        return apiCall({
            getService().pauseDcaPlan(url, params)
        }, false)
    }

    suspend fun stopDcaPlan(planId: String): BaseModel<DcaPlanBean> {
        val url = UrlBuilder.getUrl("fairy/v1/aip/plan/{planId}/cancel").replace("{planId}", planId)
        return apiCall({
            getService().stopDcaPlan(url)
        }, false)
    }

    suspend fun startDcaPlan(params: Map<String, Any>): BaseModel<DcaPlanBean> {
        return apiCall({
            // This uses the same path as getDcaPlanList, so the service method alone decides how
            // the request is made.
            getService().startDcaPlan(UrlBuilder.getUrl("fairy/v1/aip/plan"), params)
        })
    }

    suspend fun getKYCStatusConfig(): BaseModel<DcaKycLimitBean> {
        return apiCall({
            // The config, schedule and pair endpoints all sit under guest/anon paths.
            getService().getDcaKycConfig(UrlBuilder.getUrl("fairy/v1/guest/anon/aip/config"))
        }, false)
    }

    suspend fun getDcaSchedule(): BaseModel<List<DcaScheduleBean>> {
        return apiCall({
            getService().getDcaSchedule(UrlBuilder.getUrl("fairy/v1/guest/anon/aip/schedule"))
        })
    }

    //open api

    suspend fun getCashierBalance(params: Map<String, String>): BaseModel<CashierDataBean> {
        return apiCall({
            // The wallet asset calls go through getOpenService(), and params are passed on without
            // change.
            getOpenService().getCashierBalance(UrlBuilder.getUrl("wallet/client/cashier/assets"), params)
        })
    }

    suspend fun getBalance(params: Map<String, String>): BaseModel<BalanceListModel> {
        return apiCall({
            getOpenService().getBalance(UrlBuilder.getUrl("wallet/client/assets"), params)
        })
    }

    suspend fun getDcaPair(): BaseModel<List<DcaPairBean>> {
        return apiCall({
            // The pair list comes from getService(), not the open service, even though it sits
            // after the open api calls.
            getService().getDcaPair(UrlBuilder.getUrl("fairy/v1/guest/anon/aip/pair"))
        })
    }

}
