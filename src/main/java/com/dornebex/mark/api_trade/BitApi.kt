/*
 * Declares one Retrofit ticker call whose address comes from the @Url argument, since @GET carries
 * no path.
 */
package com.dornebex.mark.api_trade

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BitTickerItemBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface BitApi {
    @GET
    fun getSpotAllTickers(@Url url: String): Call<BaseModel<List<BitTickerItemBean>>>
}
