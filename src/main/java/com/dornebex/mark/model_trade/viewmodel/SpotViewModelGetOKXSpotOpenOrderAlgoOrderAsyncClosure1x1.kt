/*
 * Suspending task that fetches OKX open algo orders. It passes the given parameter map to the view
 * model's okXRepository and returns that call's BaseModel response as its result.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetOKXSpotOpenOrderAlgoOrderAsyncClosure1x1(
    private val spotViewModel: SpotViewModel,
    private val algoParams: MutableMap<String, String>
) : suspend (CoroutineScope) -> BaseModel<BNCommonResponseBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<BNCommonResponseBean> {
        return spotViewModel.okXRepository.getOKAlgoOpenOrder(algoParams)
    }
}
