/*
 * Parses the funding-rate response into a BNContractRateBean and publishes it through the view
 * model's fundRateModel, replacing the previous value; the scope argument goes unused.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractRateBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetFundRateClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = JsonUtil.parseToBean(baseModel.data, BNContractRateBean::class.java)
        viewModel.fundRateModel.value=data
    }
}
