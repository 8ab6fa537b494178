/*
 * Success handler for the stop-order request: it parses the response body into OKXOpenOrderBean
 * items, stores them on the view model, then reports success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取止盈止损委托单数据 成功  BNCommonResponseBean
 */
class OKXSpotOrderListViewModelGetStopOpenOrderClosure1x1(
    val baseModel: BaseModel<BNCommonResponseBean>,
    val viewModel: OKXSpotOrderListViewModel,
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The body must be a JSON array, because Gson's asJsonArray throws otherwise and finish is
        // then never called.
        val dataArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listModel = JsonUtil.jsonToList<OKXOpenOrderBean>(dataArray, OKXOpenOrderBean::class.java)
        // This is set before finish(true), so callers see the fresh list.
        viewModel.stopOrdListData.value = listModel
        finish(true)
    }
}
