/*
 * Suspend success callback that reads the response body as a JSON array of OKXCancelOrderBean,
 * publishes it to viewModel.modifyOrderData and then reports success through finish(true).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelModifyOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson's asJsonArray throws if the body is not a JSON array, and in that case neither
        // modifyOrderData nor finish is reached.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val orderList = JsonUtil.jsonToList(
            jsonArray,
            OKXCancelOrderBean::class.java
        )
        viewModel.modifyOrderData.value = orderList
        finish.invoke(true)
    }
}
