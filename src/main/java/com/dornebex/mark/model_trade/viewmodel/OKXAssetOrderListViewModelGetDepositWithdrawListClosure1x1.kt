/*
 * Suspending success callback that stores the response data in the view model's
 * depositWithdrawListModel and then reports success through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 使用充值提现数据
 */
class OKXAssetOrderListViewModelGetDepositWithdrawListClosure1x1(
    private val viewModel: OKXAssetOrderListViewModel,
    private val baseModel: BaseModel<ExchangeTransferOrderListBean>,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is assigned before finish runs, so code reacting to finish(true) already sees
        // the new data.
        viewModel.depositWithdrawListModel.value = baseModel.data
        finish.invoke(true)
    }
}
