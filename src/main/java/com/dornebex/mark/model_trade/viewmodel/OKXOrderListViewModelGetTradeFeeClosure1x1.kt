/*
 * Reads trade fees from the response body and stores only the first parsed entry on the view
 * model's trade fee holder.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetTradeFeeClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Indexing the first element throws when the body parses to an empty list, so the previous
        // fee value stays in place.
        viewModel.tradeFeeModel.value =
            JsonUtil.jsonToList(baseModel.data.body, OKTradeFeeBean::class.java)[0]
    }
}
