/*
 * Wraps the view model's repository.getLimit call as a suspend function of CoroutineScope, passing
 * params unchanged and returning its BaseModel of RollingLimitBean list.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.RollingLimitBean
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetInstrumentDataProductModelAsyncClosure1x1(private val viewModel: RollingSellCreateViewModel,
                                                                             private val params: Map<String, String>) :
    suspend (CoroutineScope) -> BaseModel<List<RollingLimitBean>> {
    /**
     * The scope is unused, and repository is read from the view model on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<RollingLimitBean>> =
        viewModel.repository.getLimit(params)

}
