/*
 * Handles a failed kline response as a suspend callback: it first runs the caller's onError, then
 * shows the response's showMsg as a toast through the view model.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class BNContractKLineViewModelGetKlineDataClosure1x2(
    private val onError: () -> Unit,
    private val model: BNContractKLineViewModel,
    private val baseModel: BaseModel<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError.invoke()
        model.showToast(baseModel.showMsg)
    }
}
