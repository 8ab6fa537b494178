/*
 * Suspend callback that writes a fetched plan model's data into the view model's planModel and
 * ignores the coroutine scope it receives.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanBean
import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelStartDcaPlanClosure1x1(
    val viewModel: DcaPreviewViewModel,
    val baseModel: BaseModel<DcaPlanBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.planModel.value = baseModel.data
    }
}
