/*
 * Handles a successful algo order history fetch: the response body is parsed as a JSON array into
 * OKXHistoryOrderBean items and stored in algoHistoryOrdListData, and then finish(true) is called.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotOrderListViewModelGetAlgoHistoryDelegateListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A body that is not a JSON array throws here, so the stored list is not replaced and
        // finish is not called.
        JsonParser.parseString(baseModel.data.body).asJsonArray.run {
            JsonUtil.jsonToList(this, OKXHistoryOrderBean::class.java)
        }.let {
            viewModel.algoHistoryOrdListData.value = it
            finish(true)
        }
    }
}
