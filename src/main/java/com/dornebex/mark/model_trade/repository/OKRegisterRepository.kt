/*
 * Links the user's OK account with a single request. It goes through a TradeApiForService instance
 * that this repository gets from the shared ApiClient.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.TradeApiForService

class OKRegisterRepository : BaseRepository() {

    /**
     * Obtained once, when the repository is constructed, and used by registerOK.
     */
    val service: TradeApiForService =
        ApiClient.getInstance().get<TradeApiForService>(TradeApiForService::class.java)

    /**
     * 绑定OK接口
     */
    suspend fun registerOK(): BaseModel<Any> = apiCall {
        service.registerOK(UrlBuilder.getUrl("/mp-okx-link/v1/user/linkinfo"))
    }
}
