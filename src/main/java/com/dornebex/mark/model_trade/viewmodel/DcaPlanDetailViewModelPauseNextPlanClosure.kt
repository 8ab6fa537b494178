/*
 * Asks the repository to pause a DCA plan a given number of times, then routes the response
 * through resolveResponse: one branch stores the returned plan in planDetailModel, the other calls
 * error.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelPauseNextPlanClosure(
    private val pauseTimes: Int,
    private val viewModel: DcaPlanDetailViewModel,
    private val planId: String,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Int>()
        // The count goes into the request map under pause_times, while planId is passed as a
        // separate argument.
        map["pause_times"] = pauseTimes
        val pauseResponse = viewModel.repository.pauseDcaPlan(planId, map)
        viewModel.resolveResponse(pauseResponse,
            {
                viewModel.planDetailModel.value = pauseResponse.data
            }, {
                error()
            })
    }
}
