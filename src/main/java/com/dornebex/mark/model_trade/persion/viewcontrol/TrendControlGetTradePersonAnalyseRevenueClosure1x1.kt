package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import kotlinx.coroutines.CoroutineScope

class TrendControlGetTradePersonAnalyseRevenueClosure1x1(
    private val control: TrendControl,
    private val model: BaseModel<RevenueTrendBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        control.isTrendLoading = false
        control.revenueDatas = model.data
        control.revenueDatas?.let {
            // rate changes only when revenue_trends is present and its last entry is not null; an
            // empty list leaves it as it was.
            it.revenue_trends?.let { item ->
                item.lastOrNull()?.let { item1 ->
                    control.setRate(item1)
                }
            }
        }
        control.setData()
        // Success is signalled with an empty message and code 1 after the chart is set.
        control.finish?.invoke("", 1)
    }
}
