/*
 * Fetches the next execute time for a given timestamp and stores it in the view model's nextTime,
 * using 0 when none is available.
 */
package com.dornebex.mark.model_home.state

import androidx.collection.ArrayMap
import com.dornebex.frame.util.DateUtil
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelNextExecuteTimeClosure(
    private val time: Long,
    private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The request carries the timestamp under the single key ts, so capacity 1 fits.
        val param = ArrayMap<String, Any>(1).apply {
            put("ts",time)
        }
        val baseModel = viewModel.repository.nextExecuteTime(param)
        // A successful response with null data and the error branch both set nextTime to 0;
        // otherwise next_execute_at is passed through DateUtil.formatYMd and back through
        // getTimeFromYMD.
        viewModel.resolveResponse(
            baseModel,
            {
                if (baseModel.data != null)
                {
                    baseModel.data!!.next_execute_at
                    viewModel.nextTime.value = DateUtil.getTimeFromYMD(DateUtil.formatYMd(baseModel.data!!.next_execute_at))
                }else{
                    viewModel.nextTime.value = 0
                }
            },
            {viewModel.nextTime.value = 0}
        )
    }
}
