/*
 * Hands the showMsg text of a captured BaseModel to onError when invoked; unlike the single-item
 * variants, this BaseModel carries a List<EarlyTerminationAbortModel>.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure1x2(private val onError: (String) -> Unit, private val baseModel: BaseModel<List<EarlyTerminationAbortModel>>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onError(baseModel.showMsg)
    }
}
