/*
 * Handles a successful current-orders response: parses the body as a JSON array of orders, sorts
 * them newest first, publishes them, then calls filterPositionData before reporting success.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 *
 * 当前委托列表 成功
 */
class BNOrderListViewModelGetCurrentDelegateListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the body is not a JSON array, asJsonArray throws, and finish is then never called
        // from here.
        val ele = JsonParser.parseString(baseModel.data).asJsonArray
        //构造list
        val list = JsonUtil.jsonToList(ele, BNOpenOrderBean::class.java)
        //排序
        if (list.size > 1) {
            list.sortByDescending { it.time }
        }
        viewModel.openOrderListData.value = list
        viewModel.filterPositionData()
        finish(true)
    }
}
