/*
 * Exception callback for setting the margin type. It ignores the throwable and reports false with
 * a null response, so callers must handle a null response.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelSetMarginTypeClosure2(private val finish: (Boolean, BaseModel<BNCommonResponseBean>?) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false, null)
    }
}
