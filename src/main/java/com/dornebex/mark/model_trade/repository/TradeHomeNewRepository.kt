/*
 * Issues four independent trade-screen requests: skipping an upcoming item, reading announcements,
 * reading the smart-trade overview and checking the account link. Each one is wrapped in apiCall
 * with its default options.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.model.SmartTradeDataBean

internal class TradeHomeNewRepository : TradeBaseRepository() {
    /**
     * The path has a leading slash and skips UrlBuilder, and the params map is forwarded
     * unchanged.
     */
    suspend fun closeUpcoming(params:Map<String,Any>): BaseModel<Boolean> {
        return apiCall(call = {
           service.closeUpcoming("/app/v1/trade/skip-upcoming",params)
        })
    }

    /**
     * Takes no parameters, and only this method resolves its path through UrlBuilder.getUrl.
     */
    suspend fun getPageAnnouncement(): BaseModel<List<PerPageAnnouncementItemBean>> {
        return apiCall(call = {
            val url = UrlBuilder.getUrl("app/v1/guest/anon/announcement")
            service.getPerPageAnnouncement(url)
        })
    }

    suspend fun getSmartTradeData(params: Map<String,Any>): BaseModel<SmartTradeDataBean> {

        return apiCall(call = {
            service.getSmartTradeData("/app/v1/trade/smart-trade-overview", params)
        })
    }

    /**
     * Goes through openService rather than service, with a bare path that has no leading slash.
     */
    suspend fun isRegisterBN(): BaseModel<BNAccountBean> {
        return apiCall(call = {
            openService.isRegisterBN("mp-bn-link/v1/user/linkinfo")

        })
    }
}
