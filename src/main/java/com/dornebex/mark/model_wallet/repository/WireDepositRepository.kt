/*
 * Sends the caller's params to the fiat unbind-bank path through a WalletApiForService taken from
 * ApiClient, running the request through the apiCall inherited from BaseRepository and returning
 * its BaseModel.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService

class WireDepositRepository : BaseRepository() {

    val service: WalletApiForService = ApiClient.instance.get(WalletApiForService::class.java)

    suspend fun bankUnbind(params: Map<String, String>): BaseModel<Any> {
        return apiCall({
            service.unbindBank(UrlBuilder.getUrl("wallet/fiat-dw/unbind-bank"), params)
        })
    }


}
