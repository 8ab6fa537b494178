/*
 * Suspend block that fetches instrument data from the view model's repository with the given
 * parameter map and returns the BaseModel reply unchanged to whoever awaits it.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelGetInstrumentDataInstrumentAsyncClosure1x1(
    private val viewModel: RollingBuyCreateViewModel,
    private val instrumentParams: MutableMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<List<InstrumentModel>> {

    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<InstrumentModel>> {
        return viewModel.repository.getInstrumentData(instrumentParams)
    }
}
