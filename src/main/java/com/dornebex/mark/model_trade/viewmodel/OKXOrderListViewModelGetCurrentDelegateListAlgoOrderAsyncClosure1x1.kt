/*
 * Suspend block that fetches open algo orders by passing algoParams unchanged to the view model's
 * repository.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetCurrentDelegateListAlgoOrderAsyncClosure1x1(
    val model: OKXOrderListViewModel,
    val algoParams: HashMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        // No parsing or error check happens here; the repository's BaseModel is returned
        // unchanged.
        return model.repository.getOKAlgoOpenOrder(algoParams)

    }
}
