/*
 * Suspend callback that ignores its scope and passes the stored response's showMsg text to the
 * supplied error handler.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.CalendarTabDataBean
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetTabDataClosure1x2(
    private val onError: (String) -> Unit,
    private val baseModel: BaseModel<ArrayList<CalendarTabDataBean>>
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // The message is read when invoked, not when constructed.
        onError(baseModel.showMsg)
    }
}
