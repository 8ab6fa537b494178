/*
 * Suspending callback that stores the loaded apply-list data into the view model's otherApplyData.
 * Unlike the "my apply" version, it takes no finish callback.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the loaded "other apply" list.
 */
class ApplyViewModelGetOtherApplyClosure1x1(
    private val viewModel: ApplyViewModel,
    private val baseModel: BaseModel<ApplyListDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.otherApplyData.value = baseModel.data
    }
}
