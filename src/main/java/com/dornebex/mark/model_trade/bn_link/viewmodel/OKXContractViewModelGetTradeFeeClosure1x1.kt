/*
 * Suspend callback that converts the response body into OKTradeFeeBean objects with
 * JsonUtil.jsonToList and stores the first one in viewModel.tradeFeeModel.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel


import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetTradeFeeClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feeList = JsonUtil.jsonToList(
            baseModel.data.body,
            OKTradeFeeBean::class.java
        )
        // Only the first fee entry reaches the view model, and the remaining entries are
        // discarded.
        viewModel.tradeFeeModel.value = feeList[0]
    }
}
