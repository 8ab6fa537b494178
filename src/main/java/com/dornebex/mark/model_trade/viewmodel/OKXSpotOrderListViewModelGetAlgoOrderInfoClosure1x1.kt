/*
 * Success step for an algo order detail request: it parses the response body into a list of
 * OKXOrderDetailBean, stores the list on the view model, and then signals success through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetAlgoOrderInfoClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws if the body is not a JSON array, and finish is then never reached here.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listData = JsonUtil.jsonToList(jsonArray, OKXOrderDetailBean::class.java)
        viewModel.algoOrderDetailData.value = listData
        finish.invoke(true)
    }
}
