/*
 * Success handler for a grid risk request: it stores the response's data string in the view
 * model's riskAgreement, then runs the finished callback.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetGridRiskClosure1x1(private val viewModel: RollingSellCreateViewModel,
                                                      private val baseModel: BaseModel<String>,
                                                      private val finished: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.riskAgreement.value = baseModel.data
        // This runs after the assignment, so code in finished reads the new riskAgreement value.
        finished()
    }
}
