/*
 * Declares a Retrofit GET endpoint for dual-currency trigger orders.
 */
package com.dornebex.mark.model_invest.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DualCcyOrderHeaderService{
    /**
     * The caller supplies the full URL and a query map; the method returns a Call that the caller
     * must execute or enqueue.
     */
    @GET
    @JvmSuppressWildcards
    fun dualCcyTriggerOrderList(
        @Url url: String,
        @QueryMap(encoded = false) params: Map<String, Any?>
    ): Call<BaseModel<MutableList<DualccyTriggerOrderModel>>>
}
