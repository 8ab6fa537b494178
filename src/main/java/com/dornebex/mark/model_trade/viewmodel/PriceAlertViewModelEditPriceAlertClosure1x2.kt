/*
 * Forwards the captured BaseModel's showMsg to finish on invocation; the scope parameter only
 * satisfies the suspend function type.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelEditPriceAlertClosure1x2(
    private val finish: (String) -> Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(baseModel.showMsg)
    }
}
