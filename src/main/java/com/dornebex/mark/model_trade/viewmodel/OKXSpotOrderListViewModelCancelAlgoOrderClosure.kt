/*
 * Cancels an algo order: the params are wrapped into a one-element JSON array and sent through the
 * repository, and the reply goes to resolveResponse with one lambda that stores parsed
 * OKXCancelOrderBean items and one that reports failure.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class OKXSpotOrderListViewModelCancelAlgoOrderClosure(
    private val params: HashMap<String, String>,
    private val viewModel: OKXSpotOrderListViewModel,
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request body is a JSON array holding one object built from the params
        val arr = JSONArray()
        val jsonObject = JSONObject()
        // Each entry becomes a string field, so params {a to 1} give the body [{"a":"1"}].
        params.forEach {
            jsonObject.put(it.key, it.value)
        }
        arr.put(jsonObject)
        val baseModel = viewModel.repository.cancelAlgoOrder(arr.toString())
        viewModel.resolveResponse(baseModel, {
            // asJsonArray throws if the body is not a JSON array, and then finish is not called.
            JsonParser.parseString(baseModel.data.body).asJsonArray.run {
                JsonUtil.jsonToList(this, OKXCancelOrderBean::class.java)
            }.let {
                viewModel.cancelAlgoOrderData.value = it
                finish(true)
            }
        }, {
            finish(false)
        })
    }
}
