/*
 * Success step for the filled order list request: it parses the body as a JSON array of
 * OKXDealOrderBean, records whether this page came from a load-more, then publishes the list and
 * signals success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetDealListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val isLoadMore: Boolean,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listData = JsonUtil.jsonToList(jsonArray, OKXDealOrderBean::class.java)
        // This runs before the list is assigned, so the load-more flag is already updated when the
        // new value is published.
        viewModel.setDealLoadMore(isLoadMore)
        viewModel.dealOrdListData.value = listData
        finish.invoke(true)
    }
}
