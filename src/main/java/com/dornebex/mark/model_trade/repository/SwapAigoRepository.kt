/*
 * Wraps trading and wallet HTTP endpoints as suspend functions. Each one builds its URL with
 * UrlBuilder.getUrl from a relative path, calls the matching method on getService(), and passes
 * that call through apiCall so the result comes back as a BaseModel. The repository keeps no
 * state, so the calls are independent and can be made in any order. Methods that take a params map
 * pass it to the service unchanged.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.QueryPairPriceBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean

class SwapAigoRepository : TradeBaseRepository() {
    /**
     * This is the only method that calls apiCall without a second argument, so it gets apiCall's
     * default for that flag; every other method passes false.
     */
    suspend fun getCurrencyToken(): BaseModel<List<CurrencyTokenItemBean>> = apiCall {
        getService().getCurrencyToken(UrlBuilder.getUrl("wallet/client/anon/v2/getSupportToken"))
    }

    suspend fun queryTradePairPrice(params: Map<String, Any>): BaseModel<QueryPairPriceBean.DataBean> =
        apiCall({
            getService().queryTradePairPrice(UrlBuilder.getUrl("trader/v2/prices"), params)
        }, false)

    suspend fun getCashierBalance(params: Map<String, Any>): BaseModel<CashierDataBean> =
        apiCall({
            getService().getCashierBalance(UrlBuilder.getUrl("wallet/client/cashier/assets"), params)
        }, false)

    suspend fun getTradeStatusConfig() : BaseModel<TradeStatusConfigBean> = apiCall({
        getService().getTradeStatusConfig(UrlBuilder.getUrl("trader/v2/system-status/matrix_app"))
    }, false)

    /**
     * 获取交易对信息
     */
    suspend fun getTradePair(): BaseModel<List<TradePairItemBean>?> = apiCall({
        // The declared payload is a nullable list, so callers must handle null data inside the
        // BaseModel.
        getService().getTradePair(UrlBuilder.getUrl("trader/v2/symbols-info?app_call=1"))
    }, false)

    /**
     * 查询自己的资产
     */
    suspend fun getAsset(): BaseModel<AssetDataBean> = apiCall({
        getService().getAsset(UrlBuilder.getUrl("wallet/client/m-assets"))
    }, false)

    suspend fun getAlgoConfig(): BaseModel<AlgoConfigModel> = apiCall({
        getService().getAlgoConfig(UrlBuilder.getUrl("/trader/v2/orders/algo/config"))
    }, false)

    suspend fun queryMatrixIndex(params: Map<String, Any>): BaseModel<List<MatrixIndexBean>> = apiCall({
        getService().queryMatrixIndex(UrlBuilder.getUrl("rate/anon/latestRate"), params)
    }, false)
}
