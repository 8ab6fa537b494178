/*
 * Fetches link info from the mp-bn-link user path with no parameters and returns it wrapped in
 * BaseModel.
 */
package com.dornebex.mark.model_trade.bn_link.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.TradeApiForService

class BNRegisterRepository : BaseRepository() {

    /**
     * This class extends BaseRepository rather than TradeBaseRepository, so it gets its own
     * TradeApiForService from ApiClient.getInstance().
     */
    val service = ApiClient.getInstance().get(TradeApiForService::class.java)

    suspend fun registerBN(): BaseModel<BNAccountBean> {
        return apiCall {
            service.registerBN(UrlBuilder.joinHostPath("mp-bn-link/v1/user/linkinfo"))
        }
    }
}
