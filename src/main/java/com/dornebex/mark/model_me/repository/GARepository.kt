/*
 * Performs the first step of changing the GA binding. It sends the caller's params to the
 * ga-change-first-step endpoint through MeApiForService, inside apiCall, and types the result as
 * ResetGACheckOldResponseBean.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.model.ResetGACheckOldResponseBean
import app.resource.UrlBuilder

class GARepository : BaseRepository() {

    private val service = ApiClient.getInstance().get(
        MeApiForService::class.java
    )


    /**
     * The params go to the service unchanged, and nothing here checks their contents.
     */
    suspend fun resetGACheckOldGA(params: Map<String, String>): BaseModel<ResetGACheckOldResponseBean> {
        return apiCall {
            service.resetGACheckOld(
                UrlBuilder.getUrl("wallet/user/v4/ga-change-first-step"),
                params
            )
        }
    }

}
