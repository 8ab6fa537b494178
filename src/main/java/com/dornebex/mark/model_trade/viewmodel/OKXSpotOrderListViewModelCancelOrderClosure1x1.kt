/*
 * Handles a successful cancel-order reply: the response body is parsed as a JSON array into
 * OKXCancelOrderBean items and stored in cancelOrderData, and only then is finish(true) called.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotOrderListViewModelCancelOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A body that is not a JSON array throws here, so neither the store nor finish runs.
        JsonParser.parseString(baseModel.data.body).asJsonArray.run {
            JsonUtil.jsonToList(this, OKXCancelOrderBean::class.java)
        }.let {
            viewModel.cancelOrderData.value = it
            finish(true)
        }
    }
}
