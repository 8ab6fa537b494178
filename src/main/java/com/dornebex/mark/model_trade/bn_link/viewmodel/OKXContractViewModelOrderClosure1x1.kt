/*
 * Parses the response body as a list of order results and checks only the first one; with no order
 * id it shows that result's message and reports failure, otherwise it raises the success flags and
 * reports success through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKOrderResultBean

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: (Boolean) -> Unit,
    private val params: Map<String, Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        JsonUtil.jsonToList(baseModel.data.body, OKOrderResultBean::class.java).let {
            // An empty result list throws here, because index 0 is read before any size check.
            if (it[0].ordId.isNullOrEmpty()) {
                viewModel.showToast(it[0].sMsg)
                finish(false)
            } else {
                // buySellSuccess is set only for "limit" or "market"; any other or missing ordType
                // still sets orderSuccess below.
                params["ordType"]?.let { type ->
                    if (type == "limit" || type == "market") {
                        viewModel.buySellSuccess.value = true
                    }
                }
                viewModel.orderSuccess.value = true
                finish(true)
            }
        }
    }
}
