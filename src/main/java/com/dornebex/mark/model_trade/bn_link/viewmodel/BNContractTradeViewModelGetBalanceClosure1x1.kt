/*
 * Parses the balance response into an account bean and publishes it to two view-model values, the
 * whole bean to assetPositionChanged and then its assets list to assetListModel.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBalanceClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = JsonUtil.parseToBean(baseModel.data, BNContractAccountBean::class.java)
        viewModel.assetPositionChanged.value=data
        viewModel.assetListModel.value=data.assets
    }
}
