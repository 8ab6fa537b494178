/*
 * Suspend callback that ignores its scope and copies the data of the response it was built with
 * into the view model's tabData.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.CalendarTabDataBean
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetTabDataClosure1x1(
    private val viewModel: CalendarViewModel,
    private val baseModel: BaseModel<ArrayList<CalendarTabDataBean>>
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // Whatever data holds replaces the current tabData value.
        viewModel.tabData.value = baseModel.data
    }
}
