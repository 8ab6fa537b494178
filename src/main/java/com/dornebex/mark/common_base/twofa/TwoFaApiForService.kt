/*
 * Retrofit interface for the 2FA verification-code request, posting a parameter map to a full URL
 * supplied by the caller.
 */
package com.dornebex.mark.common_base.twofa

import com.dornebex.frame.BaseModel

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TwoFaApiForService {

    @POST
    @JvmSuppressWildcards
    suspend fun getLoginVerifyCode(@Url url: String, @Body params: Map<String, Any>): BaseModel<Any>

}
