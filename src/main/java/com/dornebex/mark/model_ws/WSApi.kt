/*
 * Retrofit service with one suspend GET whose full URL each caller passes in.
 */
package com.dornebex.mark.model_ws

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import retrofit2.http.GET
import retrofit2.http.Url

interface WSApi {
    @GET
    @JvmSuppressWildcards
    suspend fun getMarkWSToken(@Url url: String): BaseModel<MarkWSTokenBean>
}
