/*
 * Parses the JSON array in baseModel.data.body into OKXOpenOrderBean items, stores the list in
 * limitMarketOrdListData and its count in limitMarketSizeData, then reports true through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetLimitMarketOpenOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        val listBeans = JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)
        viewModel.limitMarketOrdListData.value = listBeans
        // The count comes from the same parsed list, so an empty array stores 0 beside an empty
        // list, and finish runs only after both are set.
        viewModel.limitMarketSizeData.value = listBeans.size
        finish(true)
    }
}
