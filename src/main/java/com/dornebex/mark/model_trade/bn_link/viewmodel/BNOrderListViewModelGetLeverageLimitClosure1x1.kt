/*
 * Success callback for a leverage-limit request: it parses the data string into
 * BNContractLeverageLimitBean items and sets them on leverageLimitListModel. It takes no
 * completion callback, so callers see the result only through that value.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractLeverageLimitBean
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 杠杆限制处理逻辑
 */
class BNOrderListViewModelGetLeverageLimitClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.parseToList(baseModel.data, BNContractLeverageLimitBean::class.java)
        viewModel.leverageLimitListModel.value = list
    }
}
