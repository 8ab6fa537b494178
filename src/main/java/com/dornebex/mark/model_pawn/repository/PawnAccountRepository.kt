/*
 * Wraps one wallet request: getAssets joins the assets path onto the host with UrlBuilder and
 * passes it, with the caller's params unchanged, to the service inside apiCall.
 */
package com.dornebex.mark.model_pawn.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_pawn.PawnApiForService
import app.resource.UrlBuilder

class PawnAccountRepository:BaseRepository() {
    /**
     * Looked up once, when the repository is built.
     */
    private val service = ApiClient.instance.get(PawnApiForService::class.java)

    suspend fun getAssets(params: Map<String, String>): BaseModel<BalanceListModel> {
        return apiCall {
            service.getBalance(UrlBuilder.joinHostPath("wallet/client/assets"),params)

        }
    }
}
