/*
 * Fetches Binance (币安) limit-trading data: assets, grouped pairs, transfer currency config,
 * order-book depth and trade status config. Each suspend method builds an endpoint URL and passes
 * the request to the inherited service inside a base-class call wrapper. Most endpoints use app
 * server paths from UrlBuilder. The depth request uses a Binance spot URL instead.
 */
package com.dornebex.mark.model_trade.repository

import androidx.collection.arrayMapOf
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.model_trade.TradeApiForService
import com.dornebex.mark.model_trade.model.BNAssetsBean
import com.dornebex.mark.model_trade.model.BNTradeConfigDataBean
import com.dornebex.mark.model_trade.model.BNTransferConfigBean

class LimitTradeBNRepository : TradeBaseRepository() {

    /**
     * 获取币安资产信息
     */
    suspend fun getBNAssets(): BaseModel<BNAssetsBean> {
        // The only request with extra parameters: need_usd_valuation=true is sent beside the URL
        // so the asset response includes USD valuation.
        val map = arrayMapOf<String,Any>()
        map["need_usd_valuation"] = true
        return apiCall {
            service.getBNAssets(UrlBuilder.getUrl("exchange/v1/bn/asset/user"), map)
        }
    }


    /**
     * 获取币安交易币对
     */
    suspend fun getBNGroupedPairs(): BaseModel<BNPairGroupDataBean> {
        // Unlike the assets and transfer calls, this passes false as apiCall's second argument.
        return apiCall ({
            service.getBNTradePairs(UrlBuilder.getUrl("exchange/v1/bn/symbols"))
        }, false)
    }


    /**
     * 获取币安划转币种配置信息
     */
    suspend fun getBNTransferCurrenciesConfig(): BaseModel<BNTransferConfigBean> {
        return apiCall {
            service.getBNTransferCurrencyConfig(UrlBuilder.getUrl("trader/v2/bn-limit/transfer-config"))
        }
    }


    /**
     * 币安的深度数据
     */
    suspend fun getOrderBookData(params: Map<String, String>): BNOrderBookDataBean {
        // The URL comes from BNUrlUtil rather than UrlBuilder. The caller's params go through
        // unchanged, and apiCallNoBase returns the bean itself, not a BaseModel.
        return apiCallNoBase {
            service.getBnOrderBook(BNUrlUtil.getBNSpotUrl("api/v3/depth"), params)
        }
    }

    /**
     * 获取币安交易状态配置信息
     */
    suspend fun getTradeStatusConfig(): BaseModel<BNTradeConfigDataBean> {
        return apiCall({
            service.getBNTradeConfig(UrlBuilder.getUrl("exchange/v1/bn/configs"))
        }, false)
    }

}
