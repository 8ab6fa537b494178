/*
 * Groups four suspend calls for currency search and collected currencies. Each one resolves a path
 * with UrlBuilder, calls the matching method on the inherited service, and returns the result
 * through apiCall as a BaseModel. The class holds no state of its own.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.CashierAccountBean
import com.dornebex.mark.model_trade.model.SwapAddCollectListBean

class SearchCurrencyRepository : TradeBaseRepository() {

    suspend fun getSuggestionList(): BaseModel<Array<String>>{
        return apiCall({
            val newUrl = UrlBuilder.getUrl("/trader/v2/ccy-recommend")
            service.getSuggestion(newUrl)
        })
    }

    suspend fun getCollectCurrencyList(): BaseModel<List<SwapAddCollectListBean>>{
        return apiCall({
            val newUrl = UrlBuilder.getUrl("/app/v1/trade/top/sorted")
            service.getCollectCurrencyList(newUrl)
        })
    }

    suspend fun getCashierAccountList(params: Map<String,String>): BaseModel<CashierAccountBean>{
        return apiCall({
            val newUrl = UrlBuilder.getUrl("/wallet/client/cashier/account-list")
            service.getCashierAccountList(newUrl,params)
        })
    }

    /**
     * Sends the params to the same path that getCollectCurrencyList reads, through a different
     * service method.
     */
    suspend fun setCollectCurrency(params: Map<String,Any>): BaseModel<Any>{
        return apiCall({
            val newUrl = UrlBuilder.getUrl("/app/v1/trade/top/sorted")
            service.setCollectCurrency(newUrl,params)
        })
    }
}
