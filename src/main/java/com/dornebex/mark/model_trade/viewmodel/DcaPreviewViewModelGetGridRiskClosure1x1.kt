/*
 * Suspend callback that copies a fetched model's string data into the view model's riskAgreement,
 * then runs finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelGetGridRiskClosure1x1(
    val viewModel: DcaPreviewViewModel,
    val baseModel: BaseModel<String>,
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.riskAgreement.value = baseModel.data
        // finished runs only after riskAgreement has been set.
        finished.invoke()
    }
}
