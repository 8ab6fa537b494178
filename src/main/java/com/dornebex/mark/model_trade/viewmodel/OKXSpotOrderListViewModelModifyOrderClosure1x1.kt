/*
 * Success handler for the order-modify request: it parses the response body into
 * OKXCancelOrderBean items, stores them in modifyOrderData, then reports success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 *  描述：修改订单数据
 */
class OKXSpotOrderListViewModelModifyOrderClosure1x1(
    val baseModel: BaseModel<BNCommonResponseBean>,
    val viewModel: OKXSpotOrderListViewModel,
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The body must be a JSON array, because asJsonArray throws otherwise and finish is
        // skipped.
        val dataArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listModel =
            JsonUtil.jsonToList<OKXCancelOrderBean>(dataArray, OKXCancelOrderBean::class.java)
        // This is stored before finish(true), so the list is already set when the caller learns of
        // success.
        viewModel.modifyOrderData.value = listModel
        finish(true)
    }
}
