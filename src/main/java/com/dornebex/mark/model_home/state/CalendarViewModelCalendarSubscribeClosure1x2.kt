/*
 * Failure step for a calendar subscription request: it passes the response's `showMsg` to the
 * caller's `error` lambda, running as a suspend block.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelCalendarSubscribeClosure1x2(
    private val error: (msg: String) -> Unit,
    private val baseModel: BaseModel<CalendarSubscribeDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error(baseModel.showMsg)
    }
}
