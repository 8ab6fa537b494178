/*
 * Suspend callback that decodes baseModel's response body into a list of order detail beans and
 * writes that list to orderDetailData before reporting success through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetOrderInfoClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray

        val list = JsonUtil.jsonToList(jsonArray, OKXOrderDetailBean::class.java)

        // The value is set before finish(true), so the success signal comes only after the data is
        // in place; a thrown parse error skips both.
        viewModel.orderDetailData.value = list
        finish(true)
    }
}
