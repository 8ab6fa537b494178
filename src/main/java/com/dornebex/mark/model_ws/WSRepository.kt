/*
 * Fetches the token through WSApi, turning a relative path into the full URL that the @Url
 * parameter needs.
 */
package com.dornebex.mark.model_ws

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_ws.model.MarkWSTokenBean

class WSRepository : BaseRepository() {
    /**
     * Obtained from ApiClient.instance once, when the repository is constructed.
     */
    val service = ApiClient.instance.get(WSApi::class.java)

    suspend fun getMarkWSToken(): BaseModel<MarkWSTokenBean> = apiCall {
        val url = UrlBuilder.getUrl("app/v1/ws/token")
        service.getMarkWSToken(url)
    }
}
