/*
 * Suspending task that asks the view model's okXRepository for OKX open orders using the given
 * parameters. It returns that BaseModel response as its own result.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetOKXSpotOpenOrderOrderAsyncClosure1x1(
    private val spotViewModel: SpotViewModel,
    private val params: MutableMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        return spotViewModel.okXRepository.getOKOpenOrder(params)
    }
}
