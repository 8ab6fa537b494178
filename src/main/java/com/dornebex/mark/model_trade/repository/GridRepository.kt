/*
 * Exposes the grid-trading endpoints as suspend calls; each builds an absolute URL with UrlBuilder
 * inside a lambda and hands that lambda to the inherited apiCall, which returns the response
 * wrapped in BaseModel. Most methods pass the caller's parameter map through unchanged, while the
 * ticker, orderbook and risk calls build their own maps. The methods keep no state of their own,
 * so callers can invoke them in any order.
 */
package com.dornebex.mark.model_trade.repository

import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.model_trade.model.GridCalcEstimateBean
import com.dornebex.mark.model_trade.model.GridDetailHoldBean
import com.dornebex.mark.model_trade.model.GridDetailTransBean
import com.dornebex.mark.model_trade.model.GridEstimateMeasureBean
import com.dornebex.mark.model_trade.model.GridInvestAmountBean
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_ws.model.WSOrderBookBean

/**
 * Inherits apiCall, service and openService from TradeBaseRepository; every method here depends on
 * those three.
 */
class GridRepository : TradeBaseRepository() {
    /**
     * Passes false as apiCall's second argument, as do getEstimateMeasure and abortPreGrid; every
     * other method passes true, and the effect of that flag is decided inside apiCall.
     */
    suspend fun getMinInvestAmount(params: Map<String, Any>): BaseModel<GridInvestAmountBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/min/effect")
            service.getGridMinInvestAmount(url, params)
        },false)
    }

    suspend fun getEstimateMeasure(params: Map<String, Any>): BaseModel<GridEstimateMeasureBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/measure")
            service.getGridEstimateMeasure(url, params)
        },false)
    }

    suspend fun getGridPlans(params: Map<String, Any>): BaseModel<List<GridPlanItemBean>> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/plans")
            service.getGridPlans(url, params)
        },true)
    }

    suspend fun getGridDetailHold(params: Map<String, Any>): BaseModel<GridDetailHoldBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/hold/records")
            service.getGridDetailHold(url, params)
        },true)
    }

    suspend fun getGridDetailTrans(params: Map<String, Any>): BaseModel<GridDetailTransBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/transaction/records")
            service.getGridDetailTrans(url, params)
        },true)
    }

    /**
     * Takes no parameters, and together with getGridLeaderboard it is one of only two endpoints
     * here under the guest/anon path.
     */
    suspend fun getGridConfig(): BaseModel<List<GridPairBean>> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/guest/anon/config")
            service.getGridConfig(url)
        },true)
    }

    suspend fun getGridLeaderboard(params: Map<String, Any>): BaseModel<List<GridTradingLeaderboardModel>> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/guest/anon/ranking")
            service.getGridLeaderboard(url, params)
        },true)
    }

    /**
     * Uses the same URL as joinGridLeaderboard, so the two requests are told apart only by the
     * service method they call.
     */
    suspend fun isJoinGridLeaderboard(params: Map<String, Any>): BaseModel<Boolean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/user/ranking")
            service.isJoinGridLeaderboard(url, params)
        },true)
    }

    suspend fun joinGridLeaderboard(params: Map<String, Any>): BaseModel<Boolean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/user/ranking")
            service.joinGridLeaderboard(url, params)
        },true)
    }

    suspend fun getGridAbortType(params: Map<String, Any>): BaseModel<Boolean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/pre/abort")
            service.getGridAbortType(url, params)
        },true)
    }

    /**
     * Resolves against getBitUrl rather than getUrl, and its map is typed String to String because
     * the only value sent is the pair.
     */
    suspend fun getBitTicker(pair: String): BaseModel<BitTickerItemBean> {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["pair"] = pair
        return apiCall({
            val url = UrlBuilder.getBitUrl("spot/v1/tickers")
            service.getBitTicker(url, paramsMap)
        },true)
    }

    suspend fun getBitOrderbook(pair: String): BaseModel<WSOrderBookBean.DataBean> {
        // Typed String to Any, unlike getBitTicker's map, because it carries the integer level
        // alongside the string pair.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["pair"] = pair
        // Fixes the depth level at 1 for every orderbook request, so callers cannot ask for a
        // different level.
        paramsMap["level"] = 1
        return apiCall({
            val url = UrlBuilder.getBitUrl("spot/v1/orderbooks")
            service.getBitOrderbook(url, paramsMap)
        },true)
    }

    suspend fun getGridRisk(): BaseModel<String> {
        // Hard-codes the product id, which the category provider normalizes before it is sent; the
        // request then goes through openService instead of service.
        val productId = "28"
        val category = AppRouter.getProductCategoryProvider().normalizeCategoryId(productId)
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["category"] = category
        return apiCall({
            val url = UrlBuilder.getUrl("app/v1/guest/anon/agreement")
            openService.getGridRisk(url, paramsMap)
        },true)
    }

    suspend fun calcEstimate(params: Map<String, Any>): BaseModel<GridCalcEstimateBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/pre/calc")
            service.calcGridEstimate(url, params)
        },true)
    }

    /**
     * Returns the same GridPlanItemBean type as abortGrid and abortPreGrid.
     */
    suspend fun placeGridOrder(params: Map<String, Any>): BaseModel<GridPlanItemBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/place")
            service.placeGridOrder(url, params)
        },true)
    }

    suspend fun abortGrid(params: Map<String, Any>): BaseModel<GridPlanItemBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/abort")
            service.abortGridPlan(url, params)
        },true)
    }

    /**
     * Calls the same service.abortGridPlan as abortGrid but against the close/holding path, so the
     * URL alone selects the server action.
     */
    suspend fun abortPreGrid(params: Map<String, Any>): BaseModel<GridPlanItemBean> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/close/holding")
            service.abortGridPlan(url, params)
        },false)
    }

    /**
     * Sends the caller's map to the closing path and returns the server's result as a plain
     * String.
     */
    suspend fun setGridStopCondition(params: Map<String, Any>): BaseModel<String> {
        return apiCall({
            val url = UrlBuilder.getUrl("fairy/v1/grid/closing")
            service.setGridStopCondition(url, params)
        },true)
    }
}
