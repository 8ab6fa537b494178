/*
 * Suspend step that passes a rolling create response's showMsg text to an error callback.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelRollingCreateClosure1x2(private val error: (String) -> Unit,
                                 private val baseModel: BaseModel<RollingCreateResultBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only showMsg is used; the response's data and code are ignored.
        error(baseModel.showMsg)
    }
}
