/*
 * Suspending request step that loads regular open orders. It forwards the captured parameter map
 * to the view model's repository and returns that response to the caller as is.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetCurrentDelegateListOrderAsyncClosure1x1(
    private val viewModel: OKXSpotOrderListViewModel,
    private val params: HashMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {
    override suspend operator fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        return viewModel.repository.getOKOpenOrder(params)
    }
}
