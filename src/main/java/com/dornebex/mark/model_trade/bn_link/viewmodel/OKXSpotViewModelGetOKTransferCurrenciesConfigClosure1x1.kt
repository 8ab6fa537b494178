/*
 * Copies the M_TO_EX field of the transfer config into supportTransferModel and then calls
 * finished; no other part of the config bean is read here.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetOKTransferCurrenciesConfigClosure1x1(
    private val viewModel: OKXSpotViewModel,
    private val baseModel: BaseModel<BNTransferConfigBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.supportTransferModel.value = baseModel.data.M_TO_EX
        finished.invoke()
    }
}
