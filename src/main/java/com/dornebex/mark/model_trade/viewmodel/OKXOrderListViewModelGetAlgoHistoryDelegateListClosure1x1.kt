/*
 * Suspend callback that turns an algo history order response into OKXHistoryOrderBean items. The
 * body string is parsed as a JSON array, converted with JsonUtil.jsonToList and written to the
 * view model's algoHistoryOrdListData. After that, finish(true) is called.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * 查询策略历史订单，成功返回时使用。
 * @param baseModel BaseModel<BNCommonResponseBean>
 * @param viewModel OKXOrderListViewModel
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelGetAlgoHistoryDelegateListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A body that is not a JSON array makes asJsonArray throw, which skips both the assignment
        // and finish(true).
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        viewModel.algoHistoryOrdListData.value =
            JsonUtil.jsonToList(jsonArray, OKXHistoryOrderBean::class.java)
        finish(true)
    }
}
