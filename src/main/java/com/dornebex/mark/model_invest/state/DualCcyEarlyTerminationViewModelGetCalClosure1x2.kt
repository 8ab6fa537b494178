/*
 * Wraps a callback and a response as a suspend function of a coroutine scope; invoking it ignores
 * the scope and hands the stored response to the callback.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationPreAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelGetCalClosure1x2(
    private val error:(BaseModel<EarlyTerminationPreAbortModel>)->Unit,
    private val baseModel: BaseModel<EarlyTerminationPreAbortModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error(baseModel)
    }
}
