/*
 * Suspend block that copies the response's instrument list into the view model's instrumentData,
 * then filters it by currency and isU.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import kotlinx.coroutines.CoroutineScope

class DualCcyTriggerViewModelGetInstrumentDataClosure1x1(val viewModel: DualCcyTriggerViewModel, val instrumentModel: BaseModel<List<InstrumentModel>>, val currency: String, val isU: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.instrumentData.value = instrumentModel.data
        // Runs after the assignment so that filtering works on the list just stored.
        viewModel.filterData(currency, isU)
    }
}
