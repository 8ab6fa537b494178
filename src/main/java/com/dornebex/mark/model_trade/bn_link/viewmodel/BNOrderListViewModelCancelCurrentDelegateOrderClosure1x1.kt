/*
 * Suspend callback that parses baseModel.data.body as JSON and, when it has a status field,
 * reports whether that status equals CANCELED.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelCancelCurrentDelegateOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val isObserve: Boolean,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jsonBody = JsonParser.parseString(baseModel.data.body).asJsonObject
        // If status is missing, neither cancelOrderData nor finish is touched, so a caller waiting
        // on finish gets no call at all.
        if (jsonBody.has("status")) {
            val statusStr = jsonBody.get("status").asString
            // isObserve decides whether the result is also posted to cancelOrderData before finish
            // runs; a status of NEW yields false in both places.
            if (isObserve) {
                viewModel.cancelOrderData.value = "CANCELED" == statusStr
            }
            finish("CANCELED" == statusStr)
        }
    }
}
