/*
 * Parses the margin-asset-mode response into a BNContractMarginAssetModeBean and stores it in the
 * view model's marginAssetModeModel, so observers of that value get the newest mode; the scope
 * argument is unused.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetMarginAssetModeClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = JsonUtil.parseToBean(
            baseModel.data, BNContractMarginAssetModeBean::class.java
        )
        viewModel.marginAssetModeModel.value=data
    }
}
