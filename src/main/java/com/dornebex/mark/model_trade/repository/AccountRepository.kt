/*
 * Fetches wallet asset data through the inherited apiCall wrapper. Each method builds its endpoint
 * path with UrlBuilder and returns the BaseModel response that apiCall gives back.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.BalanceListModel

class AccountRepository : TradeBaseRepository() {
    suspend fun getAssets(params: Map<String, String>): BaseModel<BalanceListModel> =
        apiCall({ openService.getBalance(UrlBuilder.getUrl("wallet/client/assets"), params) })

    suspend fun getAssetsTrade(params: Map<String, String>): BaseModel<AssetDataBean> =
        apiCall({ service.getBalanceTrade(UrlBuilder.getUrl("wallet/client/m-assets"), params) })

    /**
     * Uses the same m-assets path as getAssetsTrade, but sends no query parameters.
     */
    suspend fun getMatrixAssetList(): BaseModel<AssetDataBean> =
        apiCall({ service.getMatrixAssetList(UrlBuilder.getUrl("wallet/client/m-assets")) })
}
