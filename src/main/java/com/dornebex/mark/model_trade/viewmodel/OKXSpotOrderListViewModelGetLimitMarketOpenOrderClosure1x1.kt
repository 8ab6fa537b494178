/*
 * Suspend callback that parses the body of baseModel's data as a JSON array, maps it to open order
 * beans, stores the list in limitMarketOrdListData and signals success.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetLimitMarketOpenOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Gson throws here if the body is malformed or is not an array, which skips both the value
        // update and the finish call.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray

        val list = JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)

        viewModel.limitMarketOrdListData.value = list
        finish(true)
    }
}
