/*
 * Passes the showMsg text of a captured BaseModel<EarlyTerminationAbortModel> to onError each time
 * it is invoked; the CoroutineScope argument is not read.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationClosure1x2(private val onError: (String) -> Unit, private val baseModel: BaseModel<EarlyTerminationAbortModel>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onError(baseModel.showMsg)
    }
}
