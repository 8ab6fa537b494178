/*
 * Parses the response's string data as a JSON array and turns it into open-order beans. It keeps
 * only orders whose status is not NEW, sorts them newest first by time, publishes them as the view
 * model's history list and then reports success through finish(true).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAllOrderListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finish: (Boolean) -> Unit,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataJsonArray: JsonArray = JsonParser.parseString(baseModel.data).asJsonArray
        val list: MutableList<BNOpenOrderBean> = JsonUtil.jsonToList(dataJsonArray, BNOpenOrderBean::class.java)
            .filter { it.status != "NEW" }
            .toMutableList()
        if (list.size > 1) {
            // newest first
            list.sortWith(Comparator { first, second -> compareValues(second.time, first.time) })
        }
        // The list is set before finish(true), so the caller already sees the new data when it is
        // told the load succeeded.
        viewModel.historyOrderListData.value = list
        finish(true)
    }
}
