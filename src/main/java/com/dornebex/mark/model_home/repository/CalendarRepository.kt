/*
 * Loads calendar data: each suspend method builds a full URL with UrlBuilder, calls the matching
 * HomeApiForService method and runs it through the inherited apiCall to return a BaseModel. Only
 * the event list switches path by login state; tabs always use the guest path, and subscribe and
 * next execute time always use non-guest paths.
 */
package com.dornebex.mark.model_home.repository

import app.resource.LoginUtil
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_home.HomeApiForService
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import com.dornebex.mark.model_home.model.CalendarNextTimeDataBean
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean
import com.dornebex.mark.model_home.model.CalendarTabDataBean

class CalendarRepository : BaseRepository() {
    /**
     * The service is fetched once, when the repository is built, and every method here shares it.
     */
    val service: HomeApiForService = ApiClient.getInstance().get(HomeApiForService::class.java)
    /**
     * The guest check runs on every call, so a guest gets the anonymous event path and a signed-in
     * user the account path. The same params go to either path.
     */
    suspend fun getCalendarList(params : Map<String, Any>): BaseModel<ArrayList<CalendarItemDataBean>> = apiCall { if (LoginUtil.isGuest()) service.getCalendarList(UrlBuilder.getUrl("/app/v1/calendar/guest/anon/event"), params) else service.getCalendarList(UrlBuilder.getUrl("/app/v1/calendar/event"), params)}

    // 获取标签
    suspend fun getCalendarTab(): BaseModel<ArrayList<CalendarTabDataBean>> = apiCall { service.getCalendarTab(UrlBuilder.getUrl("/app/v1/calendar/guest/anon/type")) }

    // 订阅日历事件
    suspend fun calendarSubscribe(params : Map<String, Any>): BaseModel<CalendarSubscribeDataBean> = apiCall { service.calendarSubscribe(UrlBuilder.getUrl("/app/v1/calendar/subscribe"),  params) }

    // next_execute_time
    suspend fun nextExecuteTime(params : Map<String, Any>): BaseModel<CalendarNextTimeDataBean> = apiCall { service.nextExecuteTime(UrlBuilder.getUrl("/app/v1/calendar/aip/next_execute_time"),  params) }


}
