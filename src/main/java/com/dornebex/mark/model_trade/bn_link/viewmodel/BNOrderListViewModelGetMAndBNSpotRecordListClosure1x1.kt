/*
 * Success callback for a spot transfer record request: the response already holds a typed
 * ExchangeTransferOrderListBean, so it is published on mAndSpotListModel without parsing, and
 * finish(true) follows.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 现货划转记录处理逻辑
 */
class BNOrderListViewModelGetMAndBNSpotRecordListClosure1x1(
    private val viewModel: BNOrderListViewModel,
    private val baseModel: BaseModel<ExchangeTransferOrderListBean>,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mAndSpotListModel.value = baseModel.data
        finish(true)
    }
}
