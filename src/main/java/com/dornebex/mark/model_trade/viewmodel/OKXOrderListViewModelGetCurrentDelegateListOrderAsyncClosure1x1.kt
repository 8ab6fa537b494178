/*
 * Suspend block that fetches open orders by passing params unchanged to the view model's
 * repository.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetCurrentDelegateListOrderAsyncClosure1x1(
    val model: OKXOrderListViewModel,
    val params: HashMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {

    override suspend fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        // No parsing or error check happens here; the repository's BaseModel is returned
        // unchanged.
        return model.repository.getOKOpenOrder(params)
    }
}
