/*
 * A repository that wraps remote calls for the rolling ("hoard") feature as suspend functions.
 * Each method builds a full URL from a relative path with UrlBuilder and passes it, with the
 * caller's parameters, to a service proxy. It runs that call through BaseRepository.apiCall and
 * returns the resulting BaseModel. No state is shared beyond the two service proxies, and the
 * methods need no call order.
 */
package com.dornebex.mark.model_invest.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_invest.InvestApiForService
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.model.RollingRecordDataBean
import com.dornebex.mark.model_invest.model.RollingRecordOrderBean

class RollingRepository : BaseRepository() {
    /**
     * Invest-side proxy, used by every method except getBalance and getRisk.
     */
    val service = ApiClient.instance.get(InvestApiForService::class.java)
    /**
     * Trade-side proxy, used only by getBalance and getRisk.
     */
    val openService = ApiClient.instance.get(TradeOpenApiForService::class.java)

    suspend fun getBalance(params: Map<String, String>): BaseModel<BalanceListModel> {
        return apiCall { openService.getBalance(UrlBuilder.getUrl("wallet/client/assets"), params) }
    }

    //查询产品配置接口
    suspend fun getInstrumentData(params: Map<String, String>): BaseModel<List<InstrumentModel>> {
        return apiCall { service.getInstrument(UrlBuilder.getUrl("fairy/v1/hoard/guest/anon/instruments"),params)  }
    }

    suspend fun getLimit(params: Map<String, String>): BaseModel<List<RollingLimitBean>> {
        return apiCall { service.getRollingLimit(UrlBuilder.getUrl("fairy/v1/dual/list"),params)  }
    }

    /**
     * Unlike the other methods, getRisk takes no caller parameters and builds its own map.
     */
    suspend fun getRisk(): BaseModel<String> {
        val paramsMap:HashMap<String,Any> = hashMapOf<String,Any>()
        // The category is fixed here, so callers cannot pick which agreement is fetched.
        paramsMap["category"] = 104
        // This is the only call that passes a second argument, true, to apiCall.
        return apiCall ({ openService.getGridRisk(UrlBuilder.getUrl("app/v1/guest/anon/agreement"),paramsMap) }, true)
    }

    /*
     * 滚仓-创建
     */
    suspend fun rollingCreate(params: Map<String, Any>): BaseModel<RollingCreateResultBean>{
        return apiCall { service.rollingCreate(UrlBuilder.getUrl("fairy/v1/hoard/place"), params) }
    }

    /**
     * These methods take Map<String, Any>, so values need not be strings, unlike the first three
     * methods.
     */
    suspend fun rollingInquiry(params: Map<String, Any>): BaseModel<RollingRecordDataBean>{
        return apiCall { service.rollingInquiry(UrlBuilder.getUrl("fairy/v1/hoard/plans"), params) }
    }

    suspend fun rollingRecord(params: Map<String, Any>) :BaseModel<List<RollingRecordOrderBean>>{
        return apiCall { service.rollingRecord(UrlBuilder.getUrl("fairy/v1/hoard/records"), params) }
    }

    /**
     * The body is typed Any, so callers get no typed result from a stop request.
     */
    suspend fun rollingStop(params: Map<String, Any>): BaseModel<Any> {
        return apiCall { service.rollingStop(UrlBuilder.getUrl("fairy/v1/hoard/abort"),params) }
    }

    suspend fun userConfig(params: Map<String, Any>): BaseModel<Any> {
        return apiCall { service.userConfig(UrlBuilder.getUrl("app/v1/user/config"),params) }
    }

}
