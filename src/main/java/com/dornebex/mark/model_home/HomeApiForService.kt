/*
 * Declares Retrofit suspend endpoints, so each call must run in a coroutine. Every method takes
 * its full URL from the caller, and every response is parsed into a BaseModel around the given
 * bean type.
 */
package com.dornebex.mark.model_home

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import com.dornebex.mark.model_home.model.CalendarNextTimeDataBean
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean
import com.dornebex.mark.model_home.model.CalendarTabDataBean
import com.dornebex.mark.model_home.model.HotBrokerListBean
import com.dornebex.mark.model_home.model.HotTradeListaBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HomeApiForService {
    @GET
    @JvmSuppressWildcards
    suspend fun getCalendarList(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ArrayList<CalendarItemDataBean>>

    /**
     * Here params is sent as the request body, encoded by the converter the Retrofit instance was
     * built with.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun calendarSubscribe(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CalendarSubscribeDataBean>


    /**
     * No query map, so any parameters must already be in url.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getCalendarTab(@Url url: String): BaseModel<ArrayList<CalendarTabDataBean>>


    @GET
    @JvmSuppressWildcards
    suspend fun getBrokerTrade(@Url url: String): BaseModel<HotBrokerListBean>


    @GET
    @JvmSuppressWildcards
    suspend fun getHotTrade(@Url url: String): BaseModel<HotTradeListaBean>


    @GET
    @JvmSuppressWildcards
    suspend fun nextExecuteTime(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CalendarNextTimeDataBean>

}
