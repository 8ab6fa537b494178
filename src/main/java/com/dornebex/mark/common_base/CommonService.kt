/*
 * Retrofit service whose methods take the full request URL from the caller through @Url. getAssets
 * sends its params as the POST body, while getCashierBalance sends them as GET query parameters;
 * both return unexecuted Calls.
 */
package com.dornebex.mark.common_base

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommonService {
    @POST
    fun getAssets(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards String>
    ): Call<BaseModel<BalanceListModel>>

    @GET
    fun getCashierBalance(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Call<BaseModel<CashierDataBean>>
}
