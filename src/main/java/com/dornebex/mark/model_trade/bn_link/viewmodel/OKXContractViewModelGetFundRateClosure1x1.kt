/*
 * Loads the funding rate. It parses the response body with jsonToList into funding rate entries
 * and stores the first one in the view model's fundRateModel.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import kotlinx.coroutines.CoroutineScope

/**
 * 获取资金费率
 */
class OKXContractViewModelGetFundRateClosure1x1(
    private val body: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fundingRates = JsonUtil.jsonToList(body.data.body, OKFundingRateBean::class.java)
        // Unlike the leverage and asset handlers, this one has no completion callback. If the list
        // is empty, this index throws.
        viewModel.fundRateModel.value = fundingRates[0]
    }
}
