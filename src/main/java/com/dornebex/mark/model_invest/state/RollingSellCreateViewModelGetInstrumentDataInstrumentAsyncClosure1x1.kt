/*
 * Wraps the view model's repository.getInstrumentData call as a suspend function of
 * CoroutineScope, passing instrumentParams unchanged and returning the repository's BaseModel of
 * InstrumentModel list.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetInstrumentDataInstrumentAsyncClosure1x1(private val viewModel: RollingSellCreateViewModel,
                                                                           private val instrumentParams: Map<String, String>) :
    suspend (CoroutineScope) -> BaseModel<List<InstrumentModel>> {
    /**
     * The scope is unused, and repository is read from the view model on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<InstrumentModel>> =
        viewModel.repository.getInstrumentData(instrumentParams)
}
