/*
 * Sends the request that disables the finance (pay) password, passing the caller's params through
 * MeApiForService inside BaseRepository's apiCall.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import app.resource.UrlBuilder

class FinancePWRepository : BaseRepository() {

    private val service = ApiClient.getInstance().get(
        MeApiForService::class.java
    )


    suspend fun stopFinancePassword(params: Map<String, Any>): BaseModel<Any> {
        // Unlike the other calls in these repositories, apiCall gets a second argument, false, so
        // the request block goes inside the parentheses instead of trailing them.
        return apiCall(
            {
                service.stopFinancePassword(
                    UrlBuilder.getUrl("/wallet/user/setting/disable-pay-password"),
                    params
                )
            },
            false
        )
    }


}
