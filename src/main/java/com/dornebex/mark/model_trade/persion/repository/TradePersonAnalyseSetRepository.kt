/*
 * Wraps the trade-analysis service calls in suspend functions, each run through the inherited
 * apiCall so callers get back a BaseModel. The two config writers call the same service method
 * with the caller's map and differ only in the URL path.
 */
package com.dornebex.mark.model_trade.persion.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import app.resource.UrlBuilder

class TradePersonAnalyseSetRepository : BaseRepository() {
    /**
     * Fetched from the ApiClient singleton once per repository instance.
     */
    val service: TradePersonApiForService = ApiClient.getInstance().get(TradePersonApiForService::class.java)
    suspend fun enablePublic(): BaseModel<Any> =
        apiCall {
            service.publicEnable("broker-trade-analysis/v1/profile/enable")
        }

    /**
     * Sends the map to the unit_batch path, not the path putModuleConfigs uses.
     */
    suspend fun putHiteAmount(map: Map<String, Any>): BaseModel<Any> =
        apiCall({ service.putModuleConfigs(UrlBuilder.getUrl("/broker-trade-analysis/v1/module_configs/unit_batch"), map) }, false)

    suspend fun putModuleConfigs(map: Map<String, Any>): BaseModel<Any> =
        apiCall({ service.putModuleConfigs(UrlBuilder.getUrl("/broker-trade-analysis/v1/module_configs"), map) }, false)
}
