/*
 * Sends an algo order cancel request through the view model's repository. The view model's
 * resolveResponse then sends the reply either to CancelAlgoOrderSuccessHandler or to a handler
 * that reports false.
 */
package com.dornebex.mark.model_trade.viewmodel

import org.json.JSONArray
import org.json.JSONObject

class CancelAlgoOrderRequest(private val params:HashMap<String , String> ,
                                            private val viewModel: OKXOrderListViewModel,
                                            private val finish:(Boolean)->Unit) {

    suspend operator fun invoke() {
        val jsonArray = JSONArray()
        val json = JSONObject()
        // Each param becomes a field of one object wrapped in a one-element array, so empty params
        // still send "[{}]".
        params.forEach { json.put(it.key , it.value)}
        jsonArray.put(json)
        viewModel.repository.cancelAlgoOrder(jsonArray.toString()).apply {
            val successHandler = CancelAlgoOrderSuccessHandler(this , viewModel , finish)
            val errorHandler = CancelAlgoOrderFalseFinish(finish)
            viewModel.resolveResponse(
                result = this,
                successBlock = { successHandler() },
                errorBlock = { errorHandler() }
            )
        }
    }

}
