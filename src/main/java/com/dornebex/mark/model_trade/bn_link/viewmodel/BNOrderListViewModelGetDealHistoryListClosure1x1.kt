/*
 * Handles a successful trade-history response: parses the body as a JSON array of filled orders,
 * sorts them by time newest first and publishes them to dealOrderListData before reporting
 * success.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNDealOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 *
 * 历史成交列表 成功
 */
class BNOrderListViewModelGetDealHistoryListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ele = JsonParser.parseString(baseModel.data).asJsonArray
        //构造list
        val list = JsonUtil.jsonToList(ele, BNDealOrderBean::class.java)
        //排序
        if (list.size > 1) {
            // Lists with zero or one item skip the sort, since their order cannot change.
            list.sortByDescending { it.time }
        }
        viewModel.dealOrderListData.value = list
        finish(true)
    }
}
