/*
 * Wraps the web3 wallet endpoints: volume summary, web3 addresses, a generic operation and alias
 * renaming. Each endpoint call runs inside BaseRepository's apiCall and returns its BaseModel.
 */
package com.dornebex.mark.model_me.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_me.model.WalletWeb3SummaryBean

class Web3WalletManageRepository : BaseRepository() {
    private val service = ApiClient.getInstance()
        .get(MeApiForService::class.java)

    suspend fun getSummary(params: Map<String, String>): BaseModel<WalletWeb3SummaryBean> =
        apiCall {
            service.getBlockchainSummary(UrlBuilder.getUrl("chain_asset/v1/volume"), params)
        }

    suspend fun getWeb3Address(): BaseModel<WalletWeb3AddressDataBean> =
        apiCall {
            service.getBlockchainAddress(UrlBuilder.getUrl("wallet/user/v1/web3/addresses"))
        }

    /**
     * The caller supplies the full url, which is passed on unchanged instead of being built by
     * UrlBuilder. Only this method passes an extra true argument to apiCall.
     */
    suspend fun operate(url: String, params: Map<String, String>): BaseModel<Any> =
        apiCall({
            service.web3Operate(url, params)
        }, true)

    suspend fun rename(params: Map<String, String>): BaseModel<Any> =
        apiCall {
            service.web3UpdateAlias(UrlBuilder.getUrl("wallet/user/v1/web3/updateAlias"), params)
        }
}
