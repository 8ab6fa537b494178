/*
 * Success callback for setting the margin type. It passes true and the captured response to
 * finish, so the response is never null on this path.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelSetMarginTypeClosure1x1(
    private val finish: (Boolean, BaseModel<BNCommonResponseBean>?) -> Unit,
    private val baseModel: BaseModel<BNCommonResponseBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(true, baseModel)
    }
}
