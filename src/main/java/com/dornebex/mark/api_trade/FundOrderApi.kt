package com.dornebex.mark.api_trade

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.FundLinksAccountListBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 资金相关的API
 */
interface FundOrderApi {

    /**
     * 获取link accounts
     */
    @GET("mp-okx-link/v1/user/links")
    @JvmSuppressWildcards
    suspend fun getLinkAccount(@QueryMap params: Map<String, Any>): BaseModel<FundLinksAccountListBean>
}
