/*
 * Fetches one order's details through the view model's okBroker and passes the response to
 * resolveResponse with two lambdas. One parses the body into a list of OKXOrderDetailBean, stores
 * it in orderData and calls finish(true). The other only calls finish(false).
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOrderInfoClosure(
    private val instId: String,
    private val orderId: String,
    private val viewModel: RebateHomeViewModel,
    private val finish: (isSuccess: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The order id is sent under the key ordId, next to instId.
        val map = hashMapOf(
            "instId" to instId,
            "ordId" to orderId
        )
        val temp = viewModel.okBroker.getOrderInfo(map)
        viewModel.resolveResponse(
            temp,
            {
                // the response body is a JSON array of order details
                val dataBody = temp.data.body
                // asJsonArray throws if the body is not a JSON array, so orderData is then not set
                // and finish(true) is not reached.
                val array = JsonParser.parseString(dataBody).asJsonArray
                val result = JsonUtil.jsonToList(array, OKXOrderDetailBean::class.java)
                viewModel.orderData.value = result
                finish(true)
            },
            {
                finish(false)
            }
        )
    }
}
