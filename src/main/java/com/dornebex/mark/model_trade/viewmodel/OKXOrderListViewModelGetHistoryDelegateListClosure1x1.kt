/*
 * Parses the JSON array held in baseModel.data.body into OKXHistoryOrderBean items, stores that
 * list in the view model's historyOrdListData, then reports true through finish; the scope
 * argument is unused.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetHistoryDelegateListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson's asJsonArray throws if the body is not a JSON array, and the finish call below is
        // then skipped.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listBeans = JsonUtil.jsonToList(jsonArray, OKXHistoryOrderBean::class.java)
        viewModel.historyOrdListData.value = listBeans
        finish(true)
    }
}
