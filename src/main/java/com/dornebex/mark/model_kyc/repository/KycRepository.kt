package com.dornebex.mark.model_kyc.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_kyc.KycApiForService

/**
 * The KYC declaration's save call, beside the audit actions of the KYC presenters (save-kyc1,
 * is-pep-country ...).
 */
class KycRepository : BaseRepository() {

    private val service: KycApiForService = ApiClient.getInstance().get(KycApiForService::class.java)

    suspend fun saveKycPep(params: Map<String, Any>): BaseModel<Any> = apiCall {
        service.saveKycPep(UrlBuilder.getUrl("audit/v1/action/save-pep"), params)
    }
}
