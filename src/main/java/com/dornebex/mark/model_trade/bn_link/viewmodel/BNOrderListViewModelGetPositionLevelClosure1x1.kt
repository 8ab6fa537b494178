/*
 * Success callback for a position reduce-level request: it parses the data into
 * BNContractPositionLevelBean items, stores them on positionReduceLevelModel, then re-runs the
 * position filter.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractPositionLevelBean
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 减仓等级回调处理逻辑
 */
class BNOrderListViewModelGetPositionLevelClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.parseToList(baseModel.data, BNContractPositionLevelBean::class.java)
        viewModel.positionReduceLevelModel.value = list
        // This call comes after the store so that the filter works with the new levels.
        viewModel.filterPositionData()
    }
}
