/*
 * Suspending callback that copies the loaded apply-list data into the view model's myApplyData and
 * then runs the finish callback.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the loaded "my apply" list, then signals completion.
 */
class ApplyViewModelGetMyApplyClosure1x1(
    private val viewModel: ApplyViewModel,
    private val baseModel: BaseModel<ApplyListDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is set before finish runs, so a finish handler can already read the new list.
        viewModel.myApplyData.value = baseModel.data
        finish.invoke()
    }
}
