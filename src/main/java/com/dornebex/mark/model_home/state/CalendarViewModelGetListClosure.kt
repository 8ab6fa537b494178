/*
 * Fetches calendar entries starting from a timestamp, filters and labels them, and publishes them
 * to listData. The request covers at most five days before calendarEnd and can be narrowed by
 * type. On success, entries are pruned and labelled through makeShowTime. On refresh, a
 * placeholder row for the start time may also be added at the front. On failure, the server
 * message goes to onError.
 */
package com.dornebex.mark.model_home.state

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetListClosure(
    private val timeParam: Long,
    private val viewModel: CalendarViewModel,
    private val type: String?,
    private val isRefresh: Boolean,
    private val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any>(2).apply {
            put("ts", timeParam)
            // number of whole days until the calendar end, capped at 5
            val deltaTime = (viewModel.calendarEnd - timeParam) / 86400000L
            // Example: if calendarEnd is 10 days after ts, 10 is sent as 5; if it is 2.5 days
            // after, integer division sends 2. A calendarEnd before ts gives a negative value,
            // which is sent unchanged.
            put("days", if (deltaTime > 5L) 5L else deltaTime)
            // type is only sent when it is non-null and non-empty.
            if (!TextUtils.isEmpty(type))
                put("type", type!!)
        }
        val response = viewModel.repository.getCalendarList(params)

        viewModel.resolveResponse(
            response,
            {
                val curDay = DateUtil.formatYMd(System.currentTimeMillis())
                val weekArray = Applanga.c(
                    ActivityCollector.mCurActivity.resources,
                    R.array.week_string_array
                )
                //遍历数据去掉不合法的数据
                val sourceList = response.data as ArrayList<CalendarItemDataBean>
                // Walking backward lets removeAt drop items without shifting the indexes still to
                // be visited.
                var index = sourceList.size - 1
                while (index >= 0) {
                    val dataBean = sourceList[index]
                    // Entries of type "1" are always kept; any other entry stays only when
                    // CalendarViewModel.setTime returns 0.
                    if ("1" != dataBean.type && CalendarViewModel.setTime(dataBean) != 0) {
                        sourceList.removeAt(index)
                    }
                    index--
                }

                sourceList.forEach { item ->
                    item.showTime = viewModel.makeShowTime(item.display_date, curDay, weekArray)
                }

                // On refresh, a blank entry carrying timeParam is inserted at index 0 when the
                // list is empty or its first display_date is later than timeParam.
                if (isRefresh) {
                    if (sourceList.size > 0) {
                        val firstTs = sourceList[0].display_date
                        if (timeParam < firstTs) {
                            val time = viewModel.makeShowTime(timeParam, curDay, weekArray)
                            sourceList.add(
                                0, CalendarItemDataBean(null, null, "", timeParam, "", 0L, time)
                            )
                        }
                    } else {
                        val time = viewModel.makeShowTime(timeParam, curDay, weekArray)
                        sourceList.add(
                            0, CalendarItemDataBean(null, null, "", timeParam, "", 0L, time)
                        )
                    }
                }
                // This publishes the same list object that was cast from response.data and changed
                // in place above.
                viewModel.listData.value = sourceList
            },
            { onError(response.showMsg) }
        )
    }
}
