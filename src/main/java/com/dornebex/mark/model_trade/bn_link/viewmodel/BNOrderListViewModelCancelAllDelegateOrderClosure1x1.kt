/*
 * Suspend callback that parses the JSON text in baseModel.data.body and stores in the view model's
 * cancelAllOrderData whether its code field equals the string 200.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelCancelAllDelegateOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jsonBody = JsonParser.parseString(baseModel.data.body).asJsonObject
        // Without a code field nothing is posted, and a body that is not a JSON object throws from
        // asJsonObject before this check.
        if (jsonBody.has("code")) {
            val statusStr = jsonBody.get("code").asString
            // A numeric code 200 also matches, since asString turns it into "200"; a code of 400
            // posts false.
            viewModel.cancelAllOrderData.value = "200" == statusStr
        }
    }
}
