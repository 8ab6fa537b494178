/*
 * Success callback for a forced-liquidation request: it parses the response's data string as a
 * JSON array of BNOpenOrderBean items, publishes them on forceOrderListData, then calls
 * finish(true).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 强平记录处理逻辑
 */
class BNOrderListViewModelGetForceListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // asJsonArray throws when the data is not a JSON array, and finish(true) is then never
        // reached.
        val jsonArray = JsonParser.parseString(baseModel.data).asJsonArray
        val list = JsonUtil.jsonToList(jsonArray, BNOpenOrderBean::class.java)
        viewModel.forceOrderListData.value = list
        finish(true)
    }
}
