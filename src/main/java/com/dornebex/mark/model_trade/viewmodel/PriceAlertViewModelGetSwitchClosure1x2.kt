/*
 * Wraps a callback as a suspending function of a CoroutineScope that, when run, passes the model's
 * showMsg to that callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetSwitchClosure1x2(
    private val finish: (String) -> Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; only showMsg reaches finish.
        finish(baseModel.showMsg)
    }
}
