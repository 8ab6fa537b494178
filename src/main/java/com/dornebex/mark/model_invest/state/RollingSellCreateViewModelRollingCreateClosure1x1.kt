/*
 * Suspend step that publishes a rolling create result from the given BaseModel into the view
 * model's createModel.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelRollingCreateClosure1x1(private val viewModel: RollingSellCreateViewModel,
                                 private val baseModel: BaseModel<RollingCreateResultBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // baseModel.code is not checked here, so data is published whatever the response code.
        viewModel.createModel.value = baseModel.data
    }
}
