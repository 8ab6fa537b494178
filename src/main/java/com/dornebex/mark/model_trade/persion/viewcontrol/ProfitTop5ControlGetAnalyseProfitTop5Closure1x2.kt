/*
 * Handles a failed top-five profit response. It clears the loading flag without touching the
 * stored list or the adapter, and passes the model's showMsg to finish with code 2.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ProfitTop5Bean
import kotlinx.coroutines.CoroutineScope

class ProfitTop5ControlGetAnalyseProfitTop5Closure1x2(
    private val control: ProfitTop5Control,
    private val model: BaseModel<ProfitTop5Bean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.finish?.invoke(model.showMsg, 2)
    }
}
