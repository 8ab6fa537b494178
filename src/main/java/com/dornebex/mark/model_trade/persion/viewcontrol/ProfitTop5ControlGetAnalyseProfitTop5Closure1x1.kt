/*
 * Handles a successful top-five profit response. It clears the loading flag, stores the returned
 * list on the control, feeds that list to the adapter and reports code 1 with an empty message.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ProfitTop5Bean
import kotlinx.coroutines.CoroutineScope

class ProfitTop5ControlGetAnalyseProfitTop5Closure1x1(
    private val control: ProfitTop5Control,
    private val model: BaseModel<ProfitTop5Bean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.revenueDatas = model.data.list
        control.adapter.setList(control.revenueDatas)
        control.finish?.invoke("", 1)
    }
}
