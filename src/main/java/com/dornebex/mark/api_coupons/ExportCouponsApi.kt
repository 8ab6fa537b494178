/*
 * Declares Retrofit GET calls whose full endpoint is passed per call through @Url, with query
 * parameters expanded from the map; each returns an unexecuted Call that the caller must execute
 * or enqueue.
 */
package com.dornebex.mark.api_coupons

import com.dornebex.mark.api_coupons.model.CouponConditionDataBean
import com.dornebex.mark.api_coupons.model.CouponDataBean
import com.dornebex.mark.api_coupons.model.CouponListBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ExportCouponsApi {
    @GET
    fun getCoupons(
        @Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<CouponListBean>

    @GET
    fun getNewCoupons(
        @Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<CouponDataBean>

    @GET
    fun getNewCouponCondition(
        @Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<CouponConditionDataBean>

}
