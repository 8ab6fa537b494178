/*
 * Fetches linked fund accounts through copyTradingApi. It passes the caller's params to apiCall
 * unchanged, with false as the second argument.
 */
package com.dornebex.mark.model_trade.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.FundLinksAccountListBean

class CopyTradingRepository : TradeBaseRepository() {

    suspend fun getLinkAccount(params: Map<String, Any>): BaseModel<FundLinksAccountListBean> {
        return apiCall({ copyTradingApi.getLinkAccount(params) }, false)
    }
}
