/*
 * Failure body for the create request: it passes the response's showMsg text to onError and
 * changes no view model state; the scope is unused.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelRollingCreateClosure1x2(
    private val onError: (String) -> Unit,
    private val baseModel: BaseModel<RollingCreateResultBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError.invoke(baseModel.showMsg)

    }

}
