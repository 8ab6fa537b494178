/*
 * Failure callback for the current-position request: clears the loading flag, lets the control
 * show its error state, then passes the server message to finish with code 2.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import kotlinx.coroutines.CoroutineScope

class CurPositionControlGetAnalyseCurPositionClosure1x2(
    private val control: CurPositionControl,
    private val model: BaseModel<CurPositionBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading=false
        control.errorData()
        control.finish?.invoke(model.showMsg, 2)
    }
}
