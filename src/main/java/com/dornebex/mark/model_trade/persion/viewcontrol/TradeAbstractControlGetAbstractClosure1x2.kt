/*
 * Suspend callback that clears the control's loading flag, calls errorData, then hands the model's
 * showMsg to finish.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.TradeAbstractBean
import kotlinx.coroutines.CoroutineScope

class TradeAbstractControlGetAbstractClosure1x2(
    private val control: TradeAbstractControl,
    private val model: BaseModel<TradeAbstractBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        control.isLoading = false
        control.errorData()
        // Status 2 goes with a server message; the other closures pass an empty message with 1 or
        // 3.
        control.finish?.invoke(model.showMsg, 2)
    }
}
