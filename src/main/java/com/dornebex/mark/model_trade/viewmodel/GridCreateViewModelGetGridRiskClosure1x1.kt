/*
 * Suspend callback that copies the response's string data into the view model's riskAgreement,
 * then calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetGridRiskClosure1x1(
    val viewModel: GridCreateViewModel,
    val baseModel: BaseModel<String>,
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data is assigned too, replacing any earlier value.
        viewModel.riskAgreement.value = baseModel.data
        finished()
    }
}
