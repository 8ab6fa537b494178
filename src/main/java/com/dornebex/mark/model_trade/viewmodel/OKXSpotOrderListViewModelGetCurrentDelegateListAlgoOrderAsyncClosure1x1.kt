/*
 * Suspending request step that loads open algo orders. It passes the captured parameter map to the
 * view model's repository and returns that response unchanged to the caller.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetCurrentDelegateListAlgoOrderAsyncClosure1x1(
    private val viewModel: OKXSpotOrderListViewModel,
    private val algoParams: HashMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {
    override suspend operator fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        return viewModel.repository.getOKAlgoOpenOrder(algoParams)
    }
}
