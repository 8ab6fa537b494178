/*
 * Suspending callback that copies the captured response's data into the view model's recordData,
 * then calls finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.RebateHomeModel
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOKRebateSummaryClosure1x1(
    private val viewModel: RebateHomeViewModel,
    private val baseModel: BaseModel<RebateHomeModel>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recordData.value = baseModel.data
        // Called after the store, so the caller sees the updated recordData.
        finish()
    }
}
