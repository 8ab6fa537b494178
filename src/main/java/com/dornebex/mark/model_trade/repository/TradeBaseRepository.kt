/*
 * Holds the API proxies that the trade repositories extending it share, and adds the
 * public-profile check. Each proxy is fetched from the ApiClient singleton once, when a repository
 * instance is built. Subclasses reach the proxies through the fields or the getters and wrap each
 * request in the apiCall inherited from BaseRepository.
 */
package com.dornebex.mark.model_trade.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.FundOrderApi
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.TradeApiForService
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import com.dornebex.mark.model_trade.persion.modle.PersonPublicEnableBean

open class TradeBaseRepository : BaseRepository() {
    /**
     * On the JVM the property getter would be named getService and clash with the explicit
     * getService function below, so JvmName renames it to serviceProxy.
     */
    @get:JvmName("serviceProxy")
    val service: TradeApiForService =
        ApiClient.getInstance().get(TradeApiForService::class.java)
    /**
     * Same rename for openService, so its getter doesn't clash with getOpenService.
     */
    @get:JvmName("openServiceProxy")
    val openService: TradeOpenApiForService =
        ApiClient.getInstance().get(TradeOpenApiForService::class.java)
    val copyTradingApi: FundOrderApi =
        ApiClient.getInstance().get(FundOrderApi::class.java)

    val publicService: TradePersonApiForService =
        ApiClient.getInstance().get(TradePersonApiForService::class.java)

    // The form the subclasses call the two services in.
    fun getService() = service
    fun getOpenService() = openService

    /**
     * 查询是否开启公开
     */
    suspend fun getIsEnablePublic(): BaseModel<PersonPublicEnableBean> {
        // The path goes to publicService as is, without UrlBuilder, and no second argument is
        // passed, so apiCall's default applies.
        return apiCall(
            call = {
                publicService.getPublicEnable("broker-trade-analysis/v1/profile/inspect_is_enabled")
            })
    }
}
