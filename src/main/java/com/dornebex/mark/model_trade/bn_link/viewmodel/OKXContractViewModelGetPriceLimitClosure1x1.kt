/*
 * Suspend callback that parses the body of baseModel into OkPriceLimitBean entries and sets
 * viewModel.priceLimitModel to the first one.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel


import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OkPriceLimitBean

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetPriceLimitClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val priceLimit = JsonUtil.parseToList(
            baseModel.data.body,
            OkPriceLimitBean::class.java
        )

        // Only index 0 is used, and any further entries in the parsed list are dropped.
        viewModel.priceLimitModel.value = priceLimit[0]
    }
}
