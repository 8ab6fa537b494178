/*
 * Error callback for the revenue trend request: it clears the loading flag, drops earlier revenue
 * data, shows the error state and redraws, then reports showMsg with status 2.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import kotlinx.coroutines.CoroutineScope

class TrendControlGetTradePersonAnalyseRevenueClosure1x2(
    private val control: TrendControl,
    private val model: BaseModel<RevenueTrendBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        control.isTrendLoading = false
        // Nulled so setData draws no stale trend.
        control.revenueDatas = null
        control.errorData()
        control.setData()
        control.finish?.invoke(model.showMsg, 2)
    }
}
