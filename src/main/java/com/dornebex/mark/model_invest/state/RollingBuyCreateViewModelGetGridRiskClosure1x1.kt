/*
 * Suspend success handler for the grid risk request that copies the response data into
 * riskAgreement and then calls finished.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelGetGridRiskClosure1x1(
    private val viewModel: RollingBuyCreateViewModel,
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.riskAgreement.value = baseModel.data
        // Runs after the value is set, so the callback sees the stored agreement.
        finished()
    }
}
