/*
 * Suspend callback that turns the response body held in baseModel into a list of history order
 * beans, publishes it on the view model's historyOrdListData, then reports success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetHistoryDelegateListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The body must be a JSON array; Gson throws on malformed text or any other element type,
        // so neither the update nor finish runs.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val list = JsonUtil.jsonToList(jsonArray, OKXHistoryOrderBean::class.java)
        viewModel.historyOrdListData.value = list
        finish(true)
    }
}
