/*
 * Sends an agreement file by email: sendEmail resolves the send-file path with UrlBuilder and runs
 * the service call through the inherited apiCall.
 */
package com.dornebex.mark.model_invest.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_invest.InvestApiForService

class PdfRepository : BaseRepository() {

    private val service: InvestApiForService = ApiClient.instance.get(InvestApiForService::class.java)

    /**
     * The string params go to the service as given, and the result is an untyped BaseModel.
     */
    suspend fun sendEmail(params: Map<String, String>): BaseModel<Any> {
        return apiCall {
            service.pdfSendEmail(
                UrlBuilder.getUrl("app/v1/send-file/agreement"),
                params,
            )
        }
    }
}
