/*
 * Runs as the failure handler of the revenue request. It clears isLoading, passes the model's
 * showMsg to finish with code 2, and then lets the control show its error state.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.RevenueCalendarBean
import kotlinx.coroutines.CoroutineScope

class CalendarControlGetTradePersonAnalyseRevenueClosure2x2(
    private val control: CalendarControl,
    private val model: BaseModel<RevenueCalendarBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(control) {
            isLoading = false
            finish?.invoke(model.showMsg, 2)
            errorData()
        }
    }
}
