/*
 * Suspend callback that handles a cancel-order response: it parses the body as a JSON array, maps
 * it to OKXCancelOrderBean items, stores them in the view model's cancelOrderData, then calls
 * finish(true).
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * 用于撤销指令返回结果。
 * @param baseModel BaseModel<BNCommonResponseBean>
 * @param viewModel OKXOrderListViewModel
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelCancelOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel, private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the body is not a JSON array, Gson's asJsonArray throws, so neither the assignment
        // nor finish(true) is reached.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        viewModel.cancelOrderData.value =
            JsonUtil.jsonToList(jsonArray, OKXCancelOrderBean::class.java)
        finish(true)
    }
}
