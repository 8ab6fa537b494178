/*
 * Turns the response body into open stop-order beans, stores the list and its size on the view
 * model, then signals success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetStopOpenOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val success: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson's asJsonArray throws when the body is a JSON object or primitive, so nothing is
        // stored and success is not called in that case.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val list = JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)
        viewModel.apply {
            stopOrdListData.value = list
            // The count is kept in step with the list, and an empty array stores 0.
            stopSizeData.value = list.size
        }
        success.invoke(true)
    }
}
