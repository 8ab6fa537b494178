/*
 * Failure callback for setting the margin type. It reports false but still forwards the captured
 * response, so the caller can read what that response carries.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelSetMarginTypeClosure1x2(
    private val finish: (Boolean, BaseModel<BNCommonResponseBean>?) -> Unit,
    private val baseModel: BaseModel<BNCommonResponseBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false, baseModel)
    }
}
