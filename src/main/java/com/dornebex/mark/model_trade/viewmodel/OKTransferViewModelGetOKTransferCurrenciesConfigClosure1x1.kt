/*
 * Handles a successful currencies-config response by copying both currency lists into the view
 * model as new mutable lists. It then passes the currently selected currency back through
 * changeCurrency, and finally calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferCurrenciesConfigClosure1x1(
    private val baseModel: BaseModel<BNTransferConfigBean>,
    private val finished: () -> Unit,
    private val viewModel: OKTransferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null payload skips every update, but finished below still runs.
        baseModel.data?.let {
            viewModel.run {
                matrixSupportCurrencyList = it.EX_TO_M.toMutableList()
                okSupportCurrencyList = it.M_TO_EX.toMutableList()
                viewModel.currCurrencyData.value?.let {
                    viewModel.changeCurrency(it)
                }
            }
        }
        // Runs on both branches, so whoever waits on finished is released even when data is null.
        finished.invoke()
    }


}
