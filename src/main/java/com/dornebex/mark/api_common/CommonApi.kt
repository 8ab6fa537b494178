/*
 * Fetches app configuration by Retrofit GET from a full address given at each call.
 */
package com.dornebex.mark.api_common

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.AppConfigBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface CommonApi {

    @GET
    fun getAppConfigs(@Url url:String): Call<BaseModel<AppConfigBean>>

}
