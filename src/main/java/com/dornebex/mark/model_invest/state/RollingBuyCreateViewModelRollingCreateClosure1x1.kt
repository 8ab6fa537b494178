/*
 * Success body for the create request: it copies the response data into the view model's
 * createModel, replacing any earlier value, and does not use the scope.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelRollingCreateClosure1x1(
    private val viewModel: RollingBuyCreateViewModel,
    private val baseModel: BaseModel<RollingCreateResultBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createModel.value  = baseModel.data
    }

}
