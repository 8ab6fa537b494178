/*
 * Suspend block that requests rolling limit entries from the view model's repository with the
 * given parameters and returns the BaseModel as received, leaving unpacking to the caller.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.RollingLimitBean
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelGetInstrumentDataProductModelAsyncClosure1x1(
    private val viewModel: RollingBuyCreateViewModel,
    private val params: MutableMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<List<RollingLimitBean>> {

    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<RollingLimitBean>> {
        return viewModel.repository.getLimit(params)
    }
}
