/*
 * Failure counterpart of the 1x1 handler: it clears the loading flag and passes the model's
 * showMsg to finish with code 2, leaving the list, adapter and title untouched.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import kotlinx.coroutines.CoroutineScope

class ClosePositionControlGetAnalyseClosePositionClosure1x2(
    private val control: ClosePositionControl,
    private val model: BaseModel<CurPositionBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.finish?.invoke(model.showMsg, 2)
    }
}
