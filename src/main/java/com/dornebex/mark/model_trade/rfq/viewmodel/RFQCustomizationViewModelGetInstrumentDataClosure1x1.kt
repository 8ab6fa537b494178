/*
 * Success step for the instrument request: it stores the returned instrument list in
 * instrumentData.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetInstrumentDataClosure1x1(private val viewModel: RFQCustomizationViewModel,
                                                          private val baseModel: BaseModel<MutableList<InstrumentModel>>,
                                                          private val currency: String,
                                                          private val isU: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.instrumentData.value = baseModel.data
        // Runs only after instrumentData has been replaced, and passes on the currency and isU
        // that were given to this step when it was built.
        viewModel.filterData(currency, isU)
    }
}
