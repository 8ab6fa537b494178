/*
 * Wraps the price-alert endpoints and a latest-rate query as suspend functions. Each one builds a
 * URL from a fixed path with UrlBuilder.getUrl and hands the service call to the inherited
 * apiCall, which returns the BaseModel result. No state is kept between calls, so the methods can
 * run in any order. Request maps come from the caller and are passed on without being read here.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import com.dornebex.mark.model_trade.model.PriceAlertRemarkBean

class PriceAlertRepository : TradeBaseRepository() {

    /**
     * No keys in params are checked here, so every field the add request needs must already be in
     * the map.
     */
    suspend fun addPriceAlert(params: Map<String, Any>): BaseModel<Any> {
        return apiCall {
            service.addPriceAlert(
                UrlBuilder.getUrl("/msgr/v1/tool/pricealert/config/add"),
                params
            )
        }
    }

    suspend fun editPriceAlert(params: Map<String, Any>): BaseModel<Any> {
        return apiCall {
            service.editPriceAlert(
                UrlBuilder.getUrl("/msgr/v1/tool/pricealert/config/edit"),
                params
            )
        }
    }

    /**
     * params is forwarded as given, and the result is a list of MatrixIndexBean.
     */
    suspend fun getPrice(params: Map<String, Any>): BaseModel<List<MatrixIndexBean>> =
        apiCall {
            service.queryMatrixIndexList(
                UrlBuilder.getUrl("rate/anon/latestRate"), params
            ) //query Index Price, latest price
        }

    /**
     * This method takes a String-to-String map, while add and edit take maps with Any values.
     */
    suspend fun getPriceAlertList(pair: Map<String, String>): BaseModel<PriceAlertListBean> {
        return apiCall {
            service.getPriceAlertList(
                UrlBuilder.getUrl("/msgr/v1/tool/pricealert/config/list"),
                pair
            )
        }
    }

    suspend fun getPriceAlertSupportTokens(): BaseModel<PriceAlertPairListBean> {
        return apiCall {
            service.getPriceAlertSupportTokens(
                UrlBuilder.getUrl("msgr/v1/tool/pricealert/config/pairs")
            )
        }
    }

    suspend fun getPriceAlertRemark(): BaseModel<PriceAlertRemarkBean> {

        return apiCall {
            service.getPriceAlertRemark(
                UrlBuilder.getUrl("/msgr/v1/tool/pricealert/remarks")
            )
        }
    }

    /**
     * The URL is fixed, so any choice between switching and deleting must be carried in map.
     */
    suspend fun switchDeleteAlert(map: Map<String, Any>): BaseModel<Any> {

        return apiCall {
            service.switchDeleteAlert(
                UrlBuilder.getUrl("/msgr/v1/tool/pricealert/config/switchdelete"),
                map
            )
        }
    }

}
