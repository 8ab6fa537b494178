/*
 * Suspending callback that copies both currency lists from the transfer config onto the view
 * model, then reapplies the current currency; null data does nothing.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTransferConfigBean

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelGetBNTransferCurrenciesConfigClosure1x1(
    private val baseModel: BaseModel<BNTransferConfigBean>,
    private val viewModel: ExchangeTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            viewModel.run {
                matrixSupportCurrencyList = it.EX_TO_M
                bnSupportCurrencyList = it.M_TO_EX

                // changeCurrency runs only after both lists are assigned, so it sees the new
                // config; a null current currency skips it.
                currCurrencyData.value?.let {
                    changeCurrency(it)
                }
            }
        }
    }
}
