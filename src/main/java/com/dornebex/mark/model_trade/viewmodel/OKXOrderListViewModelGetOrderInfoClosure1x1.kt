/*
 * Parses the JSON array in baseModel.data.body into OKXOrderDetailBean items and stores the whole
 * list in orderDetailData, then reports true through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetOrderInfoClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listBeans = JsonUtil.jsonToList(jsonArray, OKXOrderDetailBean::class.java)
        // The stored value is a list rather than a single bean, so a one-entry array gives a
        // one-item list.
        viewModel.orderDetailData.value = listBeans
        finish(true)
    }
}
