/*
 * Loads the data for a trading center screen: an application notice, the user's followed list, a
 * ranking, a short recommended list and a 30-day revenue trend. Each public method builds its
 * query parameters, starts a coroutine with BaseViewModel's launch, calls a repository, and passes
 * the response to resolveResponse with success and error handlers. Results are published through
 * the MutableLiveData fields for observers. Every loader takes a finish callback that is handed to
 * its handlers. Both repositories are created lazily on first use.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.ApplyNoticeBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.repository.PublicRepository
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

/**
 * @description: 带单员中心viewModel
 **/
class TradePublicViewModel : BaseViewModel() {

    //是否开通合约账户
    var contractAccountOpen: Boolean = false
    //管理中心接口
    private val repository: PublicRepository by lazy(TradePublicViewModelRepositoryClosure2)
    //数据统计pn接口
    private val repositoryPnl: TradePersonAnalyseRepository by lazy(TradePublicViewModelRepositoryPnlClosure2)

    //排行榜
    var rankingModel = MutableLiveData<TradePersonDataBean>()

    //我的关注
    var followedModel = MutableLiveData<TradePersonDataBean>()

    //探索更多
    var recommendModel = MutableLiveData<TradePersonDataBean>()

    //公告
    var applyNoticeModel = MutableLiveData<ApplyNoticeBean>()

    //PNL
    var pnlModel = MutableLiveData<RevenueTrendBean>()

    fun getApplyNotice(finish: () -> Unit) {
       val params = HashMap<String, Long>()
        // The request carries the notice time stored in UserPrefs under the key timestamp.
        params["timestamp"] = UserPrefs.getPublicNoticeTime()
        launch {
            val applyNotice = repository.applyNotice(params)
            // On success the notice data is stored before finish runs, so a finish callback that
            // reads applyNoticeModel sees the new value. On error finish still runs, but
            // applyNoticeModel keeps its previous value.
            applyNotice.resolveResponse(successBlock = {
                applyNoticeModel.value = applyNotice.data
                finish.invoke()
            }, errorBlock = {
                finish.invoke()
            })
        }

    }

    fun getFollowed(finish: () -> Unit) {
        val followParams = HashMap<String, Any>()
        // The parameters are fixed: start_id is -1, limit is 5, and user_id is the current user's
        // id.
        followParams["start_id"] = -1
        followParams["limit"] = 5
        followParams["user_id"] = UserPrefs.getUserId()
        launch {
            // This local rankingModel shadows the field of the same name. Both handlers receive
            // the local response, not the LiveData field.
            val rankingModel = repository.getMyFollowList(followParams)
            rankingModel.resolveResponse(
                successBlock = TradePublicViewModelGetFollowedClosure1x1(this@TradePublicViewModel, rankingModel, finish),
                errorBlock = TradePublicViewModelGetFollowedClosure1x2(finish)
            )
        }

    }

    fun getRanking(params: Map<String, Any>, finish: () -> Unit) {

        // The caller supplies the whole query map, and it is sent to getRankingList unchanged.
        launch() {
            val rankingModel = repository.getRankingList(params)
            rankingModel.resolveResponse(
                successBlock = TradePublicViewModelGetRankingClosure1x1(this@TradePublicViewModel, rankingModel, finish),
                errorBlock = TradePublicViewModelGetRankingClosure1x2(this@TradePublicViewModel, rankingModel, finish)
            )
        }
    }

    fun getRecommend(finish: () -> Unit) {
        val exploreParams = HashMap<String, Any>()
        // Uses the same endpoint as getRanking with a fixed query: roi sorted descending over
        // last30days, page 1, page size 3.
        exploreParams["indicatrix"] = "roi"
        exploreParams["sort_by"] = "desc"
        exploreParams["range"] = "last30days"
        exploreParams["page_size"] = 3
        exploreParams["page"] = 1
        launch {
            val rankingModel = repository.getRankingList(exploreParams)
            // finish runs on both success and failure, so a caller waiting on it is always
            // released.
            rankingModel.resolveResponse(
                successBlock = TradePublicViewModelGetRecommendClosure1x1(this@TradePublicViewModel, rankingModel, finish),
                errorBlock = {
                    finish.invoke()
                }
            )
        }

    }

    /**
     * 带单员中心PNL
     *
     */
    fun getTradePersonAnalyseRevenue(finish: () -> Unit) {
        // Only range and user_id are sent, both as strings. The range is the same last30days
        // window as getRecommend.
        val map = ArrayMap<String, String>()
        map["range"] = "last30days"
        map["user_id"] = UserPrefs.getUserId()

        // launch gets a second closure after the block, and that closure is also built around
        // finish.
        launch({
            val analyseRevenue = repositoryPnl.getAnalyseRevenueTrend(map)
            analyseRevenue.resolveResponse(
                successBlock = TradePublicViewModelGetTradePersonAnalyseRevenueClosure1x1(this@TradePublicViewModel, analyseRevenue, finish),
                errorBlock = TradePublicViewModelGetTradePersonAnalyseRevenueClosure1x2(finish)
            )
        }, TradePublicViewModelGetTradePersonAnalyseRevenueClosure2(finish))

    }
}
