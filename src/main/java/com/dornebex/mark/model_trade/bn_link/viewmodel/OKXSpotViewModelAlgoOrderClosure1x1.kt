/*
 * Handles a parsed algo-order response. It reads the first order result from the JSON body. If
 * that result has no algo id, it shows the server message and reports failure; otherwise it sets
 * orderSuccess and reports success through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKOrderResultBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelAlgoOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotViewModel,
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.jsonToList(baseModel.data.body, OKOrderResultBean::class.java)
        // Only the first result is checked; an empty list throws here before finish is ever
        // called.
        val value = list[0]
        // An order without an algo id was rejected; show the server's message
        if (value.algoId.isNullOrEmpty()) {
            viewModel.showToast(list[0].sMsg)
            finish.invoke(false)
            return
        }
        viewModel.orderSuccess.value = true
        finish.invoke(true)
    }
}
