/*
 * Groups social and search requests to TradePersonApiForService: notice count, trader search,
 * follower and following lists, and rankings. Each suspend method passes a fixed path through
 * UrlBuilder.getUrl, forwards the caller's parameter map unchanged, and runs the service call
 * through apiCall with abort = false. Both follow lists call the same service method, getFollowed,
 * and differ only in path (followers versus followings). The notice count takes Long values, while
 * the others take Any.
 */
package com.dornebex.mark.model_trade.persion.repository

import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import app.resource.UrlBuilder

//公共的请求接口类
class PublicRepository : BaseRepository() {
    /**
     * Obtained from the ApiClient instance when this repository is constructed; all five requests
     * here call through this one service object.
     */
    val service =
        ApiClient.getInstance().get(TradePersonApiForService::class.java)

    //关注申请通知数
    suspend fun applyNotice(params: Map<String, Long>) =
        apiCall(
            call = {
                service.applyNotice(
                    UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/access_req_count"), params
                )
            }, abort = false
        )

    //交易员搜索
    suspend fun search( params: Map<String, Any>) = apiCall(
        call = {
            service.searchPerson(
                UrlBuilder.getUrl("mp-search/v1/user-search"),
                params
            )
        }, abort = false
    )

    //获取跟我交易列表
    suspend fun getFollowMeList(params: Map<String, Any>) = apiCall(
        call = {
            service.getFollowed(
                UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/followers"), params
            )
        }, abort = false
    )

    //我跟谁交易列表
    suspend fun getMyFollowList(params: Map<String, Any>) = apiCall(
        call = {
            service.getFollowed(
                UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/followings"), params
            )
        }, abort = false
    )

    //排行榜列表
    suspend fun getRankingList(params: Map<String, Any>) = apiCall(
        call = {
            service.getRankingList(
                UrlBuilder.getUrl("broker-trade-analysis/v1/ranking_lists"), params
            )
        }, abort = false
    )

}
