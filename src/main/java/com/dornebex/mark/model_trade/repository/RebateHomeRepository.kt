/*
 * Fetches rebate summary, config and order data through suspend functions. Each builds a URL with
 * UrlBuilder.getUrl and runs the service call inside apiCall, passing true as its second argument.
 * No state is kept between calls.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.RebateConfigModel
import com.dornebex.mark.model_trade.model.RebateHomeModel
import com.dornebex.mark.model_trade.model.RebateInfoModel

class RebateHomeRepository : TradeBaseRepository() {

    /**
     * Get okx rebate home data
     */
    suspend fun getOKRebateSummary(): BaseModel<RebateHomeModel> {
        // This call takes no arguments, so its result depends only on the fixed summary path.
        return apiCall({
            service.getOKRebateSummary(
                UrlBuilder.getUrl("/mp-okx-link/v1/rebate/summary")
            )
        }, true)
    }

    /**
     * Get okx rebate config
     */
    suspend fun getOKRebateConfig(map: Map<String, Any>): BaseModel<RebateConfigModel> {
        // map reaches the service unchanged here, so the caller sets every config parameter.
        return apiCall({
            service.getOKRebateConfig(
                UrlBuilder.getUrl("/mp-okx-link/v1/rebate/config"),
                map
            )
        }, true)
    }

    /**
     * Get okx rebate orders
     */
    suspend fun getOKRebateOrder(map: Map<String, Any>): BaseModel<RebateInfoModel> {
        // This follows the config call's pattern, and the response is typed as RebateInfoModel.
        return apiCall({
            service.getOKRebateOrder(
                UrlBuilder.getUrl("/mp-okx-link/v1/rebate/order"),
                map
            )
        }, true)
    }
}
