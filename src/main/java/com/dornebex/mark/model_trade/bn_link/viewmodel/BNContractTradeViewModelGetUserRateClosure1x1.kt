/*
 * Suspend callback that parses the response's data string into a BNContractUserRateBean and
 * publishes it through the view model's tradeFeeModel.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractUserRateBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetUserRateClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the work runs on whatever coroutine invokes this callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tradeFeeModel.value =
            JsonUtil.parseToBean(baseModel.data, BNContractUserRateBean::class.java)
    }
}
