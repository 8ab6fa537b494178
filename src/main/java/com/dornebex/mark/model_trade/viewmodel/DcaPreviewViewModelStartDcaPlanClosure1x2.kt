/*
 * Suspend callback that ignores its scope and passes the plan model's code and showMsg, in that
 * order, to the error callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanBean
import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelStartDcaPlanClosure1x2(
    val error: (Int, String) -> Unit,
    val baseModel: BaseModel<DcaPlanBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke(baseModel.code, baseModel.showMsg)
    }
}
