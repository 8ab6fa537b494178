/*
 * Fetches a trader's analysis data from the broker-trade-analysis endpoints (volumes, profit and
 * revenue views, positions, preferences, futures and spot summaries) and also records profile
 * views, checks subscription codes, follows and unfollows influencers, and uploads files. Every
 * suspend method follows the same path: it builds a path with UrlBuilder.getUrl, passes that path
 * and the caller's map or body unchanged to the matching method of the shared service, and wraps
 * the call in BaseRepository's apiCall, which returns a BaseModel of the endpoint's bean. The
 * class keeps no state of its own apart from that service, so callers can use its methods in any
 * order and concurrently.
 */
package com.dornebex.mark.model_trade.persion.repository

import androidx.collection.ArrayMap

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.PositionBean
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.persion.TradePersonApiForService
import com.dornebex.mark.model_trade.persion.modle.AssetOpenBean
import com.dornebex.mark.model_trade.persion.modle.AssetOrderListBean
import com.dornebex.mark.model_trade.persion.modle.ContractPnlCalendarBean
import com.dornebex.mark.model_trade.persion.modle.CountSymbolsBean
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import com.dornebex.mark.model_trade.persion.modle.DotBean
import com.dornebex.mark.model_trade.persion.modle.DotSymbolBean
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import com.dornebex.mark.model_trade.persion.modle.PersonPublicEnableBean
import com.dornebex.mark.model_trade.persion.modle.PersonVerifySubCodeResultBean
import com.dornebex.mark.model_trade.persion.modle.ProfitTop5Bean
import com.dornebex.mark.model_trade.persion.modle.RevenueCalendarBean
import com.dornebex.mark.model_trade.persion.modle.TradeAbstractBean
import com.dornebex.mark.model_trade.persion.modle.TrendBtcKlineBean
import com.dornebex.mark.model_trade.persion.modle.VolumesBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import app.resource.UrlBuilder

class TradePersonAnalyseRepository : BaseRepository() {
    /**
     * Looked up once, when the repository is constructed, and shared by every request method
     * below.
     */
    val service = ApiClient.getInstance()
        .get(TradePersonApiForService::class.java)

    /**
     * Most methods pass false as the second argument of apiCall. Those that leave it out
     * (getModuleConfigs, personViewAdd, getIsEnablePublic, uploadFile) get apiCall's default value
     * for it instead.
     */
    suspend fun getAnalyseCount(map: Map<String, Any>): BaseModel<VolumesBean> {
        return apiCall({ service.getAnalyseCount(UrlBuilder.getUrl("/broker-trade-analysis/v1/volumes"), map) }, false)
    }
    /**
     * Query parameters here are restricted to String values, unlike getAnalyseCount, which accepts
     * Any values.
     */
    suspend fun getCountSymbols(map: ArrayMap<String, String>): BaseModel<CountSymbolsBean> {
        return apiCall({ service.getCountSymbols(UrlBuilder.getUrl("/broker-trade-analysis/v1/volumes_symbols"), map) }, false)
    }
    suspend fun getAnalyseProfitsTop5(map: ArrayMap<String, String>): BaseModel<ProfitTop5Bean> {
        return apiCall({ service.getAnalyseProfitsTop5(UrlBuilder.getUrl("/broker-trade-analysis/v1/positions/profitable_top5"), map) }, false)
    }
    suspend fun getAnalyseRevenueCalendar(map: ArrayMap<String, String>): BaseModel<RevenueCalendarBean> {
        // The service method is spelled getAnalyseRevenueCalender, while this wrapper's name is
        // spelled Calendar; the two refer to the same request.
        return apiCall({ service.getAnalyseRevenueCalender(UrlBuilder.getUrl("/broker-trade-analysis/v1/revenue_calendar"), map) },false)
    }
    suspend fun getAnalyseRevenueTrend(map: ArrayMap<String, String>): BaseModel<RevenueTrendBean> {
        return apiCall({ service.getAnalyseRevenueTrend(UrlBuilder.getUrl("/broker-trade-analysis/v1/revenue_trends"), map) },false)
    }
    /**
     * The dots endpoint accepts Any values, while its companion getTradePersonAnalyseDotSymbols
     * accepts only String values.
     */
    suspend fun getTradePersonAnalyseDot(map: ArrayMap<String, Any>): BaseModel<DotBean> {
        return apiCall({ service.getTradePersonAnalyseDot(UrlBuilder.getUrl("/broker-trade-analysis/v1/dots"), map) }, false)
    }

    suspend fun getTradePersonAnalyseDotSymbols(map: ArrayMap<String, String>): BaseModel<DotSymbolBean> {
        return apiCall({ service.getTradePersonAnalyseDotSymbols(UrlBuilder.getUrl("/broker-trade-analysis/v1/dots_symbols"), map) }, false)
    }
    /**
     * Holding and recently-closed positions use the same service method and the same
     * CurPositionBean type. Only the path differs, so a change to that service method affects
     * both.
     */
    suspend fun getCurPositionData(map: Map<String, Any>): BaseModel<CurPositionBean> {
        return apiCall({ service.getCurPositionData(UrlBuilder.getUrl("/broker-trade-analysis/v1/positions/holding"), map) }, false)
    }

    /**
     * Reuses service.getCurPositionData with the recently_closed path, so closed positions are
     * parsed into CurPositionBean as well.
     */
    suspend fun getClosePositionData(map: Map<String, Any>): BaseModel<CurPositionBean> {
        return apiCall({ service.getCurPositionData(UrlBuilder.getUrl("/broker-trade-analysis/v1/positions/recently_closed"), map) }, false)
    }
    suspend fun getPositionData(map: ArrayMap<String, String>): BaseModel<PositionBean> {
        return apiCall({ service.getPositionData(UrlBuilder.getUrl("/broker-trade-analysis/v1/positions/distribution"), map) }, false)
    }

    suspend fun getPreferenceData(map: ArrayMap<String, String>): BaseModel<PreferenceBean> {
        return apiCall({ service.getPreferenceData(UrlBuilder.getUrl("/broker-trade-analysis/v1/preferences"), map) }, false)
    }


    /**
     * Calls the same revenue_trends path as getAnalyseRevenueTrend, but through
     * service.getBTCKline, which parses the response into TrendBtcKlineBean instead of
     * RevenueTrendBean.
     */
    suspend fun getBTCKline(map: ArrayMap<String, String>): BaseModel<TrendBtcKlineBean> {
        return apiCall({ service.getBTCKline(UrlBuilder.getUrl("/broker-trade-analysis/v1/revenue_trends"), map) }, false)
    }

    suspend fun getContractPnlCalendar(map: ArrayMap<String, String>): BaseModel<ContractPnlCalendarBean> {
        return apiCall({ service.getContractPnlCalendar(UrlBuilder.getUrl("/broker-trade-analysis/v1/futures/calendar"), map) }, false)
    }
    /**
     * Calls apiCall without the second argument, so it gets the default value rather than the
     * false used by its neighbours.
     */
    suspend fun getModuleConfigs(map: ArrayMap<String, String>): BaseModel< ModuleConfigBean> {
        return apiCall({ service.getModuleConfigs(UrlBuilder.getUrl("/broker-trade-analysis/v1/module_configs"), map) } )
    }
    suspend fun getAssetList(map: Map<String, Any>): BaseModel<AssetOpenBean> {
        return apiCall({ service.getAssetList(UrlBuilder.getUrl("/broker-trade-analysis/v1/spot/asset_allocation"), map) }, false)
    }

    suspend fun getAssetHistoryOrder(map: Map<String, Any>): BaseModel<AssetOrderListBean> {
        return apiCall({ service.getAssetHistoryOrder(UrlBuilder.getUrl("/broker-trade-analysis/v1/spot/history-orders"), map) }, false)
    }

    suspend fun getAbstract(map: ArrayMap<String, String>): BaseModel<TradeAbstractBean> {
        return apiCall({ service.getAbstract(UrlBuilder.getUrl("/broker-trade-analysis/v1/futures/summary"), map) }, false)
    }
    /**
     * The params map is forwarded as is. The result is typed Any?, so callers can only check
     * success and cannot read any payload.
     */
    suspend fun personViewAdd(params:MutableMap<String, String> ): BaseModel<Any?> {
        return apiCall({
            service.personViewAdd(
                UrlBuilder.getUrl("broker-trade-analysis/v1/profile/views"),params
            )
        })
    }
    suspend fun getUserInfo(params:MutableMap<String, String> ): BaseModel<PersonInfoBean> {
        return apiCall({
            service.personInfo(
                UrlBuilder.getUrl("broker-trade-analysis/v1/profile/info"),params
            )
        },false)
    }


    /**
     * Sends the caller's code fields to the influencer verification path. The outcome is returned
     * in PersonVerifySubCodeResultBean, not as an exception.
     */
    suspend fun verifySubCode(params:MutableMap<String, String> ): BaseModel<PersonVerifySubCodeResultBean> {
        return apiCall({
            service.verifySubCode(
                UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/verify_subscription_code"),params
            )
        },false)
    }


    /**
     * postFollow and cancelFollow form a pair: both send the caller's map unchanged, and both
     * return Any?. This one takes a MutableMap, while cancelFollow accepts a read-only Map.
     */
    suspend fun postFollow(params:MutableMap<String, String> ): BaseModel<Any?> {
        return apiCall({
            service.applyFollow(
                UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/follow"),params
            )
        },false)
    }
    suspend fun cancelFollow(params:Map<String, String> ): BaseModel<Any?> {
        return apiCall({
            service.cancelFollow(
                UrlBuilder.getUrl("broker-trade-analysis/v1/influencers/unfollow"),params
            )
        },false)
    }

    /**
     * Takes no parameters. The path literal is passed straight to service.getPublicEnable, without
     * going through UrlBuilder.getUrl.
     */
    suspend fun getIsEnablePublic(
    ): BaseModel<PersonPublicEnableBean> {
        return apiCall({
            service.getPublicEnable(
               "broker-trade-analysis/v1/profile/inspect_is_enabled"
            )
        })
    }

    /**
     * Sends the file part together with a second multipart part that carries fixed text, and
     * returns the BaseModel<String> that the upload endpoint yields.
     */
    suspend fun uploadFile(file: MultipartBody.Part): BaseModel<String> {
        // Builds the fixed text body "broker-trade-analysis" with media type multipart/form-data.
        // It is sent as the second part of the upload, next to the file.
        val fileType = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "broker-trade-analysis")
        return apiCall({ service.uploadFile(UrlBuilder.getUrl("app/v1/file/upload"), file, fileType) })
    }

    /**
     * The body is typed Any, so turning it into a request body is left to the service method's
     * converter.
     */
    suspend fun uploadShareUrl(body:Any): BaseModel<Any?> {
        return apiCall({ service.uploadShareUrl(UrlBuilder.getUrl("app/v1/file/url"), body) },false)
    }



}
