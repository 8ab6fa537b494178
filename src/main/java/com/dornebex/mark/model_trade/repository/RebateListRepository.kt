/*
 * Loads the rebate list: UrlBuilder resolves the service path, and the caller's map is passed with
 * it to the inherited service inside apiCall.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.RebateListModel

class RebateListRepository : TradeBaseRepository(){
    suspend fun getOKRebateList(map: Map<String, Any>): BaseModel<RebateListModel>{
        return apiCall({
            val newUrl = UrlBuilder.getUrl("/mp-okx-link/v1/rebates")
            service.getOKRebateList(newUrl,map)
        }, true)
    }
}
