/*
 * Success handler for the deal list: it parses the response body into OKXDealOrderBean items,
 * stores them in the view model with the load-more flag, then reports success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetDealListClosure1x1(
    val baseModel: BaseModel<BNCommonResponseBean>, val model: OKXOrderListViewModel,
    val isLoadMore: Boolean, val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // asJsonArray throws if the body is not a JSON array, and then finish(true) is never
        // reached.
        val array = JsonParser.parseString(baseModel.data.body).asJsonArray
        val list = JsonUtil.jsonToList(array, OKXDealOrderBean::class.java)
        // The flag is set before the list is published, so code reading it on the new value sees
        // the matching mode.
        model.isDealLoadMore = isLoadMore
        model.dealOrdListData.value = list
        finish.invoke(true)
    }
}
